/*
 * Shows a title and loads a URL, both taken from the starting intent's extras, in a WebView on
 * layout activity_zhjt.
 */
package com.elberio.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.elberio.R;

/**
 * A web page of the app: shows the "title" extra and loads the "zhjturl" extra.
 */
public class ZHJTActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or the findViewById calls below return null.
        setContentView(R.layout.activity_zhjt);
        ((TextView) findViewById(R.id.zhjt_title)).setText(getIntent().getStringExtra("title"));
        ((WebView) findViewById(R.id.zhjt_webview)).loadUrl(getIntent().getStringExtra("zhjturl"));
    }
}
