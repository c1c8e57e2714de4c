/*
 * Stand-in for SmartRefreshLayout's refresh listener (com.scwang.smartrefresh is not served):
 * onRefresh is called when the layout is pulled down.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
