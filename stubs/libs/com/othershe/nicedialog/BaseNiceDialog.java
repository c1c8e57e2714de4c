/*
 * Stand-in for NiceDialog's base class (com.othershe.nicedialog is not served), with the members
 * this app calls: a support DialogFragment that inflates its layout, lets the convert listener fill
 * it and shows it with the dim amount set, at the bottom at full width when setShowBottom(true)
 * and closed by a touch outside it when setOutCancel(true).
 */
package com.othershe.nicedialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BaseNiceDialog extends DialogFragment {
    private int layoutId;
    private ViewConvertListener convertListener;
    private float dimAmount = 0.5f;
    private boolean showBottom;
    /**
     * False by default here; the library's flag starts true.
     */
    private boolean outCancel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        convertListener.convertView(new ViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setDimAmount(dimAmount);
        // Only bottom dialogs widen here; the library gives every dialog the screen width less its
        // margins.
        if (showBottom) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The library passes this flag to setCancelable, so there the back key obeys it too.
        getDialog().setCanceledOnTouchOutside(outCancel);
    }

    public BaseNiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public BaseNiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    public BaseNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /** Shows the dialog at the bottom at full width. */
    public BaseNiceDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    /** Closes the dialog on a touch outside it. */
    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getName());
    }
}
