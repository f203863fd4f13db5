/*
 * Lists eleven story titles and opens short3 for the tapped row. SecondAdapter draws the rows from
 * the titles and one repeated image. The row position travels as a string extra and indexes
 * short3's parallel arrays. The tapped title is also spoken through an engine with default
 * settings. onBackPressed stops speech and onDestroy shuts the engine down.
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

public class shortstory extends AppCompatActivity {
    private TextToSpeech t1;
    private Switch switchbtn;
    ListView listViewDemo;
    Button btn2;
    /**
     * Identical to short3.storytitle in content and order. Row 2 therefore opens "The Fox and The
     * Grapes", which short3 reads from R.string.grandma5.
     */
    String storyName1[] ={"The Greedy Lion","The Dove and The Ant","The Fox and The Grapes","The Clever Barber",
            "Pot of The Friend","The Crow and The Eagle","The Sun and The Wind","Man and The Wolf","An Old Lady and The Lamp"
    ,"The Three Sons of The King","The Foolish Friends"};
    int images[]={R.drawable.shortstory,
            R.drawable.shortstory, R.drawable.shortstory, R.drawable.shortstory,
            R.drawable.shortstory,R.drawable.shortstory,R.drawable.shortstory,
            R.drawable.shortstory, R.drawable.shortstory,
            R.drawable.shortstory, R.drawable.shortstory};//reference images
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The empty init callback leaves the engine on its default language and rate.
        t1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {

            }
        });

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shortstory);
        listViewDemo=findViewById(R.id.listviewshort);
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
                Intent intent = new Intent(shortstory.this,short3.class);
                // Converted to text, for example "10", because short3 reads it with getString and
                // parseInt.
                intent.putExtra("position", ""+position);
                startActivity(intent);
                // Spoken right after launching short3. QUEUE_FLUSH replaces any earlier title.
                t1.speak(storyName1[position], TextToSpeech.QUEUE_FLUSH, null);
            }
        });

    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // Stops any title still being spoken as the list closes.
        t1.stop();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases only this list's engine. short3 creates and shuts down its own.
        t1.shutdown();
        super.onDestroy();
    }
}
