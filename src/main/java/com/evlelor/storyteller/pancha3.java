/*
 * Displays one story from a list of twelve and narrates it with text-to-speech. The index arrives
 * as a string extra from panchastory and selects a title, a text resource and an image from three
 * parallel arrays. A TextToSpeech engine created in onCreate is configured in its init callback.
 * The play button speaks the selected text, and the pause button stops it. The back button and the
 * system back key both go through onBackPressed, which stops speech. onDestroy shuts the engine
 * down.
 */
package com.evlelor.storyteller;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class pancha3  extends AppCompatActivity {
    private TextToSpeech t1;
    Button btn2;
    ImageView image1 ,playbutton,pausebutton;
    TextView txt1,txt2;
    /**
     * Must match panchastory.storyName1 entry for entry, because the row position tapped there
     * becomes the index here.
     */
    String storytitle [] ={"The Friendly Mongoose","The Clever Crab","The Swans and The Turtle","The Lion and The Hare ",
            "The Clever Frog","The Lion and The Woodcutter","The Lion and The Mouse","The Snake and The Foolish Frogs",
            "The Merchant and The Foolish Barber","The Mongoose and The Child","The Tree That Spoke","The Monkey and The Crocodile"};
    /**
     * The resources are not in numeric name order, so each entry pairs by index with the title
     * above. For example, index 1 gives "The Clever Crab" with R.string.pancha13, and index 11
     * gives "The Monkey and The Crocodile" with R.string.pancha2.
     */
    int story[]={R.string.pancha1, R.string.pancha13,R.string.pancha4 ,R.string.pancha5,
            R.string.pancha6, R.string.pancha7, R.string.pancha8, R.string.pancha9,R.string.pancha10,
            R.string.pancha11,R.string.pancha12,
            R.string.pancha2};
    int storyImg[]={R.drawable.pachastory, R.drawable.pachastory, R.drawable.pachastory, R.drawable.pachastory, R.drawable.pachastory, R.drawable.pachastory, R.drawable.pachastory, R.drawable.pachastory,
            R.drawable.pachastory,
            R.drawable.pachastory, R.drawable.pachastory,R.drawable.pachastory};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pancha3);
        t1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Init finishes after onCreate returns. Language and rate are set only when it did
                // not report ERROR.
                if (status != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.US);
                    t1.setSpeechRate(0.7f);
                }
            }
        });
        playbutton=findViewById(R.id.playbutton);
        pausebutton=findViewById(R.id.pausebutton);
        btn2=findViewById(R.id.back_button);
        btn2.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                onBackPressed();
            }
        });
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // This parses the text form of the row index. If the extras bundle is absent or the value
        // is not a number, an exception is thrown here.
        final int pos = Integer.parseInt(extras.getString("position"));

        image1 = findViewById(R.id.imageView2);
        txt1=findViewById(R.id.textViewtitle);
        txt2 = findViewById(R.id.textViewstory);
        // assigning values into textview view.
        image1.setImageResource(storyImg[pos]);
        txt1.setText(storytitle[pos]);
        txt2.setText(getResources().getString(story[pos]));
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        int currentVolumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maximumVolumeLevel = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // The percentage is truncated by integer division. For example, 3 out of 15 gives 20.
        int volumePercent = (currentVolumeLevel * 100) / maximumVolumeLevel;

        Toast.makeText(pancha3.this, "Current Volume Level: " + volumePercent, Toast.LENGTH_SHORT).show();
        playbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String text = getResources().getString(story[pos]);
                System.out.println(text);
                // QUEUE_FLUSH discards any current utterance, so a second press starts over.
                t1.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        pausebutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String text = getResources().getString(story[pos]);

                System.out.println(text);
                // Stopping keeps no resume point, so the next play reads the story from the start.
                t1.stop();
            }
        });

    }
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // Silences narration as the screen closes.
        t1.stop();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Frees the speech engine. This runs before super.onDestroy so that t1 is released while
        // the activity still exists.
        t1.shutdown();
        super.onDestroy();
    }
}
