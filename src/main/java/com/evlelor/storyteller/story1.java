/*
 * Shows one moral story and reads it aloud. The "position" string extra is parsed to an int and
 * used as an index into three parallel arrays, which supply the image, the title and the story
 * text resource shown in the views. A TextToSpeech engine is set to US English at a slower rate
 * once it initialises. The play button speaks the whole text, and the pause button stops it. A
 * toast shows the current media volume as a percentage. Back stops speech, and onDestroy releases
 * the engine.
 */
package com.evlelor.storyteller;

import android.content.Context;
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

public class story1 extends AppCompatActivity{
    private TextToSpeech t1;

    ImageView image1,playbutton,pausebutton;
    TextView txt1,txt2;
    Button btn2;
    /**
     * storytitle, story and storyImg are parallel arrays: index i in each describes the same
     * story, and i is the row tapped in the story list.
     */
    String[] storytitle={"The Peacock and The Crane","The Greedy Lion"," Clever Thief","The Foolish Donkey","Bell The Cat","The Dove and The Ant"," The Farmer and His Lazy Sons","The Thirsty Crow","The Cows and The Lion","The Cat and The Fox","The Wolf and The Crane","Two Friends and The Bear","The Crow and The Eagle","A Wise Old Owl","The Poor Man’s Wealth"};
    int[] story={R.string.mora1,R.string.mora2,R.string.mora3,R.string.mora4,R.string.mora5,R.string.mora6
            ,R.string.mora8,R.string.mora9,R.string.mora10,R.string.mora11,R.string.mora12,R.string.mora13,R.string.mora14
    ,R.string.mora15,R.string.mora16};
    int[] storyImg={R.drawable.moralstory,R.drawable.moralstory,R.drawable.moralstory,R.drawable.moralstory,R.drawable.moralstory,R.drawable.moralstory
            ,R.drawable.moralstory,R.drawable.moralstory,R.drawable.moralstory,R.drawable.moralstory,R.drawable.moralstory,R.drawable.moralstory,R.drawable.moralstory,R.drawable.moralstory,R.drawable.moralstory};

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_story1);
        // The engine starts asynchronously, so the language and rate are applied only in onInit,
        // and only when setup did not report ERROR.
        t1=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.US);
                    // 0.7f is below the normal rate of 1.0, so the story is read more slowly than
                    // the default.
                    t1.setSpeechRate(0.7f);

                }
            }
        });
        playbutton=findViewById(R.id.playbutton);
        pausebutton=findViewById(R.id.pausebutton);


//back button
        btn2 = findViewById(R.id.back_button);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
// setting the content views
            Bundle extras = getIntent().getExtras();
            // The extra arrives as a string; for example, "4" becomes index 4, which selects the
            // fifth entry of each array.
            int position= Integer.parseInt(extras.getString("position"));
            image1 =  findViewById(R.id.imageView2);
            txt1 =  findViewById(R.id.textViewtitle);
            txt2=  findViewById(R.id.textViewstory);

        image1.setImageResource(storyImg[position]);
        txt1.setText(storytitle[position]);
        txt2.setText(getResources().getString(story[position]));
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

   // Get the current volume level
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // This is an integer percentage of the media stream maximum. Multiplying before dividing
        // keeps precision; for example, 7 of 15 gives 700 / 15 = 46.
        int volumePercentage = (currentVolume * 100) / maxVolume;
// Display current volume level in a toast message
        Toast.makeText(this, "Current Volume Level: " + volumePercentage, Toast.LENGTH_SHORT).show();

        playbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String storyText=getResources().getString(story[position]);
                System.out.println(storyText);
                // QUEUE_FLUSH discards anything already queued, so every tap restarts the story
                // from its beginning.
                t1.speak(storyText,TextToSpeech.QUEUE_FLUSH,null);
            }
        });
        pausebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String storyText=getResources().getString(story[position]);
                System.out.println(storyText);
                // stop() discards the current utterance, so the next play starts from the
                // beginning rather than resuming.
                t1.stop();
            }
        });


    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Silences speech that is still running, so the story is not read on after the screen
        // closes.
        t1.stop();
        finish();
    }


    @Override
    protected void onDestroy() {
        // Frees the engine created in onCreate; no speak or stop call may follow this.
        t1.shutdown();
        super.onDestroy();
    }
}
