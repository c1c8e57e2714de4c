/*
 * Stand-in for the banner view of com.youth.banner, which no registry serves, with the members this
 * app calls: start() shows the images one after another, each for the delay, through the loader,
 * until the banner leaves the screen.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ImageView imageView;
    private ImageLoader imageLoader;
    private List<?> images = new ArrayList<>();
    /**
     * 0 until set here, so images cycle without pause; the library defaults to 2000 ms.
     */
    private int delayTime;
    private int current;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            current = (current + 1) % images.size();
            show();
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Setters return nothing here; the library's return the banner for chaining.
     */
    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        this.images = images;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void start() {
        current = 0;
        removeCallbacks(next);
        if (!images.isEmpty()) show();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private void show() {
        imageLoader.displayImage(getContext(), images.get(current), imageView);
        if (images.size() > 1) postDelayed(next, delayTime);
    }
}
