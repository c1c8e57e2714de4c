/*
 * SwipeRefreshLayout subclass that adds only the constructor layout inflation calls, so layouts
 * can name it.
 */
package com.elberio.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * The pull-to-refresh layout around a list.
 */
public class RecycleRefreshLayout extends SwipeRefreshLayout {
    public RecycleRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
