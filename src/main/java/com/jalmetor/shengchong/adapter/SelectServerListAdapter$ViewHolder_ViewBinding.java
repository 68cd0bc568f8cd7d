/*
 * Binds a server-selection row's holder to its view: the constructor finds the goods name, the
 * count text and the FlowLayout by id, each cast to its field's type, and unbind clears all three
 * after nulling its own reference so a second call throws.
 */
package com.jalmetor.shengchong.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.FlowLayout;

public class SelectServerListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectServerListAdapter.ViewHolder target;

    public SelectServerListAdapter$ViewHolder_ViewBinding(SelectServerListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.goodsNameTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
        target.gooodsNumTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.gooods_num_tv, "field 'gooodsNumTv'", TextView.class);
        // This is the container the adapter empties and refills with server tags on every bind.
        target.flowlayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    }

    @Override
    public void unbind() {
        SelectServerListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodsNameTv = null;
        target.gooodsNumTv = null;
        target.flowlayout = null;
    }
}
