/*
 * Sharing helpers: strip markup from a title, treat a missing stored user id as logged out, and
 * show a poster dialog built from the item's image, prices, coupon and link.
 */
package com.elberio.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elberio.R;

/**
 * What the share actions share: the login they need, the item's poster and its plain title.
 */
public class ShareHelper {
    /** The title without the HTML tags that search answers put around the keyword. */
    public static String formatTitle(String title) {
        // Removes every run from "<" to the next ">": "a<b>c</b>" gives "ac"; a "<" with no
        // closing ">" stays.
        return title.replaceAll("<[^>]*>", "");
    }

    /** True when no user id is stored, that is, nobody is logged in. */
    public static boolean needsLogin(Context context) {
        // A missing key and a stored empty id both count as logged out.
        return SpUtils.getString(context, AppConstants.USER_ID_KEY, "").isEmpty();
    }

    /** Shows the item's poster: its image, title, prices and coupon, and the link it shares. */
    public static void showPosterDialog(Activity activity, String title, String zkPrice, String couponAmount,
                                        int userType, String couponPrice, String imageUrl, String link) {
        // Inflated with no parent, so the dialog supplies the layout; userType 0 picks the first
        // price label and any other value the second.
        View poster = LayoutInflater.from(activity).inflate(R.layout.share_poster_layout, null);
        Glide.with(activity).load(imageUrl).into((ImageView) poster.findViewById(R.id.poster_img));
        ((TextView) poster.findViewById(R.id.poster_title)).setText(title);
        ((TextView) poster.findViewById(R.id.poster_price)).setText((userType == 0 ? "淘宝价  ￥" : "天猫价  ￥") + zkPrice);
        ((TextView) poster.findViewById(R.id.poster_quanhoujia)).setText("券后价  ￥" + couponPrice);
        ((TextView) poster.findViewById(R.id.poster_coupon)).setText(couponAmount + "元优惠券");
        ((TextView) poster.findViewById(R.id.poster_link)).setText(link);
        new AlertDialog.Builder(activity).setView(poster).show();
    }
}
