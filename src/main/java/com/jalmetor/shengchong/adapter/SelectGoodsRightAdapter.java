/*
 * Shows the goods of the chosen category with stock, price, an optional member price and a
 * quantity stepper on each row. addGoods appends a page and refreshes; clear empties the list
 * without refreshing, so it is followed by addGoods. The minus and plus buttons change the item's
 * currentCount in place, pass the bean to the hosting SelectGoodsActivity through updateCart and
 * redraw the list, so the context given must be that activity.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.jalmetor.shengchong.activity.cashier.SelectGoodsActivity;
import com.jalmetor.shengchong.network.cashier.GetGoodsListResponse;
import com.jalmetor.shengchong.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银台--商品管理右侧adapter
 */
public class SelectGoodsRightAdapter extends BaseAdapter {
    private List<GetGoodsListResponse.ListBean> goods = new ArrayList<>();
    private Context context;
    public SelectGoodsRightAdapter(Context context) {
        this.context = context;
    }

    /**
     * No notifyDataSetChanged here; the ListView only sees the empty list at the next notify, such
     * as the one in addGoods.
     */
    public void clear(){
        this.goods.clear();
    }
    public void addGoods(List<GetGoodsListResponse.ListBean> goods){
        this.goods.addAll(goods);
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return this.goods.size();
    }

    @Override
    public Object getItem(int position) {
        return this.getGoodsAt(position);
    }

    public GetGoodsListResponse.ListBean getGoodsAt(int position) {
        return this.goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GetGoodsListResponse.ListBean item=this.goods.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.select_goods_right_listview_item, parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The strike-through and fonts are applied on every bind, recycled rows included, since
        // the holder does not track whether it was already set up.
        holder.goodsOriginalPirceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        AppUtils.applyCustomFont(context,holder.currentCountTv);
        AppUtils.applyCustomFont(context,holder.goodsPriceTv);
        AppUtils.applyCustomFont(context,holder.goodsOriginalPirceTv);
        holder.goodsNameTv.setText(item.getGoodsName());
        if(!TextUtils.isEmpty(item.getStockCount())){
            // Only the integer part of a decimal stock is shown, so "12.50" splits on the dot into
            // "12"; a null or empty stock shows "0".
            holder.goodsRestCountTv.setText(item.getStockCount().split("\\.")[0]);   //库存小数
        }else{
            holder.goodsRestCountTv.setText("0");
        }
        //是否有取会员价
        if(!TextUtils.isEmpty(item.getMemberPrice())){
            // A member price becomes the main price and the regular price is shown struck through,
            // so member 8 and price 10 show ￥8 over ￥10; without one the struck-through view is
            // hidden.
            holder.goodsOriginalPirceTv.setVisibility(View.VISIBLE);
            holder.goodsPriceTv.setText("￥"+item.getMemberPrice());
            holder.goodsOriginalPirceTv.setText("￥"+item.getPrice());
        }else{
            holder.goodsOriginalPirceTv.setVisibility(View.GONE);
            holder.goodsPriceTv.setText("￥"+item.getPrice());
        }
        AppUtils.loadGoodsImage(context,item.getGoodsImage(), holder.image);
        // A zero count hides the minus button and the count, leaving only the plus button; the
        // else branch shows them again on recycled rows.
        if(item.getCurrentCount()==0){
            holder.delIv.setVisibility(View.GONE);
            holder.currentCountTv.setVisibility(View.GONE);
        }else{
            holder.delIv.setVisibility(View.VISIBLE);
            holder.currentCountTv.setVisibility(View.VISIBLE);
            holder.currentCountTv.setText(""+item.getCurrentCount());
        }

        holder.delIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count comes from the item captured at bind time; decreasing stops at zero,
                // and the cart is updated before the redraw so the row shows the new count.
                int count = item.getCurrentCount();
                if(count>0){
                    GetGoodsListResponse.ListBean bean=goods.get(position);
                    bean.setCurrentCount(--count);

                    ((SelectGoodsActivity)context).updateCart(goods.get(position));
                    notifyDataSetChanged();
                }
            }
        });
        holder.addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increments with no upper bound, so 2 becomes 3, then hands the updated bean to
                // the activity's cart and redraws.
                int count = item.getCurrentCount();
                goods.get(position).setCurrentCount(++count);

                ((SelectGoodsActivity)context).updateCart(goods.get(position));
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    //视图缓存类
    static class ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.goods_name_tv)
        TextView goodsNameTv;
        @BindView(R.id.goods_rest_count_tv)
        TextView goodsRestCountTv;
        @BindView(R.id.goods_price_tv)
        TextView goodsPriceTv;
        @BindView(R.id.goods_original_price_tv)
        TextView goodsOriginalPirceTv;
        @BindView(R.id.del_iv)
        ImageView delIv;
        @BindView(R.id.current_count_tv)
        TextView currentCountTv;
        @BindView(R.id.add_iv)
        ImageView addIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
