package com.elberio.activity;

/**
 * Placeholder: the screen of finding a missing order lies outside this code. The app starts it; it has no content here.
 */
public class DIngDanFindActivity extends BaseActivity {
}
