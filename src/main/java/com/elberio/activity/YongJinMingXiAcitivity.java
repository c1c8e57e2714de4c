package com.elberio.activity;

/**
 * Placeholder: the screen of 佣金明细 lies outside this code. The app starts it; it has no content here.
 */
public class YongJinMingXiAcitivity extends BaseActivity {
}
