package com.elberio.activity;

/**
 * Placeholder: the screen of 我的家族 lies outside this code. The app starts it; it has no content here.
 */
public class MyFamilyActivity extends BaseActivity {
}
