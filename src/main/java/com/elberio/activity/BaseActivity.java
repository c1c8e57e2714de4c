package com.elberio.activity;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The app's screens: each handles the clicks of its views in onClick.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }
}
