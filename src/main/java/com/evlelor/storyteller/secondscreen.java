/*
 * Home menu that lists twelve story categories and opens the matching category screen.
 * SecondAdapter renders the category names and images. The item listener maps each row position to
 * one activity class and then speaks the category name. A floating action button toggles three
 * smaller buttons through animations and the isopen flag: one opens a store link, one shares a
 * text message, and one opens the about screen. onCreate also shows the current media volume as a
 * percentage, and onDestroy shuts the speech engine down.
 */
package com.evlelor.storyteller;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class secondscreen extends AppCompatActivity {
    private TextToSpeech t1;
    ListView listView;
    Button btn2;
    FloatingActionButton fab,fab1,fab2,fab3,fab4;
    Animation fabopen,fabclose,fabforward,fabbackward;
    /**
     * Tracks whether the three extra buttons are showing. It starts false, so the first tap on fab
     * opens them.
     */
    boolean isopen =false;
    /**
     * Row order here decides routing: each index must line up with the matching branch in
     * onItemClick and with the image at the same index in images.
     */
    String storyName1[] ={"Moral Stories","Panchatantra Stories","Grandma Stories","Humorous Stories","Bedtime Stories","Animal Stories","Short Stories","Arabian Nights Stories","Fables Stories","Students Stories","Modern Stories","Long Stories"};
    int images[]={R.drawable.moralstory,R.drawable.pachastory,R.drawable.grandstory,R.drawable.inspstory,R.drawable.bedtimestory,R.drawable.animalstory,R.drawable.shortstory,R.drawable.arabstory,R.drawable.fab,R.drawable.stustory,R.drawable.modernstory,R.drawable.classicstory};//reference images
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate with an empty init callback, so category names use the
        // engine's default voice settings.
        t1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {

            }
        });

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_secondscreen);
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        int currentVolumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maximumVolumeLevel = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // Integer math drops the fraction. A volume of 10 out of 15 shows 66, not 66.7.
        int volumePercent = (currentVolumeLevel * 100) / maximumVolumeLevel;

        Toast.makeText(secondscreen.this, "Current Volume Level: " + volumePercent, Toast.LENGTH_LONG).show();

        listView=findViewById(R.id.listview);
        SecondAdapter adapter=new SecondAdapter(this,storyName1,images);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()  {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // Each position from 0 to 11 starts exactly one category screen. For example, row
                // 10 "Modern Stories" opens modernstory. A new category needs a new title, a new
                // image and a new branch here.
                if(position==0){
                    Intent i= new Intent(secondscreen.this,story.class);
                    startActivity(i);
                }
                if(position==1){
                    Intent i= new Intent(secondscreen.this,panchastory.class);
                    startActivity(i);
                }
                if(position==2){
                    Intent i= new Intent(secondscreen.this,grandmastory.class);
                    startActivity(i);
                }
                if(position==3){
                    Intent i= new Intent(secondscreen.this,humstory.class);
                    startActivity(i);
                }
                if(position==4){
                    Intent i= new Intent(secondscreen.this,bedstory.class);
                    startActivity(i);
                }
                if(position==5){
                    Intent i= new Intent(secondscreen.this,animalstory.class);
                    startActivity(i);
                }
                if(position==6){
                    Intent i= new Intent(secondscreen.this,shortstory.class);
                    startActivity(i);
                }
                if(position==7){
                    Intent i= new Intent(secondscreen.this,arabicstory.class);
                    startActivity(i);
                }
                if(position==8){
                    Intent i= new Intent(secondscreen.this,fab.class);
                    startActivity(i);
                }
                if(position==9){
                    Intent i= new Intent(secondscreen.this,studstory.class);
                    startActivity(i);
                }
                if(position==10){
                    Intent i= new Intent(secondscreen.this,modernstory.class);
                    startActivity(i);
                }

                if(position==11){
                    Intent i= new Intent(secondscreen.this,longstory.class);
                    startActivity(i);
                }
                // Runs after the new screen is started, so the category name is heard as it opens.
                // QUEUE_FLUSH replaces any name still playing.
                t1.speak(storyName1[position], TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        fab=findViewById(R.id.fab);
        fab2=findViewById(R.id.fab2);
        fab3=findViewById(R.id.fab3);
        fab4=findViewById(R.id.fab4);
        // All four animations are loaded once here and reused on every toggle.
        fabopen=AnimationUtils.loadAnimation(this,R.anim.fab_open);
        fabclose=AnimationUtils.loadAnimation(this,R.anim.fab_close);
        fabforward=AnimationUtils.loadAnimation(this,R.anim.rotate_forward);
        fabbackward=AnimationUtils.loadAnimation(this,R.anim.rotate_backward);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animatefab();

            }
        });
        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                    // If no app on the device can handle the view intent, startActivity throws
                    // ActivityNotFoundException. That case is caught and reported with a short
                    // toast instead of crashing.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store")));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(secondscreen.this, "No app can open the store link", Toast.LENGTH_SHORT).show();
                    }

            }
        });
        fab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with text/plain lets any app that accepts plain text receive the
                // message. The chooser lets the user pick that app every time.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey! Download Kids Story Teller from Google play store."+"Visit https://play.google.com/store to download app now.");
                startActivity(Intent.createChooser(sendIntent, "Share via"));

            }
        });
        fab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i= new Intent(secondscreen.this,about.class);
                startActivity(i);

            }
        });
    }
    /**
     * Flips the menu between its two states. Closing rotates fab forward, plays the close
     * animation on the three extra buttons and makes them unclickable. Opening does the reverse.
     * The clickable flags keep hidden buttons from reacting to taps, so the flag and the
     * animations must change together.
     */
    private void animatefab(){
        if(isopen){
            fab.startAnimation(fabforward);
            fab2.startAnimation(fabclose);
            fab3.startAnimation(fabclose);
            fab4.startAnimation(fabclose);
            fab2.setClickable(false);
            fab3.setClickable(false);
            fab4.setClickable(false);
            isopen=false;
        }
        else{
            fab.startAnimation(fabbackward);
            fab2.startAnimation(fabopen);
            fab3.startAnimation(fabopen);
            fab4.startAnimation(fabopen);
            fab2.setClickable(true);
            fab3.setClickable(true);
            fab4.setClickable(true);
            isopen=true;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine that speaks category names.
        t1.shutdown();
        super.onDestroy();
    }
}
