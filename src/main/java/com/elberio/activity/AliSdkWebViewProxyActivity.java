package com.elberio.activity;

/**
 * Placeholder: the screen of the order page in the Alibaba SDK's web view lies outside this code. The app starts it; it has no content here.
 */
public class AliSdkWebViewProxyActivity extends BaseActivity {
}
