/*
 * Shows one Arabian story picked by index and reads it aloud with text-to-speech. onCreate parses
 * the string extra named position and uses it to pick the image, title and text resource from
 * three parallel arrays of ten entries each, which must stay aligned with the list that sent the
 * index. A single TextToSpeech engine is shared by the play and pause buttons. The back button and
 * onBackPressed stop it, and onDestroy shuts it down. On open, a long toast shows the media volume
 * as a percentage.
 */
package com.evlelor.storyteller;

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

public class arbic3 extends AppCompatActivity {
    private TextToSpeech t1;

    Button btn2;
    TextView txt1, txt2;
    ImageView image1, playbutton, pausebutton;


    String[] storytitle = new String[]{
            "Alaudeen and The Magical Lamp",
            "Alibaba and The Forty Thieves" ,
            "Prince Hussein and Princess Margiana",
            "Real Love Sever Fails",
            "Return of Princess and Her Ruby",
            "Banished Son Saves His Brothers",
            "The Three Wisemen and The Camel",
            "Falcon saved His Friend The King",
            "The Good Neighbour" ,
            "The Prince and The Ogress"

    };

    /**
     * Resource ids, not text. Each id is resolved through getResources both for display and again
     * on every play press.
     */
    int[] story = new int[]{
            R.string.arbic1,
            R.string.arbic2,
            R.string.arbic3,
            R.string.arbic4,
            R.string.arbic5,
            R.string.arbic6,
            R.string.arbic7,
            R.string.arbic8,
            R.string.arbic9,
            R.string.arbic10

    };

    int[] storyImg = new int[]{
            R.drawable.arabstory,
            R.drawable.arabstory,
            R.drawable.arabstory,
            R.drawable.arabstory,
            R.drawable.arabstory,
            R.drawable.arabstory,
            R.drawable.arabstory,
            R.drawable.arabstory,
            R.drawable.arabstory,
            R.drawable.arabstory

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arbic3);

        // This runs asynchronously once the engine binds. Language and rate are set only when init
        // did not return TextToSpeech.ERROR.
        t1=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR){
                    t1.setLanguage(Locale.US);
                    t1.setSpeechRate(0.7f);
                }
            }

        });

        playbutton = findViewById(R.id.playbutton);
        pausebutton = findViewById(R.id.pausebutton);

        btn2 = findViewById(R.id.back_button);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Bundle extras = getIntent().getExtras();
        // Parsed back from text. Valid values are 0..9, matching the ten-entry arrays. Without the
        // extra, this line throws before any view is set.
        final int position = Integer.parseInt(extras.getString("position"));


        image1 = findViewById(R.id.imageView2);
        txt1 = findViewById(R.id.textViewtitle);
        txt2 = findViewById(R.id.textViewstory);
        image1.setImageResource(storyImg[position]);
        txt1.setText(storytitle[position]);
        txt2.setText(getResources().getString(story[position]));

        AudioManager audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
        // The product is taken before the integer division so small volumes are not rounded to 0.
        // For example, 3 of 15 gives 300 / 15 = 20.
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)*100/ audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        Toast.makeText(this ,"Current Volume Level: "+streamVolume ,Toast.LENGTH_LONG).show();

        playbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = getResources().getString(story[position]);
                System.out.println(text);
                // QUEUE_FLUSH discards queued or playing speech, so each play press starts the
                // story again from its first word.
                t1.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }
        });

        pausebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = getResources().getString(story[position]);
                System.out.println(text);
                // stop ends speech and keeps no position, so play resumes from the start, not from
                // where it stopped.
                t1.stop();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Speech is stopped so it does not carry on after this screen is gone.
        t1.stop();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Shutting down releases the engine. Any call on t1 after this is invalid.
        t1.shutdown();
        super.onDestroy();
    }
}
