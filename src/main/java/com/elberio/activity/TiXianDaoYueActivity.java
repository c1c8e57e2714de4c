package com.elberio.activity;

/**
 * Placeholder: the screen of 提现到余额 lies outside this code. The app starts it; it has no content here.
 */
public class TiXianDaoYueActivity extends BaseActivity {
}
