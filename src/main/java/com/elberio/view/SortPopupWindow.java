/*
 * PopupWindow subclass that passes its content view, size and focus flag straight through.
 */
package com.elberio.view;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The search's filter popup.
 */
public class SortPopupWindow extends PopupWindow {
    public SortPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }
}
