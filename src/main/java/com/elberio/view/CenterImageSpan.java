/*
 * Image span that draws its drawable centred on the text's glyph centre instead of on the
 * baseline.
 */
package com.elberio.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span drawn centred on its text line instead of on the baseline.
 */
public class CenterImageSpan extends ImageSpan {
    public CenterImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        canvas.save();
        // y is the baseline and ascent is negative: ascent -30, descent 8 and height 20 give
        // (-30+8-20)/2 = -21, so the drawable spans y-21 to y-1, centred at y-11 like the text.
        canvas.translate(x, y + (fm.ascent + fm.descent - drawable.getBounds().height()) / 2);
        drawable.draw(canvas);
        canvas.restore();
    }
}
