/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry serves, with the
 * members this app's code calls: a vertical layout around one content view and an optional
 * ClassicsFooter. Pulling down while the content is at its top refreshes (setOnRefreshListener,
 * finishRefresh ends it); pulling up while the content is at its end loads more
 * (setOnLoadMoreListener, finishLoadMore ends it), showing the footer meanwhile.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private View content;
    private ClassicsFooter footer;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private final float pullDistance;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pullDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsFooter) {
                footer = (ClassicsFooter) child;
                footer.setVisibility(GONE);
            } else if (content == null) {
                content = child;
            }
        }
    }

    /** Sets the listener of a pull down. */
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Sets the listener of a pull up past the content's end. */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /** Ends the refresh. */
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    /** Ends the load-more; the footer goes after its finish duration. */
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        if (footer != null) footer.finish();
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                // Fires mid-move, as soon as the finger is 60dp below its down point, and nothing
                // is dragged; the library moves the content with the finger and refreshes only on
                // release past the header.
                if (dy > pullDistance && !refreshing && !loading && refreshListener != null
                        && (content == null || !content.canScrollVertically(-1))) {
                    refreshing = true;
                    refreshListener.onRefresh(this);
                } else if (-dy > pullDistance && !loading && !refreshing && loadMoreListener != null
                        && (content == null || !content.canScrollVertically(1))) {
                    loading = true;
                    if (footer != null) footer.setVisibility(VISIBLE);
                    loadMoreListener.onLoadMore(this);
                }
                break;
        }
        // Every event still reaches the children, so the content scrolls as well; the library
        // takes over the drag instead.
        return super.dispatchTouchEvent(event);
    }
}
