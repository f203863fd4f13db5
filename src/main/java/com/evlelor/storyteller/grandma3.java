/*
 * Displays one grandma story with its picture, title and text, chosen by the row index
 * grandmastory passes, and reads the text aloud when play is pressed. onCreate sets up the engine,
 * turns the "position" extra into pos, fills the three views from the arrays at pos, toasts the
 * current media volume as a percentage, and hooks up play, pause and back. The engine t1 is
 * stopped on back and shut down in onDestroy.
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

/**
 * Reader screen for one grandma story, chosen by the index grandmastory sends. storytitle, story and
 * storyImg are read with the same index, so all three keep the same order and length.
 */
public class grandma3 extends AppCompatActivity {
    private TextToSpeech t1;
    Button btn2;
    ImageView image1,playbutton,pausebutton;
    TextView txt1,txt2;

    String storytitle [] ={"The Fox and The Grapes","The Sun and The Wind","The Foolish Friends","Man and The Wolf"};
    /**
     * The resource ids are not consecutive, e.g. row 2 maps to R.string.grandma12; only the array
     * order ties a row to its text.
     */
    int story[]={R.string.grandma5, R.string.grandma6, R.string.grandma12, R.string.grandma13};
    int storyImg[]={R.drawable.grandstory, R.drawable.grandstory, R.drawable.grandstory, R.drawable.grandstory};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grandma3);
        t1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.US);
                    // Language and rate are set only when init did not report ERROR; the 0.7 rate
                    // is slower than the normal 1.0.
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
        // pos is final so the play listener can capture it; with row 3 the extra is "3" and every
        // lookup uses index 3, while values outside 0..3 or an absent extra throw.
        final int pos = Integer.parseInt(extras.getString("position"));

        image1 = findViewById(R.id.imageView2);
        txt1=findViewById(R.id.textViewtitle);
        txt2 = findViewById(R.id.textViewstory);
        image1.setImageResource(storyImg[pos]);
        txt1.setText(storytitle[pos]);
        txt2.setText(getResources().getString(story[pos]));

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        int currentVolumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maximumVolumeLevel = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Integer percentage truncated toward zero: level 5 of max 15 gives 500 / 15 = 33.
        int volumePercent = (currentVolumeLevel * 100) / maximumVolumeLevel;

        Toast.makeText(grandma3.this, "Current Volume Level: " + volumePercent, Toast.LENGTH_SHORT).show();
        playbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                t1.speak(getResources().getString(story[pos]), TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        pausebutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // stop silences the current utterance; there is no resume, so the next play starts
                // the story over.
                t1.stop();
            }
        });

    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        t1.stop();
        finish();
    }

    @Override
    protected void onDestroy() {
        t1.shutdown();
        super.onDestroy();
    }
}
