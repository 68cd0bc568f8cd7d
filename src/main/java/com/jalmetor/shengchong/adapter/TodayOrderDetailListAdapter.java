/*
 * Displays the goods lines of one order, with the list and a zero-total flag fixed when the
 * adapter is built. getView reuses rows through a tag-stored ViewHolder and shows each line's
 * goods number, status, image, name, count, unit price and staff name. It parses the line's string
 * fields as doubles to compute the discount and the line total. Tapping a row's reject text calls
 * the hosting TodayOrderDetailActivity with that row's position, so the context passed in must be
 * that activity.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.home.todayorder.TodayOrderDetailActivity;
import com.jalmetor.shengchong.network.order.GetOrderDetailResponse;
import com.jalmetor.shengchong.utils.AppUtils;
import com.jalmetor.shengchong.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;

public class TodayOrderDetailListAdapter extends BaseAdapter {

    private Context context;

    /**
     * When true, every row shows a total of 0.0 whatever its price or discounts are.
     */
    private boolean zeroTotal = false;

    private List<GetOrderDetailResponse.DataBean.OrderGoodsDetailResultBean.OrderGoodsItemDetailListBean> details;

    public TodayOrderDetailListAdapter(Context context,
                                       List<GetOrderDetailResponse.DataBean.OrderGoodsDetailResultBean.OrderGoodsItemDetailListBean> details,
                                       boolean zeroTotal) {
        // details ends up as the caller's own list object, not a copy, so a null argument makes
        // getCount throw.
        this.details = new ArrayList<>();
        this.context = context;
        this.details = details;
        this.zeroTotal = zeroTotal;
    }

    @Override
    public int getCount() {
        return details.size();
    }

    @Override
    public Object getItem(int position) {
        return getDetailItem(position);
    }

    public GetOrderDetailResponse.DataBean.OrderGoodsDetailResultBean.OrderGoodsItemDetailListBean getDetailItem(int position) {
        return details.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final GetOrderDetailResponse.DataBean.OrderGoodsDetailResultBean.OrderGoodsItemDetailListBean temp = details.get(position);

        final ViewHolder vh;
        if (convertView == null) {
            // Passing parent with attach set to false keeps the root's layout parameters and
            // leaves adding the view to the ListView.
            convertView = LayoutInflater.from(context).inflate(R.layout.todayorder_list_detail_item, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }


        // A new listener is set on every bind so that a reused row reports its current position,
        // not the one it was created for. The cast throws ClassCastException if the context is any
        // other type.
        vh.rejectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TodayOrderDetailActivity) context).showRejectPanel(position);
            }
        });


        vh.orderDateTv.setText(temp.getGoodsNo());
        // Lines whose flag is the string "true" show as cancelled and hide the reject controls,
        // and all others show as sold with them visible. Both branches must set visibility because
        // rows are reused. A null flag throws here.
        if (temp.getIsExistTk().equals("true")) {
            vh.orderStatusTv.setText("已取消");
            vh.rejectLl.setVisibility(View.GONE);
        } else {
            vh.orderStatusTv.setText("已销售");
            vh.rejectLl.setVisibility(View.VISIBLE);
        }

        AppUtils.loadGoodsImage(context, temp.getGoodsImage(), vh.goodsImageIv);
        vh.goodsNameTv.setText(temp.getGoodsName());
        vh.goodsNumTv.setText("x" + temp.getSalesCount());
        vh.goodsPriceTv.setText("￥" + temp.getPrice());
        vh.serverNameTv.setText(temp.getServerName());

        // Both discount strings go through Double.parseDouble, so a null or non-numeric value
        // throws while the row is bound.
        vh.priceDiscountTv.setText("￥" +
                PriceUtils.add(Double.parseDouble(temp.getGoodsMemberDiscount()), Double.parseDouble(temp.getGoodsCustomDiscount())));

        // The zero-total flag replaces only the computed total; the discount above is still shown
        // from the line's own values.
        if (zeroTotal) {
            vh.priceCountTv.setText("￥" + "0.0");
        } else {
            // count * price, minus the member discount and the custom discount
            vh.priceCountTv.setText("￥" + PriceUtils.subtract(
                    PriceUtils.subtract(PriceUtils.multiply(Double.parseDouble(temp.getSalesCount()), Double.parseDouble(temp.getPrice())),
                            Double.parseDouble(temp.getGoodsMemberDiscount())), Double.parseDouble(temp.getGoodsCustomDiscount())));
        }

        return convertView;
    }

    /**
     * Caches the eleven row views that getView fills, bound by ButterKnife when the holder is
     * created.
     */
    static class ViewHolder {
        @BindView(R.id.order_date_tv)
        TextView orderDateTv;
        @BindView(R.id.order_status_tv)
        TextView orderStatusTv;
        @BindView(R.id.goods_image_iv)
        ImageView goodsImageIv;
        @BindView(R.id.goods_name_tv)
        TextView goodsNameTv;
        @BindView(R.id.goods_num_tv)
        TextView goodsNumTv;
        @BindView(R.id.goods_price_tv)
        TextView goodsPriceTv;
        @BindView(R.id.price_count_tv)
        TextView priceCountTv;
        @BindView(R.id.server_name_tv)
        TextView serverNameTv;
        @BindView(R.id.price_discount_tv)
        TextView priceDiscountTv;
        @BindView(R.id.reject_tv)
        TextView rejectTv;
        @BindView(R.id.reject_ll)
        LinearLayout rejectLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
