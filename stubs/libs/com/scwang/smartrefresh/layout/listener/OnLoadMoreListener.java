/*
 * Stand-in for SmartRefreshLayout's load-more listener (com.scwang.smartrefresh is not served):
 * onLoadMore is called when the layout is pulled up past its end.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
