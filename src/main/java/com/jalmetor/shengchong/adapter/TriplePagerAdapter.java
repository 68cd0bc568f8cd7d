/*
 * Pages through views supplied by the caller. A view is added to the pager container when its page
 * is created, and the same view is removed when the page is destroyed. Positions 0 to 2 index the
 * list directly, so it must hold at least three views, and any views beyond the third are never
 * shown.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TriplePagerAdapter extends PagerAdapter {

    Context context;
    List<View> views = new ArrayList<View>();

    public TriplePagerAdapter(Context context, List<View> views) {
        this.context = context;
        this.views = views;
    }

    // Always shows exactly three pages, regardless of the list size
    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, so identity comparison matches a page to its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The page is looked up by position again rather than taken from object; both refer to the
        // same view because instantiateItem returned it.
        container.removeView(views.get(position));
    }

}
