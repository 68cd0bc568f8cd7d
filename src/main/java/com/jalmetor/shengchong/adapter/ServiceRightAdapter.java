/*
 * Shows goods with picture, name and price and lets the user tick them. The set of ticked goods
 * lives in the host ServiceActivity, keyed by the goods id as a string. getView asks the activity
 * whether each row's goods is ticked, and the row's click handler calls back into it to add or
 * remove the goods. The context passed in must therefore be that activity, or the casts throw
 * ClassCastException. addItems appends and clearItems empties the list, each followed by a
 * refresh.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.reserve.ServiceActivity;
import com.jalmetor.shengchong.network.reserve.GetGoodsListResponse;
import com.jalmetor.shengchong.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceRightAdapter extends BaseAdapter {

    private Context context;
    private List<GetGoodsListResponse.DataBean> goodsList;

    public ServiceRightAdapter(Context context) {
        this.context = context;
        goodsList = new ArrayList<>();
    }

    public void addItems(List<GetGoodsListResponse.DataBean> items) {
        goodsList.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        goodsList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return goodsList.size();
    }

    public GetGoodsListResponse.DataBean getItemAt(int position) {
        return goodsList.get(position);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GetGoodsListResponse.DataBean goods = goodsList.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.service_listview_right_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A final copy of the holder lets the click handler below reach the same row views.
        final ViewHolder boundHolder = viewHolder;

        AppUtils.applyCustomFont(context, viewHolder.money);

        viewHolder.select.setSelected(false);
        // Glide shows the placeholder drawable until the image arrives and skips the fade, so a
        // reused row does not keep showing its old picture meanwhile.
        Glide.with(context).load(goods.getGoodsImage()).placeholder(R.drawable.goods_default).dontAnimate().into(viewHolder.image);
        viewHolder.money.setText("" + goods.getPrice());
        viewHolder.name.setText(goods.getGoodsName());

        // The activity, not the bean, decides the ticked state, so the marker stays correct when
        // rows are reused or the list is rebuilt.
        if (((ServiceActivity) context).isGoodsSelected("" + goods.getGoodsId())) {
            viewHolder.select.setSelected(true);
        } else {
            viewHolder.select.setSelected(false);
        }

        // A new listener is set on each bind, so a recycled row acts on the goods it now shows. A
        // click updates the activity's record first and then flips the marker, keeping both in
        // step.
        viewHolder.select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (boundHolder.select.isSelected()) {
                    ((ServiceActivity) context).removeGoods("" + goods.getGoodsId());
                    boundHolder.select.setSelected(false);
                } else {
                    ((ServiceActivity) context).selectGoods(goods);
                    boundHolder.select.setSelected(true);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.select)
        ImageView select;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
