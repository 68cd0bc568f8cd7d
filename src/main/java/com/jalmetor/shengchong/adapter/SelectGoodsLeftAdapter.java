/*
 * Feeds a list of goods categories to the cashier's left-hand ListView, one row per category
 * showing its name and a selected highlight. The list is passed in and kept by reference, so a
 * caller that changes selection flags or contents in that same list must call notifyDataSetChanged
 * itself. getView reuses recycled rows through the ViewHolder stored as the view's tag, and
 * getCategoryAt returns the bean at a row position.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.network.cashier.GetCategoryListResponse;

import java.util.ArrayList;
import java.util.List;

/**
        * 收银台--商品管理左侧adapter
        */
public class SelectGoodsLeftAdapter extends BaseAdapter {
    private List<GetCategoryListResponse.DataBean> categories=new ArrayList<>();
    private Context context;

    public SelectGoodsLeftAdapter(Context context, List<GetCategoryListResponse.DataBean> categories) {
        this.context=context;
        // The caller's list replaces the empty default without being copied, and a null list would
        // fail on the first getCount.
        this.categories=categories;
    }

    @Override
    public int getCount() {
        return this.categories.size();
    }

    @Override
    public Object getItem(int position) {
        return this.getCategoryAt(position);
    }

    public GetCategoryListResponse.DataBean getCategoryAt(int position) {
        return this.categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GetCategoryListResponse.DataBean bean=this.categories.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView= LayoutInflater.from(context).inflate(R.layout.select_goods_left_listview_item, parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The highlight is set from the bean's flag on every bind, both ways, so a recycled row
        // never keeps the previous category's selection.
        holder.backLl.setSelected(bean.isSelected());
        holder.nameTv.setText(bean.getCategoryName());
        return convertView;
    }


    /**
     * Caches the row's views so recycled rows skip the id lookups; ButterKnife.bind fills both
     * fields from the row view.
     */
    static class ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.back_ll)
        LinearLayout backLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
