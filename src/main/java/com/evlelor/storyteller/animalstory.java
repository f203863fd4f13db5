/*
 * Lists the animal story titles, each with the same picture, through SecondAdapter, and opens the
 * story screen for a tapped row. The tapped position is sent as a string extra named position, and
 * the story screen uses it as an index into its own arrays. The titles here must therefore keep
 * the same order as there. A TextToSpeech engine speaks the tapped title. It is created before
 * super.onCreate with an empty init callback, so it keeps the default language and rate. The back
 * paths stop it and onDestroy releases it.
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

public class animalstory extends AppCompatActivity {
    private Switch switchbtn;
    Button btn2;
    private TextToSpeech t1;
    ListView listViewDemo;

    String[] storyName1 = new String[]{
            "Four Friends",
            "The Clever Crab",
            "The Clever Frog",
            "The Snake and The Foolish Frogs",
            "The Lazy Dreamer",
            "The Foolish Lion",
            "The Crow and The Necklace",
            "The Swans and The Turtle",
            "Who bell The Cat?"
    };

    /**
     * Must be at least as long as storyName1, because the adapter counts rows from the titles and
     * reads one image per row.
     */
    int[] images = new int[]{
            R.drawable.animalstory,
            R.drawable.animalstory,
            R.drawable.animalstory,
            R.drawable.animalstory,
            R.drawable.animalstory,
            R.drawable.animalstory,
            R.drawable.animalstory,
            R.drawable.animalstory,
            R.drawable.animalstory

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        t1=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {

            }
        });
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animalstory);
        listViewDemo = findViewById(R.id.listviewanimal);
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
                Intent myIntent = new Intent(animalstory.this, animal3.class);
                myIntent.putExtra("position", "" + position);
                animalstory.this.startActivity(myIntent);
                // The title is spoken after the story screen is started. QUEUE_FLUSH replaces any
                // title still being spoken.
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
