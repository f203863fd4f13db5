/*
 * Lists the moral stories and opens the chosen one. SecondAdapter is given the title and image
 * arrays as parallel lists. Tapping a row starts story1 with the row index as a string extra named
 * "position", and speaks that row's title through a TextToSpeech engine. Both the on-screen back
 * button and the system back action go through onBackPressed, which stops any speech before the
 * screen closes. onDestroy then releases the engine.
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

public class story extends AppCompatActivity {
    private TextToSpeech t1;
    ListView listViewDemo;
    Button btn2;
    private Switch switchbtn;
    /**
     * Row order sets the position sent to story1. story1 looks up its own title, text and image
     * arrays at that same index, so these entries must keep the same order as those arrays.
     */
    String[] storyName1={"The Peacock and The Crane","The Greedy Lion"," Clever Thief","The Foolish Donkey","Bell The Cat","The Dove and The Ant"," The Farmer and His Lazy Sons","The Thirsty Crow","The Cows and The Lion","The Cat and The Fox","The Wolf and The Crane","Two Friends and The Bear","The Crow and The Eagle","A Wise Old Owl","The Poor Man’s Wealth"};
    int[] images={R.drawable.moralstory,R.drawable.moralstory,R.drawable.moralstory,R.drawable.moralstory,R.drawable.moralstory,R.drawable.moralstory
        ,R.drawable.moralstory,R.drawable.moralstory,R.drawable.moralstory,R.drawable.moralstory,R.drawable.moralstory,R.drawable.moralstory,R.drawable.moralstory,R.drawable.moralstory,R.drawable.moralstory};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
//To text to speech
        t1=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {


            }
        });
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);

        listViewDemo=findViewById(R.id.listviewstory);
        SecondAdapter adapter = new SecondAdapter(story.this, storyName1,images);
        listViewDemo.setAdapter(adapter);

        //back button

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
                Intent i = new Intent(story.this, story1.class);
                // The position is sent as a string because story1 reads it with getString and
                // parses it back to an int; for example, the third row sends "2".
                i.putExtra("position",""+position);
                startActivity(i);
                // QUEUE_FLUSH drops any queued speech, so only the most recently tapped title is
                // heard.
                t1.speak(storyName1[position],TextToSpeech.QUEUE_FLUSH,null);

            }
        });

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops a title that is still being spoken, so it does not keep playing after this screen
        // leaves.
        t1.stop();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the engine created in onCreate; the engine must not be used after this call.
        t1.shutdown();
        super.onDestroy();
    }
}
