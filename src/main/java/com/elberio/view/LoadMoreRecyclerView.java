/*
 * RecyclerView subclass that adds only the constructor layout inflation calls, so layouts can name
 * it.
 */
package com.elberio.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The list of the mall-order screen.
 */
public class LoadMoreRecyclerView extends RecyclerView {
    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
