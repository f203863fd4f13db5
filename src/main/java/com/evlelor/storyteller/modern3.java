/*
 * Shows one story chosen by index and reads it aloud on request. onCreate builds a TextToSpeech
 * engine, reads the "position" extra, and uses that one index into three parallel arrays to fill
 * the image, title and story views. The engine sets itself up later in its asynchronous init
 * callback. The play and pause listeners then speak or stop the same story text, and onBackPressed
 * and onDestroy stop and release the engine.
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

public class modern3 extends AppCompatActivity {

    private TextToSpeech t1;
    Button btn2;
    ImageView image1,playbutton,pausebutton;
    TextView txt1,txt2;

    /**
     * Titles, text resources and images are matched by index, so all three arrays must keep the
     * same order and the same length of nine. An index past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    String storytitle [] ={"A Little Friend","A Mysterious Memory","An Old Lady and The Lamp"," The Magic Hole",
            "The Secret of Work","Wonderful Christmas Gift","The Three Sons of The King","The Lost Ball","The Wishing Tree"};
int story[]={R.string.modern1,R.string.modern2, R.string.modern3, R.string.modern4,
        R.string.modern5, R.string.modern6, R.string.modern7, R.string.modern8, R.string.modern9};
    int storyImg[]={R.drawable.modernstory, R.drawable.modernstory, R.drawable.modernstory, R.drawable.modernstory, R.drawable.modernstory, R.drawable.modernstory, R.drawable.modernstory, R.drawable.modernstory,
    R.drawable.modernstory};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modern3);
        t1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // This callback runs after construction. The US language and the slower 0.7 rate
                // are applied only when init did not fail; otherwise the engine keeps its
                // defaults.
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
        // The list screen sends the index as text, so it is parsed back here. A missing extras
        // bundle or a non-numeric value throws, and the screen does not open.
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

        // Integer division truncates the result: a level of 7 out of a maximum of 15 gives 700 /
        // 15 = 46.
        int volumePercent = (currentVolumeLevel * 100) / maximumVolumeLevel;

        Toast.makeText(modern3.this, "Current Volume Level: " + volumePercent, Toast.LENGTH_SHORT).show();
        playbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String text = getResources().getString(story[pos]);
                System.out.println(text);
                // QUEUE_FLUSH drops anything still playing or queued, so pressing play again
                // restarts the story from the beginning.
                t1.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        pausebutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String text = getResources().getString(story[pos]);

                System.out.println(text);
                t1.stop();
            }
        });

    }
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // Stops speech so the story does not keep playing after the screen is left.
        t1.stop();
        finish();
    }


    @Override
    protected void onDestroy() {
        // Releases the engine's connection to the speech service before the activity goes away. t1
        // must not be used after this.
        t1.shutdown();
        super.onDestroy();
    }
}
