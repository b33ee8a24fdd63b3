/*
 * Shows eight card images, where a tap on any one opens SetCallertuneActivity and the back image
 * is handled by SetCardCloseListener with this activity.
 */
package com.braronor.setcallertune.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listener.SetCardCloseListener;

import pink.movies.setcallertune.R;

public class SetCardActivity extends AppCompatActivity implements View.OnClickListener {


    public ImageView cardImage1, cardImage2, cardImage3, cardImage4, cardImage5, cardImage6, cardImage7, cardImage8;
    public ImageView backButton;


    /**
     * All eight image ids share one branch, so every card opens the same screen and the intent
     * carries no card data. Any other id passes through the switch without action.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        switch (id) {
            case R.id.img1:
            case R.id.img2:
            case R.id.img3:
            case R.id.img4:
            case R.id.img5:
            case R.id.img6:
            case R.id.img7:
            case R.id.img8:
                Intent intent = new Intent(SetCardActivity.this, SetCallertuneActivity.class);
                startActivity(intent);

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_card);

        backButton = findViewById(R.id.imgback);
        // The back image goes to SetCardCloseListener, which is built with this activity.
        backButton.setOnClickListener(new SetCardCloseListener(SetCardActivity.this));
        cardImage1 = findViewById(R.id.img1);
        cardImage2 = findViewById(R.id.img2);
        cardImage3 = findViewById(R.id.img3);
        cardImage4 = findViewById(R.id.img4);
        cardImage5 = findViewById(R.id.img5);
        cardImage6 = findViewById(R.id.img6);
        cardImage7 = findViewById(R.id.img7);
        cardImage8 = findViewById(R.id.img8);

        // Only images registered here reach onClick, so each id in the switch needs a matching
        // setOnClickListener call.
        cardImage1.setOnClickListener(this);
        cardImage2.setOnClickListener(this);
        cardImage3.setOnClickListener(this);
        cardImage4.setOnClickListener(this);
        cardImage5.setOnClickListener(this);
        cardImage6.setOnClickListener(this);
        cardImage7.setOnClickListener(this);
        cardImage8.setOnClickListener(this);
    }

}
