package com.elberio.activity;

/**
 * Placeholder: the screen of 获得佣金 lies outside this code. The app starts it; it has no content here.
 */
public class HuoDeYongJinActivity extends BaseActivity {
}
