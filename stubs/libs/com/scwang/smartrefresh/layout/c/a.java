/*
 * Stand-in for SmartRefreshLayout's load-more listener (com.scwang.smartrefresh is not served),
 * under the names this app's code uses: a is called when the layout is pulled up past its end.
 */
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.h;

public interface a {
    void a(h refreshLayout);
}
