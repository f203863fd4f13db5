/*
 * Shows one of eleven stories and can read it aloud. The stories reuse text resources that other
 * categories also use. The position extra from shortstory selects the title, text resource and
 * image at the same index. A TextToSpeech engine is built in onCreate and tuned once its
 * asynchronous init succeeds. The play button speaks the text and the pause button stops it. The
 * back button calls onBackPressed, which stops speech, and onDestroy shuts the engine down.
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

public class short3 extends AppCompatActivity {
    private TextToSpeech t1;
    Button btn2;
    ImageView image1,playbutton,pausebutton;
    TextView txt1,txt2;

    /**
     * Must stay in step with shortstory.storyName1, since that list's tapped position indexes this
     * array.
     */
    String storytitle [] ={"The Greedy Lion","The Dove and The Ant","The Fox and The Grapes","The Clever Barber",
            "Pot of The Friend","The Crow and The Eagle","The Sun and The Wind","Man and The Wolf","An Old Lady and The Lamp"
    ,"The Three Sons of The King","The Foolish Friends"};
    /**
     * Entries are picked from several resource groups and pair with the titles by index. For
     * example, index 8 gives "An Old Lady and The Lamp" with R.string.modern3, which is the same
     * text that modern3 shows at index 2.
     */
    int story[]={R.string.mora2,R.string.mora6, R.string.grandma5,  R.string.bed9,
            R.string.bed2, R.string.mora14, R.string.grandma6, R.string.grandma13, R.string.modern3, R.string.modern7
    , R.string.grandma12 };
    int storyImg[]={R.drawable.shortstory, R.drawable.shortstory, R.drawable.shortstory, R.drawable.shortstory, R.drawable.shortstory, R.drawable.shortstory, R.drawable.shortstory, R.drawable.shortstory,
            R.drawable.shortstory, R.drawable.shortstory, R.drawable.shortstory};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short3);
        t1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Applied only when init succeeded. The rate of 0.7 slows narration below the
                // normal 1.0.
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
        // Converts the string extra back to an index. Without the extra or with a non-numeric
        // value, the activity fails here.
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

        // Integer division truncates, so 5 out of 15 shows 33.
        int volumePercent = (currentVolumeLevel * 100) / maximumVolumeLevel;

        Toast.makeText(short3.this, "Current Volume Level: " + volumePercent, Toast.LENGTH_SHORT).show();
        playbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String text = getResources().getString(story[pos]);
                System.out.println(text);
                // QUEUE_FLUSH stops whatever is playing and reads the whole story again from the
                // start.
                t1.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        pausebutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String text = getResources().getString(story[pos]);

                System.out.println(text);
                // Ends narration without remembering a position.
                t1.stop();
            }
        });

    }
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // Keeps the story from playing on after the screen closes.
        t1.stop();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Frees the engine's service connection. t1 is unusable afterwards.
        t1.shutdown();
        super.onDestroy();
    }
}
