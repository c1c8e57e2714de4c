/*
 * Stand-in for SmartRefreshLayout's refresh-layout interface (com.scwang.smartrefresh is not
 * served), under the name this app's code uses: what the listeners are handed.
 */
package com.scwang.smartrefresh.layout.a;

public interface h {
}
