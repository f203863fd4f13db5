/*
 * Shows the about screen, with a button that opens the attributes screen and a list filled from a
 * fixed array of credit strings. The list uses the platform's one-line item layout and places each
 * array entry in its text1 view.
 */
package com.evlelor.storyteller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;


public class about extends AppCompatActivity {
Button btn;
/**
 * Each element becomes one list row. With a single element, the list shows a single row.
 */
String[] st_attr = new String[]
        {
                "Icons made by <a href='https://www.flaticon.com/authors/freepik' title='Freepik'>Freepik</a> from <a href='https://www.flaticon.com/' title='Flaticon'> www.flaticon.com</a>",



        };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        btn = findViewById(R.id.attributesbtn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(about.this, Attributes_Button.class));
            }
        });

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1, android.R.id.text1,st_attr);
        ((ListView) findViewById(R.id.attrlist)).setAdapter(arrayAdapter);
    }
}
