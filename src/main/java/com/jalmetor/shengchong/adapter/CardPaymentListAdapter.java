/*
 * Backs a list view with the item entries of one member card, showing each item's name, its
 * remaining uses and a current count that two buttons raise or lower. getView reuses rows through
 * a ViewHolder kept as the row's tag. Both buttons change the count inside the shared cardList
 * entry and then call notifyDataSetChanged, so every visible row is redrawn from the updated
 * entries. cardType decides how remaining uses are shown and whether the add button has a cap.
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

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.network.member.GetMemberCardListResponse;
import com.jalmetor.shengchong.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CardPaymentListAdapter extends BaseAdapter {
    private Context context;
    private List<GetMemberCardListResponse.ListBean.CardDetailResultVosBean> cardList = new ArrayList<>();
    /**
     * getView and the add button treat 0 as an unlimited card and 1 as a limited one.
     */
    private int cardType;
    public CardPaymentListAdapter(Context context,List<GetMemberCardListResponse.ListBean.CardDetailResultVosBean> cardList,int cardType){
        this.context=context;
        // The list is kept by reference, not copied, so count changes made here are visible to the
        // code that passed it in.
        this.cardList=cardList;
        this.cardType=cardType;
    }
    @Override
    public int getCount() {
        return cardList.size();
    }

    @Override
    public Object getItem(int position) {
        return getCardDetail(position);
    }
    public GetMemberCardListResponse.ListBean.CardDetailResultVosBean getCardDetail(int position){
        return cardList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GetMemberCardListResponse.ListBean.CardDetailResultVosBean cardDetail=cardList.get(position);
        ViewHolder holder;
        // A row is inflated only when there is no recycled one to reuse. Its holder is stored as
        // the tag so later calls get the bound views without looking them up again.
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.card_payment_list_item,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        AppUtils.applyCustomFont(context,holder.goodsRestNumTv);
        AppUtils.applyCustomFont(context,holder.currentCountTv);
        holder.goodsNameTv.setText(cardDetail.getGoodsName());
        // Concatenating with an empty string turns the int into text. Passing the int to setText
        // directly would make Android treat it as a string resource id.
        holder.currentCountTv.setText(""+cardDetail.getCurrentCount());
        if(cardType==0){
            holder.goodsRestNumTv.setText("无限次");
        }else if(cardType==1){
            holder.goodsRestNumTv.setText(""+cardDetail.getLeftTimes());
        }

        // At zero the minus button and the count are hidden with INVISIBLE rather than GONE. They
        // keep their space, so the row does not shift when the count moves between 0 and 1.
        if(cardDetail.getCurrentCount()==0){
            holder.delIv.setVisibility(View.INVISIBLE);
            holder.currentCountTv.setVisibility(View.INVISIBLE);
        }else{
            holder.delIv.setVisibility(View.VISIBLE);
            holder.currentCountTv.setVisibility(View.VISIBLE);
        }
        holder.delIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count=cardDetail.getCurrentCount();
                // The count never drops below zero. At 0 a press does nothing; at 2 the count
                // becomes 1 and the rows are redrawn.
                if(count>0){
                    cardList.get(position).setCurrentCount(--count);
                    notifyDataSetChanged();
                }
            }
        });
        holder.addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count=cardDetail.getCurrentCount();
                // Capped at getLeftTimes() on a limited card: with 3 left, the count goes 0, 1, 2, 3
                // and further presses do nothing. An unlimited card (type 0) has no cap.
                if(cardType==0||count<cardDetail.getLeftTimes()){
                    cardList.get(position).setCurrentCount(++count);
                    notifyDataSetChanged();
                }
            }
        });
        return convertView;
    }
    static class ViewHolder{
        @BindView(R.id.goods_name_tv)
        TextView goodsNameTv;
        @BindView(R.id.goods_rest_num_tv)
        TextView goodsRestNumTv;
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
