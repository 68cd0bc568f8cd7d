/*
 * Binds CaptureGoodsActivity's views for ButterKnife. The constructor looks up each required view
 * in the source, casts it to its declared type and stores it in the target's field. Confirm, cart
 * icon and back button also get debounced click listeners that pass the clicked view to
 * onViewClicked, which switches on its id. unbind nulls every field and detaches the three
 * listeners, and it may run once only.
 */
package com.jalmetor.shengchong.activity.cashier;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.zxing.view.ViewfinderView;
import com.jalmetor.shengchong.R;

public class CaptureGoodsActivity_ViewBinding implements Unbinder {
    private CaptureGoodsActivity target;

    private View confirmView;
    private View shoppingCarView;
    private View backView;

    public CaptureGoodsActivity_ViewBinding(final CaptureGoodsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails the bind when the id is absent from the layout or the view
        // has another type; the description string names the field in that failure.
        target.scannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'scannerView'", SurfaceView.class);
        target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinder_content, "field 'viewfinderView'", ViewfinderView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.priceCountTv = Utils.findRequiredViewAsType(source, R.id.price_count_tv, "field 'priceCountTv'", TextView.class);
        // Clickable views are first found as plain View and then cast, so the same reference can
        // carry both the field and the listener.
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
        target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
        // Each clickable view is kept separately so unbind can still remove its listener after the
        // target's fields are nulled.
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same method, so a new clickable id needs both a
                // binding here and a case in onViewClicked.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopping_car_iv, "field 'shoppingCarIv' and method 'onViewClicked'");
        target.shoppingCarIv = Utils.castView(view, R.id.shopping_car_iv, "field 'shoppingCarIv'", ImageView.class);
        shoppingCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shoppingCarCountTv = Utils.findRequiredViewAsType(source, R.id.shopping_car_count_tv, "field 'shoppingCarCountTv'", TextView.class);
        target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
        target.goodsNumTv = Utils.findRequiredViewAsType(source, R.id.goods_num_tv, "field 'goodsNumTv'", TextView.class);
        target.goodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'goodsPriceTv'", TextView.class);
        target.goodsPriceCountTv = Utils.findRequiredViewAsType(source, R.id.goods_price_count_tv, "field 'goodsPriceCountTv'", TextView.class);
        target.bottomTitleLl = Utils.findRequiredViewAsType(source, R.id.bottom_title_ll, "field 'bottomTitleLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CaptureGoodsActivity target = this.target;
        // Clearing target first makes any later unbind throw instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scannerView = null;
        target.viewfinderView = null;
        target.listview = null;
        target.priceCountTv = null;
        target.confirmTv = null;
        target.shoppingCarIv = null;
        target.shoppingCarCountTv = null;
        target.goodsNameTv = null;
        target.goodsNumTv = null;
        target.goodsPriceTv = null;
        target.goodsPriceCountTv = null;
        target.bottomTitleLl = null;
        target.backIv = null;

        // Detaching the listeners ends each listener's reference to the target activity.
        confirmView.setOnClickListener(null);
        confirmView = null;
        shoppingCarView.setOnClickListener(null);
        shoppingCarView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
