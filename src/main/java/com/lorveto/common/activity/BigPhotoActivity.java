/*
 * Full-screen photo viewer that pages through a list of images given in the launching intent. The
 * extras "photos", "index" and "isLocalFile" are read first, then the pager is bound and given an
 * adapter. Each page is a zoomable PhotoView that Picasso fills from either a local file path or a
 * URL.
 */
package com.lorveto.common.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.lorveto.common.R;
import com.lorveto.common.util.DesiredWidthTransformation;
import com.lorveto.common.widget.ExViewPager;

import java.io.File;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 *
 * 放大的图片展示界面
 */
public class BigPhotoActivity extends BaseActivity {

    /** view pagers */
    private ExViewPager photoPager;

    /**
     * Image paths or URLs from the "photos" extra, one per page.
     */
    private ArrayList<CharSequence> photoUrls;

    /** 开始的位置（photoUrls的下标） */
    private int startIndex = 0;

    /** 是否是本地的文件（非网络图片） */
    private boolean isLocalFile = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);

        readIntentExtras();
        bindViews();
        setupPager();
    }

    private void readIntentExtras() {
        // 图片URL
        photoUrls = getIntent().getCharSequenceArrayListExtra("photos");
        // 开始的位置（photoUrls的下标）
        startIndex = getIntent().getIntExtra("index", 0);
        // 是否是本地的文件（非网络图片）
        isLocalFile = getIntent().getBooleanExtra("isLocalFile", false);
    }

    private void bindViews() {
        photoPager = (ExViewPager) findViewById(R.id.act_big_photo_vp);
    }


    private void setupPager() {
        PhotoPagerAdapter adapter = new PhotoPagerAdapter();
        photoPager.setAdapter(adapter);

        // The pager starts at page 0 by itself, so it is moved only for a non-zero start index.
        if(startIndex != 0){
            photoPager.setCurrentItem(startIndex);
        }
    }


    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            return createPhotoView(container, position);
        }

        @Override
        public int getCount() {
            // The page count is the size of the extra list.
            return photoUrls.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the PhotoView itself, so an identity check is enough.
            return view == object;
        }


        public View createPhotoView(ViewGroup container, int position) {

            PhotoView photoView = new PhotoView(container.getContext());

            // A null entry gives a PhotoView that is returned but not added to the container.
            if (photoUrls.get(position) != null) {
                if (isLocalFile) {
                    // Local entries are loaded through a File built from the path and remote ones
                    // as a URL string; both pass through DesiredWidthTransformation with 600.
                    Picasso.with(activityContext)
                            .load(new File(photoUrls.get(position).toString()))
                            .transform(new DesiredWidthTransformation(600))
                            .into(photoView);
                    container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    Picasso.with(activityContext)
                            .load(photoUrls.get(position).toString())
                            .transform(new DesiredWidthTransformation(600))
                            .into(photoView);
                    container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }

            photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                }
            });
            return photoView;
        }

    }
}
