/*
 * Drives the cloud ordering screens against the stub gateway: browsing goods in the home screen's
 * second tab, the goods detail, keyword search with its history, and a scanned code turned into a
 * search. Each test logs in, then starts screens directly or through an ActivityController and
 * reads the goods events that follow. The static pull helper drags the parent of the given view,
 * so it works only when that parent is the pull-to-refresh frame.
 */
package com.jalmetor.shengchong.order;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalmetor.shengchong.GatewayTest;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.HomeActivity;
import com.jalmetor.shengchong.activity.cloudorder.CloudOrderDetails_Activity;
import com.jalmetor.shengchong.activity.cloudorder.CloudSearch_Activity;
import com.jalmetor.shengchong.activity.cloudorder.QRcode_Activity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.jalmetor.shengchong.activity.cloudorder.SearchResult_Activity;
import com.jalmetor.shengchong.activity.cloudorder.ShoppingCar_Activity;
import com.jalmetor.shengchong.fragment.CloudOrderFragment;
import com.jalmetor.shengchong.network.appointment.GoodsDetailsGetEvent;
import com.jalmetor.shengchong.network.appointment.GoodsListEvent;
import com.jalmetor.shengchong.network.appointment.GoodsTypeGetEvent;
import com.jalmetor.shengchong.utils.AppUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CloudBrowseTest extends GatewayTest {

    /** The home screen's second tab: categories as tabs, a page of goods, more on pull-up, "+" to the cart. */
    @Test
    public void browseCategoriesAndAddToCart() {
        login();
        // A controller is kept, not just the activity, so the home screen can be paused and
        // stopped later before the search result screen starts.
        ActivityController<HomeActivity> home = controller(HomeActivity.class, null);
        HomeActivity host = home.get();
        host.findViewById(R.id.cloud_text).performClick();
        idle();
        // Fragment index 1 of the support fragment manager is taken to be the second tab's
        // fragment, which depends on the order the home screen adds its fragments.
        CloudOrderFragment fragment = (CloudOrderFragment) host.getSupportFragmentManager().getFragments().get(1);
        assertTrue(fragment.isVisible());
        await(GoodsTypeGetEvent.class);
        TabLayout tabs = host.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("狗粮", tabs.getTabAt(0).getText().toString());
        await(GoodsListEvent.class); // the first two pages load at once
        await(GoodsListEvent.class);
        // The grid sits in the first child fragment, the page of the first category, 狗粮.
        RecyclerView grid = fragment.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerview);
        assertEquals(10, grid.getAdapter().getItemCount());

        // pull up at the end of the grid: the 2 goods of page 2 follow
        grid.scrollToPosition(9);
        idle();
        assertTrue("grid at its end", !grid.canScrollVertically(1));
        pull(grid, -1);
        await(GoodsListEvent.class);
        assertEquals(12, grid.getAdapter().getItemCount());

        // "+" on 皇家幼犬粮2kg twice: the badge counts both
        RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(holder, 0);
        View cell = holder.itemView;
        assertEquals("皇家幼犬粮2kg", ((TextView) cell.findViewById(R.id.tv_text)).getText().toString());
        cell.findViewById(R.id.img_add).performClick();
        idle();
        TextView badge = host.findViewById(R.id.tv_shop_num);
        // The badge lives on the host activity, so it reflects the cart count outside the
        // fragment.
        assertEquals("1", badge.getText().toString());
        cell.findViewById(R.id.img_add).performClick();
        idle();
        assertEquals("2", badge.getText().toString());
        assertEquals(ShoppingCar_Activity.class.getName(), nextStarted().getComponent().getClassName());
        host.findViewById(R.id.search).performClick();
        assertEquals(CloudSearch_Activity.class.getName(), nextStarted().getComponent().getClassName());
        idle(); // ButterKnife takes one click per turn of the main loop
        host.findViewById(R.id.img_qrcode).performClick();
        assertEquals(QRcode_Activity.class.getName(), nextStarted().getComponent().getClassName());

        // a search from the tab: its results stay on the search screen, not on the category page
        home.pause().stop();
        start(SearchResult_Activity.class, new Intent().putExtra("keyword", "皇家"));
        // The keyword 皇家 matches three goods in the stub data.
        assertEquals(3, await(GoodsListEvent.class).response.getList().size());
        assertEquals(12, grid.getAdapter().getItemCount());
    }

    /** A goods cell opens the detail (wms.goods.detail); "加入购物车" starts the line at the minimum order. */
    @Test
    public void goodsDetailAddsToCart() {
        login();
        // The goods id is passed as the string extra id.
        CloudOrderDetails_Activity detail = start(CloudOrderDetails_Activity.class, new Intent().putExtra("id", "102"));
        await(GoodsDetailsGetEvent.class);
        assertEquals("皇家成犬粮8kg", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        // The detail shows a minimum order of 2, and tv_add puts the line into the cart at that
        // count.
        assertEquals("2个起订", ((TextView) detail.findViewById(R.id.tv_cheap)).getText().toString());
        detail.findViewById(R.id.tv_add).performClick();
        // getMapList returns the stored cart as JSON text, so the check looks for the goods id and
        // count as quoted substrings and prints the cart if it fails.
        String cart = AppUtils.getMapList(detail);
        assertTrue(cart, cart.contains("\"goods_id\":\"102\"") && cart.contains("\"goods_num\":\"2\""));
    }

    /** A typed keyword is kept, shown again, and lists the matching goods. */
    @Test
    public void searchByKeyword() {
        login();
        CloudSearch_Activity search = start(CloudSearch_Activity.class, null);
        ((EditText) search.findViewById(R.id.et_search)).setText("猫粮");
        search.findViewById(R.id.tv_search).performClick();
        Intent started = nextStarted();
        // The typed keyword travels to the result screen as the keyword extra.
        assertEquals("猫粮", started.getStringExtra("keyword"));

        SearchResult_Activity result = start(SearchResult_Activity.class, started);
        await(GoodsListEvent.class);
        RecyclerView grid = result.findViewById(R.id.recyclerview);
        assertEquals(2, grid.getAdapter().getItemCount());

        // A fresh search screen shows the last keyword in tv_history, which shows the keyword was
        // stored when it was searched.
        CloudSearch_Activity again = start(CloudSearch_Activity.class, null);
        assertEquals("猫粮", ((TextView) again.findViewById(R.id.tv_history)).getText().toString());
    }

    /** 扫一扫: a decoded code is searched like a typed keyword. */
    @Test
    public void scannedCodeIsSearched() {
        login();
        QRcode_Activity scan = start(QRcode_Activity.class, null);
        // as the camera's decode handler delivers a code
        scan.handleDecode(new Result("渴望", null, null, BarcodeFormat.QR_CODE), null);
        // The decoded text leads straight to SearchResult_Activity, skipping the search input
        // screen.
        Intent started = nextStarted();
        assertEquals(SearchResult_Activity.class.getName(), started.getComponent().getClassName());
        start(SearchResult_Activity.class, started);
        GoodsListEvent found = await(GoodsListEvent.class);
        // The scanned text 渴望 matches two goods.
        assertEquals(2, found.response.getList().size());
    }

    /** Drags the pull-to-refresh frame around the view: 1 down (refresh), -1 up (load more). */
    static void pull(View content, int direction) {
        // The view's direct parent is cast to View and taken to be the pull frame.
        View frame = (View) content.getParent();
        long t = SystemClock.uptimeMillis();
        // The gesture starts at the frame's centre.
        float x = frame.getWidth() / 2f, y = frame.getHeight() / 2f;
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 10 ms apart, each 60 pixels further in the given direction, reach 600 pixels,
        // twice the distance MemberTestBase.pull drags.
        for (int i = 1; i <= 10; i++) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + direction * i * 60, 0));
        }
        // The finger lifts at the full 600-pixel offset, 200 ms after the press.
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + direction * 600, 0));
    }
}
