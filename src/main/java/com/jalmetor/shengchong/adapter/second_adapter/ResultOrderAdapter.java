/*
 * Fills BaseAdapter rows with the goods of an order details response, using the same row layout as
 * OrderResultAdapter. Each row shows the goods name, ¥ price, an "x " sales count, a Glide image
 * and an optional campaign tag. The row count is the count given to the constructor, so it must
 * not exceed items.size(), or lookups reach a missing index. Each row's holder is kept as its view
 * tag for reuse.
 */
package com.jalmetor.shengchong.adapter.second_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.BoraxRoundImageView;
import com.jalmetor.shengchong.network.appointment.OrderDetailsResponse;

import java.util.List;

/**
 * Describe:订单详情商品的adapter
 */
public class ResultOrderAdapter extends BaseAdapter {
    private Context context;
    /**
     * This is fixed at construction and is independent of items.
     */
    private int count;
    private List<OrderDetailsResponse.DataBean.GoodsBean> items;
    private String imageBaseUrl;


    public ResultOrderAdapter(Context context, int count, List<OrderDetailsResponse.DataBean.GoodsBean> items, String imageBaseUrl) {
        this.context = context;
        this.count = count;
        this.items = items;
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only a new row inflates and binds; a reused row takes its holder from the tag.
        if (view==null){
            view= LayoutInflater.from(context).inflate(R.layout.resultorder_item,viewGroup,false);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder) view.getTag();
        }

        viewHolder.tvName.setText(items.get(i).getGoodsName());
        viewHolder.tvPrice.setText("¥"+items.get(i).getPrice());
        // For example, a sales count of 2 shows "x 2".
        viewHolder.tvNum.setText("x "+items.get(i).getSalesCount());
        Glide.with(context).load(imageBaseUrl+items.get(i).getGoodsImage()).placeholder(R.drawable.goods_default).dontAnimate().into(viewHolder.imgBg);

        // Only null hides the tag; an empty string leaves it visible and empty. Both branches set
        // visibility because rows are reused.
        if (items.get(i).getCampaign()!=null){
            viewHolder.tvTag.setText(items.get(i).getCampaign());
            viewHolder.tvTag.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tvTag.setVisibility(View.GONE);
        }
        return view;
    }
    /**
     * A plain holder whose fields bind fills from the row view.
     */
    static class ViewHolder
    {
        @BindView(R.id.img_bg)
        BoraxRoundImageView imgBg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;

        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
