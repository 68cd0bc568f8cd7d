/*
 * Shows cloud order goods in a RecyclerView. Each row gets the goods name, a ¥-prefixed purchase
 * price and a Glide image from imageBaseUrl plus the image path, and shows a gift label or a
 * minimum-order line only when the data calls for it. Tapping a row opens
 * CloudOrderDetails_Activity with the goods id as the "id" extra. Tapping the add icon passes the
 * row's data and the adapter's source string to AppUtils.addToCart, then posts
 * MessageEvent.SHOPPNUM on the default EventBus. The list is kept by reference, so the caller's
 * later changes to it are what the adapter reads.
 */
package com.jalmetor.shengchong.adapter.second_adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.cloudorder.CloudOrderDetails_Activity;
import com.jalmetor.shengchong.events.MessageEvent;
import com.jalmetor.shengchong.network.appointment.GoodsListResponse;
import com.jalmetor.shengchong.utils.AppUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe:云订单商品列表的adapter
 */
public class CloudListadapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<GoodsListResponse.ListBean> goodsList;
    /**
     * Passed unchanged to AppUtils.addToCart and never shown.
     */
    private String source;
    /**
     * Joined directly to each image path, so it must carry any separator the path lacks.
     */
    private String imageBaseUrl;

    public CloudListadapter(Context context, List<GoodsListResponse.ListBean> goodsList, String sour,String imageBaseUrl) {
        this.context = context;
        this.goodsList = goodsList;
        this.source=sour;
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.cloudorder_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only returns this ViewHolder.
        ViewHolder viewHolder = (CloudListadapter.ViewHolder) holder;
        // Listeners are set again on every bind, so a recycled row acts on the item it now shows.
        // The id goes out as a string, for example 42 becomes "42".
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i= new Intent(context, CloudOrderDetails_Activity.class);
                i.putExtra("id",""+goodsList.get(position).getId());
                context.startActivity(i);
            }
        });
       //公共的设置   通用的三个 图片名字 价格
        viewHolder.tvText.setText(goodsList.get(position).getGoodsName());
        viewHolder.tvPrice.setText("¥"+goodsList.get(position).getPurchasePrice());
        // The placeholder shows until the load finishes, and dontAnimate skips the fade-in.
        Glide.with(context).load(imageBaseUrl+goodsList.get(position).getGoodsImage()).placeholder(R.drawable.goods_default).dontAnimate().into(viewHolder.imgBg);

        //做活动标签 给进来的text
        if (goodsList.get(position).getGiftLabel()!=null){
            if (goodsList.get(position).getGiftLabel().length()>0){
                viewHolder.lyTag.setVisibility(View.VISIBLE);
                viewHolder.tvTag.setText(goodsList.get(position).getGiftLabel());
            }else {
                viewHolder.lyTag.setVisibility(View.GONE);
            }
        }else {
            viewHolder.lyTag.setVisibility(View.GONE);
        }
        //拼单 给进来的数字个起订
        if (goodsList.get(position).getMinimumSale()!=null){
            // The minimum must parse as an int. For example, "3" shows rlCheap with "3个起订", while
            // "1", "0" or null hide it.
            if (Integer.valueOf(goodsList.get(position).getMinimumSale())>1){
                viewHolder.rlCheap.setVisibility(View.VISIBLE);
                    viewHolder.tvCheap.setText(goodsList.get(position).getMinimumSale()+"个起订");
            }else {
                viewHolder.rlCheap.setVisibility(View.GONE);
            }
        }else {
            viewHolder.rlCheap.setVisibility(View.GONE);
        }
        /*添加购物车*/
        viewHolder.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null minimum or label becomes an empty string, so addToCart never gets null
                // for these two arguments.
                String mim="";
                if (goodsList.get(position).getMinimumSale()!=null){
                    mim+=goodsList.get(position).getMinimumSale();
                }
                String aggregate="";//如果有赠品的名字
                if (goodsList.get(position).getGiftLabel()!=null){
                    aggregate=goodsList.get(position).getGiftLabel();
                }
               // The arguments go in this order: name, price as a string, id as a string, the raw
               // image path without imageBaseUrl, source, null, minimum, label.
               AppUtils.addToCart(context,goodsList.get(position).getGoodsName(), goodsList.get(position).getPurchasePrice()+"", goodsList.get(position).getId()+"", goodsList.get(position).getGoodsImage(),source,null, mim,aggregate);
                // Posted only after addToCart has returned.
                EventBus.getDefault().post(MessageEvent.SHOPPNUM);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the live list size.
        return goodsList.size();
    }

    /**
     * The constructor's ButterKnife.bind call fills these fields from the row through the matching
     * binding class.
     */
    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_bg)
        ImageView imgBg;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.img_add)
        ImageView imgAdd;
        @BindView(R.id.ly_tag)
        LinearLayout lyTag;
        @BindView(R.id.rl_cheap)
        RelativeLayout rlCheap;
        @BindView(R.id.tv_cheap)
        TextView tvCheap;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

}
