/*
 * Backs a read-only list view with the item entries of one member card, showing each item's name,
 * its remaining uses and its total uses. Rows are reused through a ViewHolder kept as the row's
 * tag, and cardType decides whether numbers or a fixed unlimited label are shown.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.network.member.GetMemberCardListResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChargeCardDetailListAdapter extends BaseAdapter {
    private Context context;
    private List<GetMemberCardListResponse.ListBean.CardDetailResultVosBean> cardList = new ArrayList<>();
    /**
     * Here 0 shows real counts and 1 shows the unlimited label. This is the reverse of
     * CardPaymentListAdapter but matches ChargeCardListAdapter's view types, where 0 is the
     * limited layout.
     */
    private int cardType;
    public ChargeCardDetailListAdapter(Context context,List<GetMemberCardListResponse.ListBean.CardDetailResultVosBean> cardList,int cardType){
        this.context=context;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        GetMemberCardListResponse.ListBean.CardDetailResultVosBean cardDetail=cardList.get(position);
        ViewHolder holder;
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.card_detail_list_item,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        holder.nameTv.setText(cardDetail.getGoodsName());
        if(cardType==0){
            // Concatenating with an empty string makes text of the int, because setText with an
            // int would look up a string resource.
            holder.restNumTv.setText(""+cardDetail.getLeftTimes());
            // The total uses are placed between two fixed pieces of label text; for example, a
            // total of 10 appears as 10 between them.
            holder.numTv.setText("卡内次数"+cardDetail.getAllTimes()+"次");
        }else if(cardType==1){
            holder.restNumTv.setText("无限次");
            holder.numTv.setText("无限次");
        }

        return convertView;
    }
    static class ViewHolder{
        @BindView(R.id.icon_iv)
        CircleImageView iconIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.num_tv)
        TextView numTv;
        @BindView(R.id.rest_num_tv)
        TextView restNumTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
