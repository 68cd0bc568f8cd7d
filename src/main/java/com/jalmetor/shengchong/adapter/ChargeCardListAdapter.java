/*
 * Shows a member's cards in a RecyclerView for the charge flow, with a limited and an unlimited
 * row layout, and opens the card detail screen when a row is tapped. Its view type numbering is
 * the reverse of CardRecyclerAdapter's: here 0 is the limited layout and 1 the unlimited one.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all rely on that single mapping. The
 * view type is also passed to the next screen under "type".
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.cashier.chrage.ChargeCardDetailActivity;
import com.jalmetor.shengchong.activity.cashier.chrage.ChargeCardListActivity;
import com.jalmetor.shengchong.network.member.GetMemberCardListResponse;
import com.jalmetor.shengchong.network.member.GetMemberListResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChargeCardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GetMemberCardListResponse.ListBean> cardList = new ArrayList<>();
    /**
     * These constants are both the values getItemViewType returns and the switch labels. Swapping
     * them would inflate the other layout for every card.
     */
    private final int limitedType=0;
    private final int unlimitedType=1;
    private Context context;
    private GetMemberListResponse.ListBean member;

    public ChargeCardListAdapter(Context context, List<GetMemberCardListResponse.ListBean> cardList, GetMemberListResponse.ListBean member) {
        this.context = context;
        this.cardList = cardList;
        this.member = member;
    }

    @Override
    public int getItemViewType(int position) {
        int cardtype = cardList.get(position).getCardType();
        // card type 1 is a limited card, shown with view type 0
        int type = 1;
        // Any card type other than 1 falls to view type 1, the unlimited layout. Card type 0 gives
        // 1, and card type 1 gives 0.
        if (cardtype == 1) {
            type = 0;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // holder stays null only for a viewType other than 0 or 1, and getItemViewType returns no
        // other value.
        RecyclerView.ViewHolder holder = null;
        View view=null;
        switch (viewType) {
            case limitedType:
                view= LayoutInflater.from(context).inflate(R.layout.card_list_item_limited,parent,false);
                holder=new LimitedViewHolder(view);
                break;
            case unlimitedType:
               view=LayoutInflater.from(context).inflate(R.layout.card_list_item_unlimited,parent,false);
                holder=new UnLimitedViewHolder(view);
                break;
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The listener is replaced on every bind because holders move between positions. Each
        // listener captures the position it was bound for.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChargeCardDetailActivity.class);
                Bundle bundle = new Bundle();
                // The card bean is cast to Serializable to fit in a Bundle under "data". The
                // member travels in its own Bundle under "member".
                bundle.putSerializable("data", (Serializable) cardList.get(position));
                intent.putExtra("data", bundle);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("member", member);
                intent.putExtra("member", bundle1);
                // "type" carries the view type, so 0 means limited here, the same meaning cardType
                // has in ChargeCardDetailListAdapter.
                intent.putExtra("type", getItemViewType(position));
                // The next line casts the context to ChargeCardListActivity, so this adapter must
                // be built with that activity as its context.
                context.startActivity(intent);
                ((ChargeCardListActivity) context).overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);

            }
        });
        GetMemberCardListResponse.ListBean card = cardList.get(position);
        switch (getItemViewType(position)) {
            case limitedType:
                LimitedViewHolder l_holder= (LimitedViewHolder) holder;
                l_holder.cardname.setText(card.getCardName());
                // Only the expiry text before the first space is shown. A value with no space is
                // shown in full.
                l_holder.date.setText(card.getExpired().split(" ")[0]);
                break;
            case unlimitedType:
                UnLimitedViewHolder u_holder= (UnLimitedViewHolder) holder;
                u_holder.cardname.setText(card.getCardName());
                u_holder.date.setText(card.getExpired().split(" ")[0]);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    static class LimitedViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.cardname)
        TextView cardname;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.type)
        TextView type;

        LimitedViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class UnLimitedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.cardname)
        TextView cardname;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.type)
        TextView type;

        UnLimitedViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
