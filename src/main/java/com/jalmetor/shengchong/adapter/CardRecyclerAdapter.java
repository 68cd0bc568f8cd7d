/*
 * Shows a member's cards in a RecyclerView, with one row layout for unlimited cards and another
 * for limited ones, and opens the card payment screen when a row is tapped. getItemViewType maps
 * each card's type to a view type. onCreateViewHolder picks the layout and holder class by that
 * view type, and onBindViewHolder casts the holder back using the same mapping, so the three
 * methods must stay in step. The tapped card, the member and the view type are passed to the next
 * screen as intent extras.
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
import com.jalmetor.shengchong.activity.cashier.PaymentActivity;
import com.jalmetor.shengchong.activity.cashier.card.CardPaymentActivity;
import com.jalmetor.shengchong.network.member.GetMemberCardListResponse;
import com.jalmetor.shengchong.network.member.GetMemberListResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CardRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GetMemberCardListResponse.ListBean> cardList = new ArrayList<>();
    /**
     * These values are both the view types returned by getItemViewType and the case labels in the
     * create and bind switches. They work as case labels only because they are constant final
     * ints.
     */
    private final int unlimitedType = 0;
    private final int limitedType=1;
    private Context context;
    private GetMemberListResponse.ListBean member;

    public CardRecyclerAdapter(Context context, List<GetMemberCardListResponse.ListBean> cardList, GetMemberListResponse.ListBean member) {
        this.context = context;
        this.cardList = cardList;
        this.member = member;
    }

    @Override
    public int getItemViewType(int position) {
        int cardtype = cardList.get(position).getCardType();
        // card type 1 is a limited card
        int type = 0;
        // Any card type other than 1 falls back to the unlimited view type, so a card type of 2
        // would also give 0.
        if (cardtype == 1) {
            type = 1;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // holder stays null only for a viewType that is neither constant, and getItemViewType
        // returns nothing but 0 or 1.
        RecyclerView.ViewHolder holder = null;
        View view=null;
        switch (viewType) {
            case unlimitedType:
                view= LayoutInflater.from(context).inflate(R.layout.card_list_item_unlimited,parent,false);
                holder=new UnlimitedViewHolder(view);
                break;
            case limitedType:
               view=LayoutInflater.from(context).inflate(R.layout.card_list_item_limited,parent,false);
                holder=new LimitedViewHolder(view);
                break;
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A new listener is set on every bind because holders are reused for other positions. The
        // listener captures the position being bound now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CardPaymentActivity.class);
                Bundle bundle = new Bundle();
                // The card bean is cast to Serializable so it can go into a Bundle stored under
                // "data". The member goes into a second Bundle stored under "member".
                bundle.putSerializable("data", (Serializable) cardList.get(position));
                intent.putExtra("data", bundle);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("member", member);
                intent.putExtra("member", bundle1);
                // The receiving screen gets the view type under "type": 0 for unlimited and 1 for
                // limited.
                intent.putExtra("type", getItemViewType(position));
                // The next line casts the context to PaymentActivity to set the transition, so
                // this adapter must be created with that activity as its context.
                context.startActivity(intent);
                ((PaymentActivity) context).overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);

            }
        });
        GetMemberCardListResponse.ListBean card = cardList.get(position);
        switch (getItemViewType(position)) {
            case unlimitedType:
                UnlimitedViewHolder unlimitedViewHolder= (UnlimitedViewHolder) holder;
                unlimitedViewHolder.cardname.setText(card.getCardName());
                // Only the expiry text before its first space is shown. Text with no space is
                // shown whole.
                unlimitedViewHolder.date.setText(card.getExpired().split(" ")[0]);
                break;
            case limitedType:
                LimitedViewHolder limitedViewHolder= (LimitedViewHolder) holder;
                limitedViewHolder.cardname.setText(card.getCardName());
                limitedViewHolder.date.setText(card.getExpired().split(" ")[0]);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    static class UnlimitedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.cardname)
        TextView cardname;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.type)
        TextView type;

        UnlimitedViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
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
}
