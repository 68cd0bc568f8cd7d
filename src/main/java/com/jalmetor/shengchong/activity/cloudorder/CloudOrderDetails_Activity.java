/*
 * Shows one good fetched from the server and lets the user add it to the local cart. onCreate
 * registers on the EventBus, wires the buttons and requests the details for the session and the
 * "id" extra. The reply arrives as GoodsDetailsGetEvent on the main thread, fills the views and
 * stores the good in a field. addToCart reads that field, so it does nothing until a successful
 * reply has arrived.
 */
package com.jalmetor.shengchong.activity.cloudorder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.events.MessageEvent;
import com.jalmetor.shengchong.network.appointment.AppointmentManager;
import com.jalmetor.shengchong.network.appointment.GoodsDetailsGetEvent;
import com.jalmetor.shengchong.network.appointment.GoodsDetailsResponse;
import com.jalmetor.shengchong.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 云订货商品详情: the good of extra "id" (wms.goods.detail); "加入购物车" adds it to the local cart
 * the way a goods cell's "+" does.
 */
public class CloudOrderDetails_Activity extends BaseActivity {
    private ImageView imgBg;
    private TextView tvName;
    private TextView tvPrice;
    private TextView tvTag;
    private TextView tvCheap;
    private TextView tvDesc;
    /**
     * Null until a successful details reply; addToCart returns early while it is null.
     */
    private GoodsDetailsResponse.DataBean goods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cloudorderdetails_activity);
        // Registering before the request at the end of onCreate means the reply event already has
        // a subscriber when it is posted.
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.title)).setText("商品详情");
        imgBg = (ImageView) findViewById(R.id.img_bg);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvTag = (TextView) findViewById(R.id.tv_tag);
        tvCheap = (TextView) findViewById(R.id.tv_cheap);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToCart();
            }
        });
        // The loading stays up until onEvent hides it, which it does whatever the reply status is.
        showLoading();
        AppointmentManager.getInstance().goodsDetailsList(app.getAccount().getSessionId(), getIntent().getStringExtra("id"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsDetailsGetEvent event) {
        hideLoading();
        // On a non-zero status only the loading is hidden: the views keep their layout defaults
        // and goods stays null.
        if (event.status == 0) {
            goods = event.response.getData();
            tvName.setText(goods.getGoodsName());
            tvPrice.setText("¥" + goods.getPurchasePrice());
            // The image URL is the account's pUrl prefix joined directly to the good's image path;
            // the placeholder shows until the image loads.
            Glide.with(this).load(app.getAccount().getpUrl() + goods.getGoodsImage()).placeholder(R.drawable.goods_default).dontAnimate().into(imgBg);
            if (goods.getGiftLabel() != null && goods.getGiftLabel().length() > 0) {
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText(goods.getGiftLabel());
            } else {
                tvTag.setVisibility(View.GONE);
            }
            // For example, a minimum sale of "3" shows "3个起订"; "1" or null hides the line.
            if (goods.getMinimumSale() != null && Integer.valueOf(goods.getMinimumSale()) > 1) {
                tvCheap.setVisibility(View.VISIBLE);
                tvCheap.setText(goods.getMinimumSale() + "个起订");
            } else {
                tvCheap.setVisibility(View.GONE);
            }
            tvDesc.setText(goods.getGoodsDesc());
        }
    }

    /** As CloudListadapter's "+": the minimum order count is the first count, the gift label the tag. */
    private void addToCart() {
        if (goods == null) {
            return;
        }
        // Null minimum sale and gift label are passed on as empty strings.
        String mim = goods.getMinimumSale() != null ? goods.getMinimumSale() : "";
        String aggregate = goods.getGiftLabel() != null ? goods.getGiftLabel() : "";
        // Price and id become strings by concatenation with ""; the seventh argument is passed as
        // null.
        AppUtils.addToCart(this, goods.getGoodsName(), goods.getPurchasePrice() + "", goods.getId() + "", goods.getGoodsImage(), app.getAccount().getUserId(), null, mim, aggregate);
        // Posted after the add so that other MessageEvent subscribers learn the cart has changed.
        EventBus.getDefault().post(MessageEvent.SHOPPNUM);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
