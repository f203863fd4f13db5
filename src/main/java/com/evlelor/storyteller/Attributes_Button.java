/*
 * Inflates the activity_attributes__button layout as a static screen; the about screen's
 * attributes button opens it.
 */
package com.evlelor.storyteller;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Attributes_Button extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attributes__button);
    }
}
