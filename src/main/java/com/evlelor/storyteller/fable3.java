/*
 * Shows one fable's picture, title and full text, picked by the index in the launching intent, and
 * reads the text aloud on demand. onCreate builds the speech engine, resolves the index once into
 * pos, fills the views from the three parallel arrays, shows the music-stream volume as a toast,
 * and wires play, pause and back. Play and pause share engine t1; back stops it and onDestroy
 * shuts it down.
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
 * Reader screen for one fable, chosen by the index fab sends. storytitle, story and
 * storyImg are read with the same index, so all three keep the same order and length.
 */
public class fable3 extends AppCompatActivity {
    private TextToSpeech t1;
    Button btn2;
    ImageView image1,playbutton,pausebutton;
    TextView txt1,txt2;

    String storytitle [] ={"The Tortoise and The Hare","The Boy Who Cried Wolf","The Town Mouse and The Country Mouse"};
    /**
     * String resource ids, resolved with getResources().getString when the text is shown and again
     * each time play is pressed.
     */
    int story[]={R.string.fable1, R.string.fable2, R.string.fable3};
    int storyImg[]={R.drawable.fab, R.drawable.fab, R.drawable.fab};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fable3);
        t1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.US);
                    // 0.7 is below the normal rate of 1.0, so the text is read slower than the
                    // engine default.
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
        // Requires a "position" extra holding a decimal string; an absent extra or non-numeric
        // text throws here, and a value outside 0..2 throws at the array reads below.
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
        // Multiplying before dividing keeps precision: current 7 of max 15 gives 700 / 15 = 46,
        // whereas 7 / 15 * 100 would truncate to 0.
        int volumePercent = (currentVolumeLevel * 100) / maximumVolumeLevel;

        Toast.makeText(fable3.this, "Current Volume Level: " + volumePercent, Toast.LENGTH_SHORT).show();
        playbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Always speaks the whole text from the start with QUEUE_FLUSH, so play after
                // pause restarts rather than resumes.
                t1.speak(getResources().getString(story[pos]), TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        pausebutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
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
