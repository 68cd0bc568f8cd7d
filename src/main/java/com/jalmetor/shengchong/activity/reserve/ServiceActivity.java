/*
 * Shows goods categories in a left list and the goods of the chosen category in a right list. It
 * keeps a map of ticked goods, keyed by goods id, which is returned to the caller. Loading runs
 * through EventBus: onCreate registers and asks ReserveManager for categories, the category event
 * fills the left list and requests goods for the first category, and each goods event replaces the
 * right list. Category taps request that category's goods again. The public isGoodsSelected,
 * selectGoods and removeGoods methods are the only way to read or change the map from outside the
 * activity.
 */
package com.jalmetor.shengchong.activity.reserve;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.ServiceLeftAdapter;
import com.jalmetor.shengchong.adapter.ServiceRightAdapter;
import com.jalmetor.shengchong.network.reserve.GetGoodsListEvent;
import com.jalmetor.shengchong.network.reserve.GetGoodsListResponse;
import com.jalmetor.shengchong.network.reserve.GetGoodsTypeEvent;
import com.jalmetor.shengchong.network.reserve.GetGoodsTypeResponse;
import com.jalmetor.shengchong.network.reserve.ReserveManager;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Picks the services of a reservation: categories on the left (reserve.query.category), the
 * category's services on the right (reserve.query.goodsByCategory), ticked ones kept by goods id.
 * Started by AddReserveActivity with the current selection in Bundle "map"; "finish" returns the
 * selection the same way with result code 222.
 */
public class ServiceActivity extends BaseActivity {

    private ServiceLeftAdapter leftAdapter;
    private ServiceRightAdapter rightAdapter;
    private int selectedCategory = 0;
    /**
     * Keyed by the goods id as a string, so a goods item ticked twice takes a single entry. It is
     * replaced by the caller's map when one is passed in.
     */
    private HashMap<String, GetGoodsListResponse.DataBean> selectedGoods = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_service);
        // Registered before any request is made, so the handlers below are subscribed when answers
        // are posted; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        Bundle bundle = getIntent().getBundleExtra("map");
        // Without a bundle, or without a map inside it, the selection starts empty.
        if (bundle != null && bundle.getSerializable("map") != null) {
            selectedGoods = (HashMap<String, GetGoodsListResponse.DataBean>) bundle.getSerializable("map");
        }

        leftAdapter = new ServiceLeftAdapter(this);
        ListView left = (ListView) findViewById(R.id.reserve_service_left);
        left.setAdapter(leftAdapter);
        left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter gets the old and new positions to move its highlight.
                // selectedCategory must change before loadGoods runs, because loadGoods reads it.
                leftAdapter.updateSelection(selectedCategory, position);
                selectedCategory = position;
                loadGoods();
            }
        });
        rightAdapter = new ServiceRightAdapter(this);
        ((ListView) findViewById(R.id.reserve_service_right)).setAdapter(rightAdapter);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                Bundle result = new Bundle();
                result.putSerializable("map", selectedGoods);
                data.putExtra("map", result);
                setResult(222, data);
                onBackPressed();
            }
        });

        // The loading indicator shown here is hidden only by the category handler below.
        showLoading();
        ReserveManager.getInstance().getGoodsType(app.getAccount().getSessionId(), "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetGoodsTypeEvent event) {
        hideLoading();
        // Only status 0 is handled. For any other status, or an empty category list, the left list
        // stays empty and no goods are requested.
        if (event.status == 0) {
            List<GetGoodsTypeResponse.DataBean> types = event.response.getData();
            if (types != null && !types.isEmpty()) {
                // The first category is marked selected and made current, so its goods load at
                // once.
                types.get(0).setSelected(true);
                selectedCategory = 0;
                leftAdapter.addItems(types);
                loadGoods();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetGoodsListEvent event) {
        if (event.status == 0) {
            // The right list is cleared before adding, so each response replaces the previous
            // category's goods instead of appending to them.
            rightAdapter.clearItems();
            if (event.response.getData() != null) {
                rightAdapter.addItems(event.response.getData());
            }
        }
    }

    private void loadGoods() {
        // Reads the category at selectedCategory, so that index must point into the left adapter's
        // items. Its id is turned into a string for the request.
        String categoryId = "" + leftAdapter.getItemAt(selectedCategory).getCategoryId();
        ReserveManager.getInstance().getGoodsList(app.getAccount().getSessionId(), categoryId, "", "1");
    }

    public boolean isGoodsSelected(String goodsId) {
        return selectedGoods.containsKey(goodsId);
    }

    /**
     * Stores the goods under the string form of its id, the same key that isGoodsSelected and
     * removeGoods take.
     */
    public void selectGoods(GetGoodsListResponse.DataBean goods) {
        selectedGoods.put("" + goods.getGoodsId(), goods);
    }

    public void removeGoods(String goodsId) {
        selectedGoods.remove(goodsId);
    }
}
