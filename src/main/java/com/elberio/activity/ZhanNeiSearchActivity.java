/*
 * Hosts QuanWangSearchFragment in zhannei_search_content and hands out the keyword extra through
 * getKeyword.
 */
package com.elberio.activity;

import android.os.Bundle;

import com.elberio.R;
import com.elberio.fragment.QuanWangSearchFragment;

/**
 * The search screen: shows the whole-web search for the "keyword" extra.
 */
public class ZhanNeiSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhan_nei_search);
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.zhannei_search_content, new QuanWangSearchFragment()).commit();
        }
    }

    /**
     * Returns null when the extra is absent.
     */
    public String getKeyword() {
        return getIntent().getStringExtra("keyword");
    }
}
