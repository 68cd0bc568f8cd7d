/*
 * Backs the shopping cart list. Each row shows a cart item with a select mark, name, price,
 * quantity, image, optional tag and minimum-order note, and a swipe menu holds the delete action.
 * Quantity changes and deletes edit the shared items list in place and call notifyDataSetChanged.
 * They then ask the hosting activity to recompute through refreshActionCount. Tapping the quantity
 * opens the activity's number editor, and tapping the select mark calls toggleItemSelected and
 * then syncSelectAll. Every listener casts the context to ShoppingCar_Activity, so this adapter
 * must be built with that activity.
 */
package com.jalmetor.shengchong.adapter.second_adapter;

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

import com.bumptech.glide.Glide;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.orhanobut.logger.Logger;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.cloudorder.ShoppingCar_Activity;
import com.jalmetor.shengchong.custom.BoraxRoundImageView;
import com.jalmetor.shengchong.entity.ShoppingCarBean;

import java.util.List;

/**
 * Describe:购物车的adapter
 */
public class ShoppingCarAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is shared with the caller by reference, so removals and quantity edits here change
     * the caller's list too.
     */
    private List<ShoppingCarBean.ListBean> items;
    private String imageBaseUrl;

    public ShoppingCarAdapter(Context context, List<ShoppingCarBean.ListBean> items, String imageBaseUrl) {
        this.context = context;
        this.items = items;
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public int getCount() {
        // The count follows the live list, so a delete shrinks it on the next redraw.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view==null)
        {
            // A new row inflates shoppingcar_item and keeps its holder as the tag; a reused row
            // reads the holder back.
            view=LayoutInflater.from(context).inflate(R.layout.shoppingcar_item,viewGroup,false);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }else
        {
            viewHolder= (ViewHolder) view.getTag();
        }

        // Closes any open swipe menu, so a reused row never appears with delete already showing.
        viewHolder.swipeView.quickClose();
        viewHolder.tvName.setText(items.get(position).getGoods_name());
        viewHolder.tvNum.setText(items.get(position).getGoods_num());
        viewHolder.tvPrice.setText("¥"+items.get(position).getGoods_price());
        Glide.with(context).load(imageBaseUrl+items.get(position).getGoods_image()).placeholder(R.drawable.goods_default).dontAnimate().into(viewHolder.imgBg);

        // Kept in a one-element array so the listeners can read it. It holds the quantity at bind
        // time: for example, "4" gives 4, and the reduce and plus buttons then write 3 or 5.
        final int[] goodsNum={Integer.valueOf(items.get(position).getGoods_num())};
        int minNum;
        // A null or empty min falls back to 1; any other value must parse as an int.
        if (items.get(position).getMin()!=null){
            if (items.get(position).getMin().length() > 0) {
                minNum=Integer.valueOf(items.get(position).getMin());
            }else {
                minNum=1;
            }
        }else {
            minNum=1;
        }

        // At the minimum, the reduce button is disabled and unselected; for example, quantity 5
        // with min 5. Any other quantity enables it.
        if (goodsNum[0]==minNum){
            viewHolder.imgReduce.setSelected(false);
            viewHolder.imgReduce.setEnabled(false);
        }else {
            viewHolder.imgReduce.setSelected(true);
            viewHolder.imgReduce.setEnabled(true);
        }

        // Copied to a final local so the anonymous listener can capture it.
        final int finalMinNum = minNum;
        // Reads the quantity fresh from the item when tapped and passes it to the editor with the
        // row position and the minimum.
        viewHolder.tvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ShoppingCar_Activity)context).showNumEditor(position,Integer.valueOf(items.get(position).getGoods_num()), finalMinNum);
            }
        });

        viewHolder.imgReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.d(goodsNum[0]);
                // Writes the new quantity back as a string and rebinds all rows. The rebind
                // recomputes goodsNum and the reduce button state from the updated item.
                items.get(position).setGoods_num(""+(goodsNum[0]-1));
                notifyDataSetChanged();

                ((ShoppingCar_Activity)context).refreshActionCount();
            }
        });

        viewHolder.imgPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Raises the quantity by one from the bind-time value with no upper limit, then
                // redraws and asks the activity to recompute.
                items.get(position).setGoods_num(""+(goodsNum[0]+1));
                notifyDataSetChanged();

                ((ShoppingCar_Activity)context).refreshActionCount();
            }
        });

        // Selection depends only on whether tag is non-null.
        if (items.get(position).getTag()!=null){
            viewHolder.imgSelect.setSelected(true);
        }else {
            viewHolder.imgSelect.setSelected(false);
        }

        // min is parsed the same way as above. For example, "6" shows "6个起订", while "1", an empty
        // string or null hide the note.
        if (items.get(position).getMin()!=null){
            if (items.get(position).getMin().length()>0 ){
                if (Integer.valueOf(items.get(position).getMin())>1){
                    viewHolder.tvCheap.setVisibility(View.VISIBLE);
                    viewHolder.tvCheap.setText(items.get(position).getMin()+"个起订");
                }else {
                    viewHolder.tvCheap.setVisibility(View.GONE);
                }
            }else {
                viewHolder.tvCheap.setVisibility(View.GONE);
            }
        }else {
            viewHolder.tvCheap.setVisibility(View.GONE);
        }

        // tt supplies the tag text; null or empty hides tvTag. Both branches run because rows are
        // reused.
        if (items.get(position).getTt()!=null){
            if (items.get(position).getTt().length()>0){
                viewHolder.tvTag.setVisibility(View.VISIBLE);
                viewHolder.tvTag.setText(items.get(position).getTt());
            }else {
                viewHolder.tvTag.setVisibility(View.GONE);
            }
        }else{
            viewHolder.tvTag.setVisibility(View.GONE);
        }


        // Toggles first and then calls syncSelectAll, so the select-all state is worked out after
        // this item has changed.
        viewHolder.imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ShoppingCar_Activity)context).toggleItemSelected(position);
                ((ShoppingCar_Activity)context).syncSelectAll();
            }
        });

        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the position captured at bind. refreshActionCount runs before the
                // list is redrawn.
                items.remove(position);
                ((ShoppingCar_Activity)context).refreshActionCount();
                notifyDataSetChanged();
            }
        });


        return view;
    }

    /**
     * bind fills these fields from the row through the matching binding class.
     */
    static class ViewHolder
    {
        @BindView(R.id.img_select)
        ImageView imgSelect;
        @BindView(R.id.img_bg)
        BoraxRoundImageView imgBg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.img_reduce)
        ImageView imgReduce;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.img_plus)
        ImageView imgPlus;
        @BindView(R.id.ly_ly)
        LinearLayout lyLy;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_cheap)
        TextView tvCheap;
        @BindView(R.id.swipe_view)
        SwipeMenuLayout swipeView;

        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
