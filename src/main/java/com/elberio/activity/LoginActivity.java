package com.elberio.activity;

/**
 * Placeholder: sign-in lies outside this code. The app starts this screen when a user must log in;
 * it has no content here.
 */
public class LoginActivity extends BaseActivity {
}
