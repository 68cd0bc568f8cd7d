/*
 * Shows each view in the caller's list as one pager page, in list order, with the page count taken
 * from the list's size. instantiateItem adds the view at a position to the container and returns
 * that view as the page key, and destroyItem removes it again.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private Context context;
    List<View> views = new ArrayList<View>();

    public ViewPagerAdapter(Context context, List<View> views) {
        this.context = context;
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // A view can have only one parent, so addView throws if this list view is still attached
        // to another container.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Delegating keeps the PagerAdapter default, POSITION_UNCHANGED, so a data-set change
        // never moves or drops pages that already exist.
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView(views.get(position));
    }

}
