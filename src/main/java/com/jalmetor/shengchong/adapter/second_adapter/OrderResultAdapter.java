/*
 * Fills BaseAdapter rows with cart items showing the name, ¥ price, an "x " quantity, a Glide
 * image and an optional campaign tag. The row count is the count passed in, not the list size. The
 * caller must therefore keep count no larger than items.size(), or getView and getItem ask for a
 * missing index. Rows are reused through a holder stored as the view's tag.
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
import com.jalmetor.shengchong.entity.ShoppingCarBean;

import java.util.List;

/**
 * Describe:订单列表的adapter
 */
public class OrderResultAdapter extends BaseAdapter {
    private Context context;
    /**
     * This is fixed at construction, so later changes to items do not change it.
     */
    private int count;
    private List<ShoppingCarBean.ListBean> items;
    private String imageBaseUrl;


    public OrderResultAdapter(Context context, int count, List<ShoppingCarBean.ListBean> items, String imageBaseUrl) {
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
        // The position doubles as the id, so ids shift when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        // A new row inflates resultorder_item and keeps its holder as the tag. A reused row reads
        // that holder back and skips the view lookups.
        if(view==null)
        {
            view=LayoutInflater.from(context).inflate(R.layout.resultorder_item,viewGroup,false);
            viewHolder=new ViewHolder(view);

            view.setTag(viewHolder);
        }else
        {
            viewHolder= (ViewHolder) view.getTag();
        }

        viewHolder.tvName.setText(items.get(i).getGoods_name());
        viewHolder.tvPrice.setText("¥"+items.get(i).getGoods_price());
        // For example, a goods_num of 3 shows "x 3".
        viewHolder.tvNum.setText("x "+items.get(i).getGoods_num());

        Glide.with(context).load(imageBaseUrl+items.get(i).getGoods_image()).placeholder(R.drawable.goods_default).dontAnimate().into(viewHolder.imgBg);

        // Only null hides the tag, so an empty campaign string still shows an empty tag. Both
        // branches set visibility because rows are reused.
        if (items.get(i).getCampaign()!=null){
            viewHolder.tvTag.setText(items.get(i).getCampaign());
            viewHolder.tvTag.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tvTag.setVisibility(View.GONE);
        }
        return view;
    }
    /**
     * A plain holder, not a RecyclerView one. bind fills its fields from the row view.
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
