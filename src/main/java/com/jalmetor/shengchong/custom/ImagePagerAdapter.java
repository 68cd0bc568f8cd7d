/*
 * Serves a fixed array of prebuilt ImageViews as ViewPager pages. instantiateItem attaches the
 * view for a position to the container and returns that same view as the page key,
 * isViewFromObject compares by identity, and destroyItem detaches it again.
 */
package com.jalmetor.shengchong.custom;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * desc   : viewpager adapter
 */

public class ImagePagerAdapter extends PagerAdapter {

    private int count;
    private Context context;
    private ImageView[] imageViews;

    public ImagePagerAdapter(Context context, ImageView[] imageViews) {
        this.context = context;
        this.imageViews = imageViews;
        this.count = imageViews.length;
    }

    @Override
    public int getCount() {
        return imageViews.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(imageViews[position]);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The views are reused rather than created, so destroyItem must detach a view before its
        // page is instantiated again.
        container.addView(imageViews[position], 0);
        return imageViews[position];
    }
}
