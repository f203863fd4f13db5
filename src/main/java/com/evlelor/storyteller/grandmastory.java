/*
 * Presents four grandma story titles and, on a tap, starts grandma3 with the row index as the
 * "position" extra while speaking the chosen title. TextToSpeech t1 is created at the top of
 * onCreate, used by the list listener, stopped by onBackPressed and shut down in onDestroy.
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

/**
 * List of grandma story titles. A tap opens grandma3 with the row index and reads the title aloud.
 */
public class grandmastory extends AppCompatActivity {
    /**
     * No language or rate is set because the init callback is empty, so titles use the engine
     * defaults.
     */
    private TextToSpeech t1;
    ListView listViewDemo;
    Button btn2;
    /**
     * The order must match storytitle and story in grandma3, since only the row index is passed.
     */
    String storyName1[] ={"The Fox and The Grapes","The Sun and The Wind","The Foolish Friends","Man and The Wolf"};
    /**
     * Parallel to storyName1 and passed with it to SecondAdapter, so the lengths must agree.
     */
    int images[]={R.drawable.grandstory, R.drawable.grandstory, R.drawable.grandstory, R.drawable.grandstory};//reference images
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        t1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {

            }
        });

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grandmastory);
        listViewDemo=findViewById(R.id.listviewgrandma);
        SecondAdapter adapter=new SecondAdapter(this,storyName1,images);
        listViewDemo.setAdapter(adapter);
        btn2=findViewById(R.id.back_button);
        btn2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                onBackPressed();
            }
        });
        listViewDemo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(grandmastory.this,grandma3.class);
                // Sent as a String, e.g. "1" for the second row, matching the getString and
                // Integer.parseInt read in grandma3.
                intent.putExtra("position", ""+position);
                startActivity(intent);
                t1.speak(storyName1[position], TextToSpeech.QUEUE_FLUSH, null);
            }
        });

    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // Stopping after super.onBackPressed cuts off a title still being read as the list closes.
        t1.stop();
        finish();
    }

    @Override
    protected void onDestroy() {
        t1.shutdown();
        super.onDestroy();
    }
}
