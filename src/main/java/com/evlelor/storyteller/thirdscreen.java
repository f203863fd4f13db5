/*
 * Builds a plain text list from storyName using an ArrayAdapter. Tapping a row opens story1 with
 * the row index as the string extra "position", and speaks the entry at that index in storyName1.
 * The TextToSpeech engine is created before the layout is set and is shut down in onDestroy.
 */
package com.evlelor.storyteller;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

public class thirdscreen extends AppCompatActivity {
    private TextToSpeech t1;
    ListView listViewDemo;
    Button btn2;
    private Switch switchbtn;
    String[] storyName={""};
    String[] storyName1={""};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        t1=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {


            }
        });
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thirdscreen);

        listViewDemo=findViewById(R.id.listview);
        // ArrayAdapter puts each storyName entry into the rowtext2 view of a row_list2 row, so the
        // number of rows equals the length of storyName.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(thirdscreen.this, R.layout.row_list2, R.id.rowtext2, storyName); // story name
        listViewDemo.setAdapter(adapter);
        listViewDemo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(thirdscreen.this, story1.class);
                // story1 parses this string back to an int and uses it to index its own arrays, so
                // this list's order decides which story opens.
                i.putExtra("position",""+position);
                startActivity(i);
                // storyName1 is read at the same position as the tapped row, so it needs at least
                // as many entries as storyName.
                t1.speak(storyName1[position],TextToSpeech.QUEUE_FLUSH,null);

            }
        });

    }

    @Override
    protected void onDestroy() {
        t1.shutdown();
        super.onDestroy();
    }
}
