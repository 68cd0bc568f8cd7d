/*
 * Feeds an adapter view with the goods rows of a payment page, showing at most three rows until
 * setExpanded(true) is called. getCount decides how many rows the list asks for. getView then
 * fills a new or recycled row from the item at that position: image, name, struck-through original
 * price, a price that PriceUtils works out from subtotal and count, and the count. Each row keeps
 * a ViewHolder in its tag so that its child views are looked up only when the row is first
 * inflated.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.network.cashier.GetOperatePayCashFeeResponse;
import com.jalmetor.shengchong.utils.AppUtils;
import com.jalmetor.shengchong.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付页商品列表适配器
 */
public class PaymentGoodsListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list, so changes the caller makes
     * to that list show up after notifyDataSetChanged.
     */
    private List<GetOperatePayCashFeeResponse.DataBean.OperateCashFeeResultBean.OperateCashFeeDetailResultsBean> goodsList 
            = new ArrayList<>();
    /**
     * Row limit while collapsed; getCount returns the smaller of this and the list size.
     */
    private int collapsedCount = 3; // 折叠时显示的数量
    private boolean expanded = false; // 是否展开

    public PaymentGoodsListAdapter(Context context, List<GetOperatePayCashFeeResponse.DataBean.OperateCashFeeResultBean.OperateCashFeeDetailResultsBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    /**
     * Expanding or collapsing changes getCount, so notifyDataSetChanged makes the list ask again
     * for the count and the rows.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (expanded) {
            return goodsList.size();
        }
        // For example, 5 goods give 3 rows and 2 goods give 2 rows.
        return Math.min(collapsedCount, goodsList.size());
    }

    @Override
    public GetOperatePayCashFeeResponse.DataBean.OperateCashFeeResultBean.OperateCashFeeDetailResultsBean getItem(int position) {
        return goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Position is always below getCount, which never exceeds the list size. Subtotal and sales
        // count must be numeric strings, because Double.parseDouble below throws
        // NumberFormatException on anything else.
        GetOperatePayCashFeeResponse.DataBean.OperateCashFeeResultBean.OperateCashFeeDetailResultsBean goods = goodsList.get(position);
        // A null convertView means there is no row to reuse. Inflating with parent and false takes
        // layout params from the parent without attaching the row, because the list attaches it
        // itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.payment_goods_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row carries the holder that was stored in its tag when it was inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        // 设置原价删除线
        holder.goodsOriginalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        
        // 应用自定义字体
        AppUtils.applyCustomFont(context, holder.goodsPriceTv);
        AppUtils.applyCustomFont(context, holder.goodsOriginalPriceTv);

        // 加载商品图片
        AppUtils.loadGoodsImage(context, goods.getGoodsImage(), holder.goodsImageIv);
        
        // 设置商品名称
        holder.goodsNameTv.setText(goods.getGoodsName());
        
        // 设置原价
        holder.goodsOriginalPriceTv.setText("¥" + goods.getPrice());
        
        // 由小计和数量算出显示的价格
        holder.goodsPriceTv.setText("¥" + PriceUtils.calculateTotal(
                Double.parseDouble(goods.getSubtotal()),
                Double.parseDouble(goods.getSalesCount())));
        
        // 设置购买数量
        holder.goodsCountTv.setText("x" + goods.getSalesCount());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.goods_image_iv)
        ImageView goodsImageIv;
        @BindView(R.id.goods_name_tv)
        TextView goodsNameTv;
        @BindView(R.id.goods_price_tv)
        TextView goodsPriceTv;
        @BindView(R.id.goods_original_price_tv)
        TextView goodsOriginalPriceTv;
        @BindView(R.id.goods_count_tv)
        TextView goodsCountTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
