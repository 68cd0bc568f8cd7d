/*
 * Shows each card of a fixed list with its name, kind and price. A tap starts the card-opening
 * screen with that card and with the member this adapter was built for. Each object goes inside
 * its own Bundle as a Serializable value, so reading one back takes two steps: the bundle first,
 * then the value under the same key.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.cashier.chrage.CreateCardActivity;
import com.jalmetor.shengchong.activity.cashier.chrage.CreateCardListActivity;
import com.jalmetor.shengchong.network.cashier.GetBaseCardListResponse;
import com.jalmetor.shengchong.network.member.GetMemberListResponse;

import java.util.List;

/**
 * The count cards the shop sells. Tapping one opens CreateCardActivity for the member, with the
 * card ("data" bundle), the member ("member" bundle) and "type" 1 for a limited card, 0 otherwise.
 */
public class CreateCardRecyclerAdapter extends RecyclerView.Adapter<CreateCardRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<GetBaseCardListResponse.ListBean> cards;
    /**
     * Sent unchanged with every card tapped; the adapter never replaces it.
     */
    private GetMemberListResponse.ListBean member;

    public CreateCardRecyclerAdapter(Context context, List<GetBaseCardListResponse.ListBean> cards, GetMemberListResponse.ListBean member) {
        this.context = context;
        this.cards = cards;
        this.member = member;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.cashier_base_card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener captures this position's card when the row is bound.
        final GetBaseCardListResponse.ListBean card = cards.get(position);
        holder.nameTv.setText(card.getCardName());
        // Card type 1 is labelled as a counted card and every other value as unlimited, matching
        // the 1-or-0 type extra sent on a tap.
        holder.typeTv.setText(card.getCardType() == 1 ? "计次卡" : "不限次卡");
        holder.priceTv.setText("¥" + card.getPrice());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CreateCardActivity.class);
                Bundle data = new Bundle();
                data.putSerializable("data", card);
                intent.putExtra("data", data);
                Bundle m = new Bundle();
                m.putSerializable("member", member);
                intent.putExtra("member", m);
                // Any card type other than 1 is collapsed to 0, so the receiver only ever sees
                // these two values.
                intent.putExtra("type", card.getCardType() == 1 ? 1 : 0);
                // The transition call after this casts the context to CreateCardListActivity, so
                // the adapter has to be built with that activity as its context.
                context.startActivity(intent);
                ((CreateCardListActivity) context).overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding does not search the view
     * tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView typeTv;
        TextView priceTv;

        ViewHolder(View view) {
            super(view);
            nameTv = (TextView) view.findViewById(R.id.cashier_card_name_tv);
            typeTv = (TextView) view.findViewById(R.id.cashier_card_type_tv);
            priceTv = (TextView) view.findViewById(R.id.cashier_card_price_tv);
        }
    }
}
