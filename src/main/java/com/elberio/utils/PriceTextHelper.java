/*
 * Builds a styled price string in chained calls: fixed text first, then appended parts, then
 * into() sets the result on a TextView. setProportion must directly follow the append whose part
 * it scales.
 */
package com.elberio.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

/**
 * Builds a price text part by part; setProportion enlarges the part appended last.
 */
public class PriceTextHelper {
    private final SpannableStringBuilder text;
    private int lastStart;

    private PriceTextHelper(String text) {
        this.text = new SpannableStringBuilder(text);
    }

    public static PriceTextHelper builder(String text, Context context) {
        return new PriceTextHelper(text);
    }

    public PriceTextHelper append(String part) {
        lastStart = text.length();
        text.append(part);
        return this;
    }

    public PriceTextHelper setProportion(float proportion) {
        // Scales lastStart to the end: builder("￥").append("12") sets lastStart to 1, so only "12"
        // is scaled; before any append lastStart is 0 and the whole text is scaled.
        text.setSpan(new RelativeSizeSpan(proportion), lastStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public void into(TextView textView) {
        textView.setText(text);
    }
}
