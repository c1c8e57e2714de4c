/*
 * Sizes an image view to the screen's width while keeping the image's aspect ratio.
 */
package com.elberio.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Sizes views to the screen.
 */
public class ViewHelper {
    /** The image takes the screen's width less margin; its height follows the image. */
    public static void adjustImageView(Context context, ImageView imageView, int margin) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Pixels: a 1080-pixel screen with margin 60 gives 1020. The view must already have layout
        // params, or the line above throws.
        params.width = context.getResources().getDisplayMetrics().widthPixels - margin;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageView.setLayoutParams(params);
        // With the height at WRAP_CONTENT, this makes the height follow the drawable's aspect
        // ratio.
        imageView.setAdjustViewBounds(true);
    }
}
