/*
 * Stand-in for SmartRefreshLayout's ClassicsFooter (com.scwang.smartrefresh is not served), with
 * the members this app's code calls: a progress image and a "loading" text that the layout shows
 * while it loads more. setFinishDuration sets how long (ms) the footer stays once loading ends.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ClassicsFooter extends LinearLayout {
    private final ImageView image;
    private int finishDuration = 500;

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        image = new ImageView(context);
        addView(image);
        TextView text = new TextView(context);
        // Fixed here; the library's footer changes this text with the pull and load state.
        text.setText("正在加载...");
        addView(text);
    }

    public ClassicsFooter setProgressResource(int drawableRes) {
        image.setImageResource(drawableRes);
        return this;
    }

    public ClassicsFooter setFinishDuration(int milliseconds) {
        finishDuration = milliseconds;
        return this;
    }

    /** Called by the layout when loading ends. */
    public void finish() {
        postDelayed(() -> setVisibility(GONE), finishDuration);
    }
}
