/*
 * Shows three long story titles and, when one is tapped, starts long3 with that row's index
 * encoded as a string and reads the title aloud. The speech engine t1 exists from the start of
 * onCreate until onDestroy shuts it down, and onBackPressed stops it so no title keeps playing
 * after leaving.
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
 * List of long story titles. A tap opens long3 with the row index and reads the title aloud.
 */
public class longstory extends AppCompatActivity {
    /**
     * Left at the default language and rate, since the init callback does nothing.
     */
    private TextToSpeech t1;
    ListView listViewDemo;
    Button btn2;
    /**
     * The order must match storytitle and story in long3, since only the row index is passed.
     */
    String storyName1[] ={"Cinderella","Jack and The Beanstalk","The Golden Goose"};
    /**
     * Parallel to storyName1 for SecondAdapter, one entry per title.
     */
    int images[]={R.drawable.classicstory, R.drawable.classicstory, R.drawable.classicstory};//reference images
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        t1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {

            }
        });

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_longstory);
        listViewDemo=findViewById(R.id.listviewlong);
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
                Intent intent = new Intent(longstory.this,long3.class);
                // Row 0 becomes "0"; long3 turns it back into an int to index its arrays.
                intent.putExtra("position", ""+position);
                startActivity(intent);
                // QUEUE_FLUSH interrupts any earlier title so only the latest tap is heard.
                t1.speak(storyName1[position], TextToSpeech.QUEUE_FLUSH, null);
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
