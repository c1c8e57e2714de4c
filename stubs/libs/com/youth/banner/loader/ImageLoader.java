/*
 * Stand-in for the banner library's ImageLoader (com.youth.banner is not served): the app's code
 * says how one banner entry is put into an image view.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Lacks the library's createImageView, which makes each page's view.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
