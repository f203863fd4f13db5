/*
 * Lists the student stories and opens the chosen one in stu3. The title and image arrays are
 * handed to SecondAdapter as parallel lists. A row tap passes the row index as the string extra
 * "position" and speaks the tapped title. Back stops speech, and onDestroy releases the
 * TextToSpeech engine.
 */
package com.evlelor.storyteller;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

public class studstory extends AppCompatActivity {
    private TextToSpeech t1;
    ListView listViewDemo;
    Button btn2;

    /**
     * The order of this array must match stu3's storytitle, story and storyImg arrays, because
     * stu3 indexes them with the position sent from here.
     */
    String[] storyName1={"A Game of Chance","The Old-Clock Shop","A Tale of Two Birds","Treasure of The Shepherd","The Friendly Mongoose","When The Mouse Repaid","The Victory Tower","The Wonder Called Sleep","At The Seaside"};
    int[] images={R.drawable.stustory,R.drawable.stustory,R.drawable.stustory,R.drawable.stustory,R.drawable.stustory,R.drawable.stustory
            ,R.drawable.stustory,R.drawable.stustory,R.drawable.stustory,R.drawable.stustory};

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        t1=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {

            }
        });

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studstory);

        listViewDemo=findViewById(R.id.listviewstu);
        SecondAdapter adapter = new SecondAdapter(studstory.this, storyName1,images);
        listViewDemo.setAdapter(adapter);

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
                Intent i = new Intent(studstory.this, stu3.class);
                // The index is sent as a string and parsed back to an int by stu3; for example,
                // the fifth row sends "4".
                i.putExtra("position",""+position);
                startActivity(i);
                // QUEUE_FLUSH cuts off any earlier title, so only the latest tap is spoken.
                t1.speak(storyName1[position],TextToSpeech.QUEUE_FLUSH,null);

            }
        });

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops a title still being spoken before the screen finishes.
        t1.stop();
        finish();
    }

    @Override
    protected void onDestroy() {
        t1.shutdown();
        super.onDestroy();
    }
}
