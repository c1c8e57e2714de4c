/*
 * Replaces a rating bar's star drawable with a drawable resource, loaded through the bar's own
 * context.
 */
package com.elberio.utils;

import android.support.v4.content.ContextCompat;
import android.widget.RatingBar;

/**
 * Sets the drawable a rating bar draws its stars with.
 */
public class RatingBarHelper {
    public static void setRatingDrawable(RatingBar ratingBar, int drawableId) {
        ratingBar.setProgressDrawable(ContextCompat.getDrawable(ratingBar.getContext(), drawableId));
    }
}
