/*
 * Drives an endlessly looping image banner on a ViewPager, with indicator dots and timed
 * auto-advance. start builds one RoundImageView per URL plus two edge copies (page 0 shows the
 * last image, the final page shows the first), hands them to an ImagePagerAdapter and opens at
 * page 1. A page-change listener tracks scroll direction, syncs the dots and, once a swipe lands
 * on an edge copy, jumps without animation to the matching real page. A Handler-posted task
 * advances one page per interval and is paused while a finger is on the pager.
 */
package com.jalmetor.shengchong.custom;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.jalmetor.shengchong.R;

import java.util.List;

/**
 * desc   : Banner loop view using ViewPager
 */

public class BannerController {


    private Context context;
    private ViewPager viewPager;
    private List<String> dataList;


    // Dot
    private LinearLayout dotContainer;           //dot container
    private ImageView[] dotViews;                 //dot views
    // Algorithm
    private boolean scrollingForward = true;    //scroll direction

    /**
     * Pager positions, not image indexes; both start at 1 to match the first real page chosen at
     * the end of start.
     */
    private int lastPosition = 1;              //previous position
    private int currentPosition = 1;           //current position
    /**
     * 1-based index among the real pages, so dot realPosition - 1 is the lit one.
     */
    private int realPosition = 0;             //real position(ignore temp view)

    // Loop
    private int intervalMs = 5000;
    /**
     * Set in bindImages to the page count including both edge copies, e.g. 5 for three URLs; stays
     * 0 for an empty list, which the auto-scroll task checks before using it as a divisor.
     */
    private int realCount = 0;                   //real items count
    /**
     * True while a scroll task is pending; startAutoScroll acts only when it is false and
     * stopAutoScroll only when it is true.
     */
    private boolean autoScrolling = false;

    //Dot
    private int dotSize = 8;
    private int dotMargin = 2;

    // Controller
    private ImagePagerAdapter pagerAdapter;
    private RoundImageView[] bannerImages;


    /**
     * Listener setting
     * item click listener
     * page lister
     */
    private ItemClickListener itemClickListener;
    private BannerPageListener pageListener;

    public BannerController(Context context, ViewPager viewPager, LinearLayout dotContainer, int dotSize, int intervalMs, List<String> dataList) {
        this.context = context;
        this.viewPager = viewPager;
        this.dotContainer = dotContainer;
        this.dotSize = dotSize;
        this.intervalMs = intervalMs;
        this.dataList = dataList;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * load image to RoundImageView and set OnClickListener
     */
    private void loadImages(List<String> imageUrls) {
        // -1 is MATCH_PARENT for width and height, so each page fills the pager.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
        int len = imageUrls.size() + 2;//data size plus two placeholder pages
        bannerImages = new RoundImageView[len];
        for (int i = 0; i < len; i++) {
            RoundImageView image = new RoundImageView(context);
            image.setLayoutParams(lp);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            bannerImages[i] = image;
        }
        bindImages(len, imageUrls);

    }


    private void bindImages(int len, final List<String> imageUrls) {
        if (imageUrls.size() > 0) {
            realCount = len;//page count including the placeholders
            for (int i = 0; i < len; i++) {
                // Only the first len - 2 indexes are real URLs; URL i goes on page i + 1, leaving
                // pages 0 and len - 1 for the edge copies.
                if (i < len - 2) {
                    if (imageUrls.get(i).length() > 0) {
                        Picasso.with(context).load(imageUrls.get(i)).placeholder(R.drawable.goods_default)
                                .into(bannerImages[i + 1]);
                    } else {
                        // An empty URL string gets the default drawable directly instead of a
                        // Picasso load.
                        bannerImages[i + 1].setImageResource(R.drawable.goods_default);
                    }


                    final int finalI = i;
                    bannerImages[i + 1].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                // Reports the 0-based URL index rather than the pager page; the
                                // two edge copies get no click listener.
                                itemClickListener.onItemClick(bannerImages[finalI + 1], finalI);
                            }
                        }
                    });
                }
            }
            // The edge copies are filled only when the last URL is non-empty; with three URLs page
            // 0 gets URL 2 and page 4 gets URL 0.
            if (imageUrls.get(imageUrls.size() - 1).length() > 0) {
                Glide.with(context).load(imageUrls.get(imageUrls.size() - 1)).placeholder(R.drawable.goods_default).dontAnimate().into(bannerImages[0]);
                Glide.with(context).load(imageUrls.get(0)).placeholder(R.drawable.goods_default).dontAnimate().into(bannerImages[len - 1]);
            }
        }
    }


    public void start() {
        // The images must exist before the adapter is built, since the adapter serves this exact
        // array.
        loadImages(dataList);
        createDots(dataList.size());
        pagerAdapter = new ImagePagerAdapter(context, bannerImages);
        viewPager.setAdapter(pagerAdapter);
        // With the limit at the page count, every page stays attached instead of being destroyed
        // and added again.
        viewPager.setOffscreenPageLimit(bannerImages.length);           //keep all pages cached
        //start auto scrolling
        startAutoScroll();

        viewPager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                switch (arg1.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        // The flag is set true first because stopAutoScroll only removes the task
                        // when it is true; on release it is set false so startAutoScroll will post
                        // again.
                        autoScrolling = true;
                        stopAutoScroll();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        autoScrolling = false;
                        startAutoScroll();
                        break;
                }
                // Returning false lets the ViewPager still handle the touch for swiping.
                return false;
            }
        });

        /**
         here is the key to make loop change effect
         **/
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int vPosition) {
                currentPosition = vPosition;
                // A move to a higher page counts as forward unless it leaves page 0, and leaving
                // the final edge copy counts as forward too; the test below marks the mirror-image
                // backward moves.
                if ((lastPosition < vPosition && lastPosition != 0) || (lastPosition == realCount - 1)) {
                    scrollingForward = true;
                }
                if ((lastPosition > vPosition && lastPosition != realCount - 1) || (lastPosition == 0)) {
                    scrollingForward = false;
                }
                lastPosition = vPosition;

                // Edge copies map to the real page they duplicate: with realCount 5, page 0 counts
                // as page 3 and page 4 as page 1.
                if (vPosition == 0) {
                    realPosition = realCount - 2;
                } else if (vPosition == realCount - 1) {
                    realPosition = 1;
                } else {
                    realPosition = vPosition;
                }
                if (dotViews != null) {
                    for (int i = 0; i < dotViews.length; i++) {
                        if (i == realPosition - 1) {
                            dotViews[i].setSelected(true);
                        } else {
                            dotViews[i].setSelected(false);
                        }
                    }
                }
                if (pageListener != null) {
                    pageListener.onPageSelected(vPosition);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // Backward swipes are wrapped here as soon as the pager is within 1% of resting on
                // an edge copy, so the jump happens before the swipe settles.
                if (!scrollingForward) {
                    if (arg1 < 0.01) {
                        if (arg0 == 0) {
                            viewPager.setCurrentItem(realCount - 2, false);
                        } else if (arg0 == realCount - 1) {
                            viewPager.setCurrentItem(1, false);
                        }
                    }
                }
                if (pageListener != null) {
                    pageListener.onPageScrolled(arg0, arg1, arg2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
                // Forward moves are wrapped once the scroll state is anything but dragging (1),
                // i.e. settling or idle, using lastPosition already set by onPageSelected; with
                // realCount 5, auto-scroll from page 3 to page 4 then jumps to page 1.
                if (scrollingForward && arg0 != 1) {
                    if (lastPosition == 0) {
                        viewPager.setCurrentItem(realCount - 2, false);
                    } else if (lastPosition == realCount - 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
                if (pageListener != null) {
                    pageListener.onPageScrollStateChanged(arg0);
                }
            }


        });

        // Opens on the first real page; the listener is attached first so it sees this selection.
        viewPager.setCurrentItem(1);
    }

    /**
     * create dot
     */
    public void createDots(int len) {

        // Without a container no dots are built and dotViews stays null, which onPageSelected
        // checks.
        if (dotContainer == null) {
            return;
        }
        dotContainer.removeAllViews();
        // dotSize and dotMargin are in dp and converted to pixels; all dots share one
        // LayoutParams.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx(context, dotSize), dpToPx(context, dotSize));

        layoutParams.setMargins(dpToPx(context, dotMargin), 0, dpToPx(context, dotMargin), 0);

        dotViews = new ImageView[len];
        for (int i = 0; i < len; i++) {
            ImageView imageViews = new ImageView(context);
            imageViews.setLayoutParams(layoutParams);
            imageViews.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageViews.setImageResource(R.drawable.dot_selector);
            if (i == 0) {
                imageViews.setSelected(true);
            } else {
                imageViews.setSelected(false);
            }

            dotViews[i] = imageViews;
            dotContainer.addView(imageViews);
        }
    }

    /**
     * Posts run on the Looper of the thread that constructed the controller.
     */
    Handler handler = new Handler();
    Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // Once the pager has no children the task stops posting itself again, ending the loop.
            if (viewPager.getChildCount() > 0) {
                //schedule the next page
                handler.postDelayed(this, intervalMs);
                currentPosition += 1;
                if (realCount != 0) {
                    // onPageSelected overwrites currentPosition on each selection, and the modulo
                    // keeps the target within 0 to realCount - 1.
                    viewPager.setCurrentItem(currentPosition % realCount, true);
                }
            }
        }
    };

    private void startAutoScroll() {
        if (!autoScrolling && viewPager != null) {
            handler.postDelayed(autoScrollTask, intervalMs);
            autoScrolling = true;
        }
    }

    public void stopAutoScroll() {
        if (autoScrolling && viewPager != null) {
            handler.removeCallbacks(autoScrollTask);
            autoScrolling = false;
        }
    }

    public int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // giving 5.
        return (int) (dp * density + 0.5f);
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Optional hooks; each callback runs after the controller's own handling of the same event.
     */
    public interface BannerPageListener {
        /**
         * callBack when page selected
         */
        void onPageSelected(int position);

        /**
         * method when page scrolled
         */
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        /**
         * callBack when page scroll state changed
         */
        void onPageScrollStateChanged(int state);
    }
}
