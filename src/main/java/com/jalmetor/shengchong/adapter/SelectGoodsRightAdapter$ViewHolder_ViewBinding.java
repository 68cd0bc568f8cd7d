/*
 * Connects the eight views of a goods row's holder to its row view: the image, name, stock, price,
 * struck-through price, minus button, count and plus button. The constructor finds each view by
 * id, casts it to its field's type and stores it on the holder. unbind releases every reference so
 * the holder no longer keeps the row's views alive. The holder's own constructor starts this
 * binding through ButterKnife.bind.
 */
package com.jalmetor.shengchong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalmetor.shengchong.R;

public class SelectGoodsRightAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectGoodsRightAdapter.ViewHolder target;

    public SelectGoodsRightAdapter$ViewHolder_ViewBinding(SelectGoodsRightAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the row layout lacks the id or holds
        // a view of another type.
        target.image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.goodsNameTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
        target.goodsRestCountTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.goods_rest_count_tv, "field 'goodsRestCountTv'", TextView.class);
        target.goodsPriceTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'goodsPriceTv'", TextView.class);
        target.goodsOriginalPirceTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.goods_original_price_tv, "field 'goodsOriginalPirceTv'", TextView.class);
        target.delIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
        target.currentCountTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.current_count_tv, "field 'currentCountTv'", TextView.class);
        target.addIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.add_iv, "field 'addIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        SelectGoodsRightAdapter.ViewHolder target = this.target;
        // target is cleared before the fields, so any later call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.goodsNameTv = null;
        target.goodsRestCountTv = null;
        target.goodsPriceTv = null;
        target.goodsOriginalPirceTv = null;
        target.delIv = null;
        target.currentCountTv = null;
        target.addIv = null;
    }
}
