/*
 * Lists twelve story titles and opens pancha3 for the tapped one. SecondAdapter builds the rows
 * from the title and image arrays. A row tap sends its position as a string extra, which pancha3
 * uses to index its own parallel arrays, so the two classes must keep the same order. The tap also
 * speaks the title through this activity's TextToSpeech engine.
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

public class panchastory extends AppCompatActivity {



                private TextToSpeech t1;
                private Switch switchbtn;
                ListView listViewDemo;
                Button btn2;
    /**
     * Same twelve titles in the same order as pancha3.storytitle. Tapping row 3 opens "The Lion
     * and The Hare ".
     */
    String storyName1[] ={"The Friendly Mongoose","The Clever Crab","The Swans and The Turtle","The Lion and The Hare ",
            "The Clever Frog","The Lion and The Woodcutter","The Lion and The Mouse","The Snake and The Foolish Frogs",
            "The Merchant and The Foolish Barber","The Mongoose and The Child","The Tree That Spoke","The Monkey and The Crocodile"};
                int images[]={R.drawable.pachastory,
                R.drawable.pachastory, R.drawable.pachastory, R.drawable.pachastory,
                                R.drawable.pachastory,R.drawable.pachastory, R.drawable.pachastory,
        R.drawable.pachastory,
                                R.drawable.pachastory,R.drawable.pachastory, R.drawable.pachastory,
        R.drawable.pachastory};//reference images
@Override
protected void onCreate(Bundle savedInstanceState) {
        // The init listener is empty, so titles are spoken with the engine's default language and
        // rate.
        t1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
@Override
public void onInit(int status) {

        }
        });

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panchastory);
        listViewDemo=findViewById(R.id.listviewpancha);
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
        Intent intent = new Intent(panchastory.this,pancha3.class);
        // The position is sent as text, for example "5", and pancha3 converts it back with
        // Integer.parseInt.
        intent.putExtra("position", ""+position);
        startActivity(intent);
        // The title is spoken after pancha3 starts, using this activity's engine. QUEUE_FLUSH cuts
        // off a title that is still being read.
        t1.speak(storyName1[position], TextToSpeech.QUEUE_FLUSH, null);
        }
        });

        }

@Override
public void onBackPressed(){
        super.onBackPressed();
        // Stops any title still being spoken when leaving the list.
        t1.stop();
        finish();
        }

    @Override
    protected void onDestroy() {
        // Releases this activity's speech engine. The detail screen owns a separate one.
        t1.shutdown();
        super.onDestroy();
    }
        }
