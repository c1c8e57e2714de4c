package com.elberio.activity;

/**
 * Placeholder: the screen of 英雄榜 lies outside this code. The app starts it; it has no content here.
 */
public class HeroActivity extends BaseActivity {
}
