package com.elberio.activity;

/**
 * Placeholder: the screen of 家族订单 lies outside this code. The app starts it; it has no content here.
 */
public class FamilyOrderActivity extends BaseActivity {
}
