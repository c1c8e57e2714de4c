/*
 * Stand-in for SmartRefreshLayout's refresh listener (com.scwang.smartrefresh is not served),
 * under the names this app's code uses: a_ is called when the layout is pulled down.
 */
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.h;

public interface c {
    void a_(h refreshLayout);
}
