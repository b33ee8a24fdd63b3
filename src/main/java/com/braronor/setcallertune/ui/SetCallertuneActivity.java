/*
 * Displays the set-callertune layout and hands its back image to SetCallertuneCloseListener, which
 * receives this activity.
 */
package com.braronor.setcallertune.ui;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listener.SetCallertuneCloseListener;

import pink.movies.setcallertune.R;

public class SetCallertuneActivity extends AppCompatActivity {

    /*** View Declaration */
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_callertune);

        backButton = findViewById(R.id.imgback);

        // The listener gets this activity, so closing is left to that class.
        backButton.setOnClickListener(new SetCallertuneCloseListener(SetCallertuneActivity.this));
    }
}
