/*
 * Shows a list of goods categories and marks the selected one, keeping the selected flag on each
 * category bean. Callers append categories with addItems and move the mark with updateSelection.
 * Each of these refreshes the list, so getView redraws every row's name and background from its
 * bean.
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
import com.jalmetor.shengchong.network.reserve.GetGoodsTypeResponse;

import java.util.ArrayList;
import java.util.List;

public class ServiceLeftAdapter extends BaseAdapter{

    private Context context;
    private List<GetGoodsTypeResponse.DataBean> dataList;

    public ServiceLeftAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    public void addItems(List<GetGoodsTypeResponse.DataBean> items){
        // Appends to the existing list, which nothing here clears, so a second call with the same
        // data shows each category twice.
        dataList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Both positions must be valid indexes. When they are equal, the row is cleared and then set
     * again, so it stays selected.
     */
    public void updateSelection(int oldPosition, int newPosition) {
        dataList.get(oldPosition).setSelected(false);
        dataList.get(newPosition).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    public GetGoodsTypeResponse.DataBean getItemAt(int position) {
        return dataList.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GetGoodsTypeResponse.DataBean item = dataList.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.service_left_listview_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.name.setText(item.getCategoryName());

        // Both branches set the state, so a reused row never keeps the highlight of the category
        // it showed before.
        if (item.isSelected()) {
            viewHolder.backLl.setSelected(true);
        } else {
            viewHolder.backLl.setSelected(false);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.back_ll)
        LinearLayout backLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
