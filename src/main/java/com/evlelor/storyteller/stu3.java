/*
 * Shows one student story and reads it aloud; it is opened from the studstory list. The "position"
 * string extra is parsed to an int and selects the same index in three parallel arrays for the
 * image, the title and the text resource. The TextToSpeech engine uses US English at a reduced
 * rate once initialised. Play speaks the full text, and pause stops it. A toast reports the media
 * volume as a percentage. Back stops speech, and onDestroy shuts the engine down.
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

public class stu3 extends AppCompatActivity{
    private TextToSpeech t1;
    Button btn2;
    ImageView image1,playbutton,pausebutton;
    TextView txt1,txt2;
    /**
     * Index i of storytitle, story and storyImg refers to the same story, and i is the row index
     * sent by studstory.
     */
    String[] storytitle={"A Game of Chance","The Old-Clock Shop","A Tale of Two Birds","Treasure of The Shepherd","The Friendly Mongoose","When The Mouse Repaid","The Victory Tower","The Wonder Called Sleep","At The Seaside"};
    int[] story={R.string.stu1,R.string.stu2,R.string.stu3,R.string.stu4,R.string.stu5,R.string.stu6
            ,R.string.stu7,R.string.stu8,R.string.stu10};
    int[] storyImg={R.drawable.stustory,R.drawable.stustory,R.drawable.stustory,R.drawable.stustory,R.drawable.stustory,R.drawable.stustory
            ,R.drawable.stustory,R.drawable.stustory,R.drawable.stustory};

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_stu3);
        // Settings are applied only after asynchronous initialisation succeeds. Speech requested
        // earlier uses the engine's defaults.
        t1=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.US);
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
        // The extra is sent as text; for example, "0" parses to index 0, the first story.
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
        // This is the media volume scaled to 0–100 with integer division; for example, 10 of 15
        // gives 1000 / 15 = 66.
        int volumePercentage = (currentVolume * 100) / maxVolume;
// Display current volume level in a toast message
        Toast.makeText(this, "Current Volume Level: " + volumePercentage, Toast.LENGTH_SHORT).show();


        playbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content=getResources().getString(story[position]);
                System.out.println(content);
                // Flushing the queue means each press starts reading from the first word.
                t1.speak(content,TextToSpeech.QUEUE_FLUSH,null);
            }
        });
        pausebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content=getResources().getString(story[position]);
                System.out.println(content);
                // stop() drops the utterance entirely, so pressing play afterwards begins again
                // from the start.
                t1.stop();
            }
        });


    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Ends any reading still in progress when the user leaves this screen.
        t1.stop();
        finish();
    }


    @Override
    protected void onDestroy() {
        // Releases the engine's resources; t1 must not be used after this.
        t1.shutdown();
        super.onDestroy();
    }
}
