/*
 * Backs a list of captured goods on a checkout screen, showing each good with its quantity, unit
 * price and line total. addGoods merges repeated scans into one row by goods id. getView draws
 * rows through a recycled ViewHolder, and the delete icon removes a row and asks the hosting
 * CaptureGoodsActivity to recompute its total. The list passed to the constructor is the same list
 * that is changed here and returned by getItems.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.cashier.CaptureGoodsActivity;
import com.jalmetor.shengchong.network.cashier.GetGoodsListResponse;
import com.jalmetor.shengchong.utils.AppUtils;
import com.jalmetor.shengchong.utils.PriceUtils;

import java.util.ArrayList;

public class CaptureGoodsListAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor replaces this list with its argument, so the caller and the adapter share
     * one list.
     */
    private ArrayList<GetGoodsListResponse.ListBean> items = new ArrayList<>();

    public CaptureGoodsListAdapter(Context context, ArrayList<GetGoodsListResponse.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Scanning the same goods id twice raises the existing row's count from 1 to 2 instead of
     * adding a row. An unseen id has its count reset to 1 and is placed first.
     */
    public void addGoods(GetGoodsListResponse.ListBean bean){

        String goodsId = bean.getGoodsId();
        boolean isExist = false;
        for (GetGoodsListResponse.ListBean item : items) {
            // Every stored item must have a non-null goods id, or this comparison throws.
            if (item.getGoodsId().equals(goodsId)){
                item.setCurrentCount(item.getCurrentCount() + 1);
                isExist = true;
                break;
            }
        }
        if (!isExist){
            bean.setCurrentCount(1);
            items.add(0, bean);
        }

        notifyDataSetChanged();
    }

    public ArrayList<GetGoodsListResponse.ListBean> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    public GetGoodsListResponse.ListBean getBean(int position){
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        final GetGoodsListResponse.ListBean bean = items.get(position);

        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.capture_goods_list_item, parent, false);

            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder) convertView.getTag();

        }

        AppUtils.applyCustomFont(context, viewHolder.goodsNumTv);
        AppUtils.applyCustomFont(context, viewHolder.goodsPriceTv);
        AppUtils.applyCustomFont(context, viewHolder.goodsPriceCountTv);

        viewHolder.goodsNameTv.setText(bean.getGoodsName());
        viewHolder.goodsNumTv.setText(bean.getCurrentCount() + "");
        double realPrice = 0.0;
        // The member price wins when present: member price "8.5" with price "10" gives 8.5. Both
        // values are parsed as doubles, so a non-numeric value throws.
        if (!TextUtils.isEmpty(bean.getMemberPrice())) {
            realPrice = Double.parseDouble(bean.getMemberPrice());
        }else{
            realPrice = Double.parseDouble(bean.getPrice());
        }
        viewHolder.goodsPriceTv.setText("¥" + realPrice);
        // The line total uses the unit price and the current count, so it changes whenever
        // addGoods raises the count.
        viewHolder.goodsPriceCountTv.setText("¥" + PriceUtils.multiply(realPrice, bean.getCurrentCount()));

        viewHolder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Removes the row at the position this view was bound for, then refreshes the list
                // and the screen total. The context must be a CaptureGoodsActivity, or the cast
                // throws.
                items.remove(position);
                notifyDataSetChanged();
                ((CaptureGoodsActivity)context).updateTotal();

            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.delete_iv)
        ImageView deleteIv;
        @BindView(R.id.goods_name_tv)
        TextView goodsNameTv;
        @BindView(R.id.goods_num_tv)
        TextView goodsNumTv;
        @BindView(R.id.goods_price_tv)
        TextView goodsPriceTv;
        @BindView(R.id.goods_price_count_tv)
        TextView goodsPriceCountTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
