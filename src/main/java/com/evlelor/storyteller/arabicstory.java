/*
 * Lists the ten Arabian story titles, each with the same picture, through SecondAdapter, and opens
 * arbic3 for a tapped row. The tapped row index travels as a string extra named position, and
 * arbic3 uses it to index its own title, text and image arrays. Both screens must therefore list
 * the stories in the same order. A TextToSpeech engine with an empty init callback, left at its
 * default language and rate, speaks the tapped title. The back paths stop it and onDestroy shuts
 * it down.
 */
package com.evlelor.storyteller;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

public class arabicstory extends AppCompatActivity {
    private Switch switchbtn;
    Button btn2;
    private TextToSpeech t1;
    ListView listViewDemo;

    String[] storyName1 = new String[]{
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
     * Needs at least as many entries as storyName1, since rows are counted from the titles and
     * each row reads the image at its own index.
     */
    int[] images = new int[]{
            R.drawable.arabstory,
            R.drawable.arabstory,
            R.drawable.arabstory,
            R.drawable.arabstory,
            R.drawable.arabstory,
            R.drawable.arabstory,
            R.drawable.arabstory,
            R.drawable.arabstory,
            R.drawable.arabstory ,
            R.drawable.arabstory
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        t1=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {

            }
        });
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arabicstory);
        listViewDemo = findViewById(R.id.listview7);
        SecondAdapter secondAdapter = new SecondAdapter(this, storyName1, images);
        listViewDemo.setAdapter(secondAdapter);

        btn2 = findViewById(R.id.back_button);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        listViewDemo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent myIntent = new Intent(arabicstory.this, arbic3.class);
                // The int becomes text here, and arbic3 turns it back into an int with
                // Integer.parseInt.
                myIntent.putExtra("position", "" + position);
                arabicstory.this.startActivity(myIntent);
                // QUEUE_FLUSH cuts off any title still being spoken, so only the latest tap is
                // heard.
                t1.speak(storyName1[position],TextToSpeech.QUEUE_FLUSH,null);

            }
        });

    }


    @Override
    public void onBackPressed() {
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
