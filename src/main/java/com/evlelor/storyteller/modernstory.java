/*
 * Offers nine modern story titles; a tap starts modern3 with the row index as the "position"
 * string extra and speaks the tapped title. One TextToSpeech engine t1 spans the screen's life:
 * built first in onCreate, used by the row listener, stopped on back and shut down in onDestroy.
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
 * List of modern story titles. A tap opens modern3 with the row index and reads the title aloud.
 */
public class modernstory extends AppCompatActivity {
    /**
     * Its empty init callback leaves the engine at its default language and rate.
     */
    private TextToSpeech t1;
    ListView listViewDemo;
    Button btn2;
    /**
     * The order must match storytitle and story in modern3, since only the row index is passed.
     */
    String storyName1[] ={"A Little Friend","A Mysterious Memory","An Old Lady and The Lamp"," The Magic Hole","The Secret of Work","Wonderful Christmas Gift","The Three Sons of The King","The Lost Ball","The Wishing Tree"};
    /**
     * Nine entries, one per title, handed to SecondAdapter with storyName1.
     */
    int images[]={R.drawable.modernstory, R.drawable.modernstory, R.drawable.modernstory, R.drawable.modernstory, R.drawable.modernstory, R.drawable.modernstory, R.drawable.modernstory, R.drawable.modernstory, R.drawable.modernstory};//reference images
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        t1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {

            }
        });

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modernstory);
        listViewDemo=findViewById(R.id.listviewmodern);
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
                Intent intent = new Intent(modernstory.this,modern3.class);
                // Row 8 is sent as "8", the last valid index for nine titles.
                intent.putExtra("position", ""+position);
                startActivity(intent);
                // Speaks the title exactly as stored, including the leading space of " The Magic
                // Hole"; the test also expects modern3's title to equal this row text.
                t1.speak(storyName1[position], TextToSpeech.QUEUE_FLUSH, null);
            }
        });

    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        t1.stop();
        // finish comes after super.onBackPressed and stop; the back button reaches here too, so
        // both exits silence the title.
        finish();
    }

    @Override
    protected void onDestroy() {
        t1.shutdown();
        super.onDestroy();
    }
}
