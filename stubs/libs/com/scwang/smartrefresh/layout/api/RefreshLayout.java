/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh is not
 * served): what the listeners are handed.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here; the library's interface has the layout's methods, such as finishRefresh.
 */
public interface RefreshLayout {
}
