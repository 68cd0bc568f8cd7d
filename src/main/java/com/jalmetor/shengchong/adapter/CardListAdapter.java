/*
 * Lists a member's cards in a RecyclerView with two row layouts, chosen for each card by its card
 * type. addCards appends pages and clearCards empties the list. Each bound row gets a click
 * handler that opens CardDetailActivity with the row's view type, the member id given at
 * construction, the card id and the card itself. That handler needs the hosting context to be a
 * CardListActivity so it can set the slide transition.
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
import com.jalmetor.shengchong.activity.member.CardDetailActivity;
import com.jalmetor.shengchong.activity.member.CardListActivity;
import com.jalmetor.shengchong.network.member.GetMemberCardListResponse;

import java.util.ArrayList;
import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<GetMemberCardListResponse.ListBean> cards;
    /**
     * Passed unchanged to every detail screen opened from this list.
     */
    private String userId;

    /**
     * These view-type codes are also passed to the detail screen as its type extra.
     */
    private final int typeLimited = 0;
    private final int typeUnlimited = 1;

    public CardListAdapter(Context context, String userId) {
        this.context = context;
        this.userId = userId;

        cards = new ArrayList<>();
    }

    /**
     * Appends to the cards already shown and redraws the whole list.
     */
    public void addCards(List<GetMemberCardListResponse.ListBean> result) {
        this.cards.addAll(result);
        notifyDataSetChanged();
    }

    public void clearCards(){
        this.cards.clear();
        notifyDataSetChanged();
    }

    /**
     * Card type 1 maps to the limited layout, and every other value, including 0, falls to the
     * unlimited one.
     */
    @Override
    public int getItemViewType(int position) {
        int type = cards.get(position).getCardType();
        if (type == 1){
            return typeLimited;
        }else{
            return typeUnlimited;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type this adapter never returns, since getItemViewType yields
        // only 0 or 1.
        RecyclerView.ViewHolder viewHolder = null;
        View view;

        switch (viewType) {
            case typeLimited:
                view = LayoutInflater.from(context).inflate(R.layout.card_list_item_limited, parent, false);
                viewHolder = new LimitedViewHolder(view);
                break;
            case typeUnlimited:
                view = LayoutInflater.from(context).inflate(R.layout.card_list_item_unlimited, parent, false);
                viewHolder = new UnLimitedViewHolder(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The card is captured as final so the click handler sends the card bound to this row.
        final GetMemberCardListResponse.ListBean card = cards.get(position);
        switch (getItemViewType(position)) {
            case typeLimited:
                LimitedViewHolder limitedViewHolder = (LimitedViewHolder) holder;
                limitedViewHolder.ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(context, CardDetailActivity.class);
                        // The detail screen receives type as an int and the card id converted to a
                        // String. The card is packed as a Serializable inside a Bundle, which is
                        // itself stored under the extra key data.
                        intent.putExtra("type", typeLimited);
                        intent.putExtra("userid", userId);
                        intent.putExtra("cardid", "" + card.getCardId());

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", card);
                        intent.putExtra("data", bundle);

                        // Starts the activity and then overrides the transition; the cast throws
                        // if the context is not a CardListActivity.
                        context.startActivity(intent);
                        ((CardListActivity)context).overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);

                    }
                });
                limitedViewHolder.cardname.setText(card.getCardName());
                // Keeps the text before the first space, so a date followed by a time shows only
                // the date. Without a space the whole string is kept.
                limitedViewHolder.date.setText(card.getExpired().split(" ")[0]);
                break;
            case typeUnlimited:
                UnLimitedViewHolder unLimitedViewHolder = (UnLimitedViewHolder) holder;
                unLimitedViewHolder.ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(context, CardDetailActivity.class);
                        // Same extras as the limited branch, but with the unlimited type code.
                        intent.putExtra("type", typeUnlimited);
                        intent.putExtra("userid", userId);
                        intent.putExtra("cardid", "" + card.getCardId());

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", card);
                        intent.putExtra("data", bundle);

                        context.startActivity(intent);
                        ((CardListActivity)context).overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);

                    }
                });
                unLimitedViewHolder.cardname.setText(card.getCardName());
                unLimitedViewHolder.date.setText(card.getExpired().split(" ")[0]);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Both holders bind the same four ids and differ only in the layout they are created from.
     */
    static class UnLimitedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardname)
        TextView cardname;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.ll)
        LinearLayout ll;

        UnLimitedViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class LimitedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardname)
        TextView cardname;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.ll)
        LinearLayout ll;

        LimitedViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
