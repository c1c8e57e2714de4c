/*
 * Stand-in for NiceDialog's ViewHolder (com.othershe.nicedialog is not served): the dialog's views
 * by id.
 */
package com.othershe.nicedialog;

import android.view.View;

public class ViewHolder {
    private final View convertView;

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    /**
     * Looked up each call; the library's holder caches.
     */
    public View getView(int viewId) {
        return convertView.findViewById(viewId);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
