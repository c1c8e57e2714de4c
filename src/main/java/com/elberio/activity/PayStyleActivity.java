package com.elberio.activity;

/**
 * Placeholder: the screen of the payment (price difference of a partner tier) lies outside this code. The app starts it; it has no content here.
 */
public class PayStyleActivity extends BaseActivity {
}
