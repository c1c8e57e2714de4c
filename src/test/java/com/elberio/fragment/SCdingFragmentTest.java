/*
 * Robolectric test that hosts SCdingFragment and checks that it shows two order rows with their
 * number label and that its refresh listener ends the refresh at once.
 */
package com.elberio.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import com.elberio.R;
import com.elberio.ScreenTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SCdingFragmentTest extends ScreenTestBase {
    @Test
    public void showsTwoOrderRowsAndEndsRefreshAtOnce() throws Exception {
        SCdingFragment fragment = new SCdingFragment();
        host(fragment);

        assertEquals(2, fragment.scdingdanRecycleView.getChildCount());
        TextView number = fragment.scdingdanRecycleView.getChildAt(1).findViewById(R.id.ddlist_text_bianhao);
        assertEquals("订单编号：", number.getText().toString());

        // the pull's end: the layout calls its listener while refreshing
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        fragment.scdingdanRefresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(fragment.scdingdanRefresh)).onRefresh();
        assertFalse(fragment.scdingdanRefresh.isRefreshing());
    }
}
