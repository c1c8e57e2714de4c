/*
 * Stand-in for NiceDialog's ViewConvertListener (com.othershe.nicedialog is not served): fills the
 * dialog's views before it shows.
 */
package com.othershe.nicedialog;

/**
 * An interface here; the library's is an abstract Parcelable class.
 */
public interface ViewConvertListener {
    void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
