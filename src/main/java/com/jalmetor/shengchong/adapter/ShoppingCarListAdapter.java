/*
 * Shows the goods in a cashier cart and changes their beans in place as the user acts. Each row
 * has a count, unit price, discounted subtotal, a discount field and a row of tappable staff
 * chips. The goods and staff lists are the ones passed to the constructor, so the caller and
 * getGoodsList see every change. Each change to a bean is followed by notifyDataSetChanged, which
 * rebinds the rows. Changes to counts and discounts, and deletions, also call updateTotal on the
 * host ShoppingCarActivity, so the context must be that activity or the casts throw.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.cashier.ShoppingCarActivity;
import com.jalmetor.shengchong.custom.FlowLayout;
import com.jalmetor.shengchong.entity.ServerBean;
import com.jalmetor.shengchong.network.cashier.GetGoodsListResponse;
import com.jalmetor.shengchong.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarListAdapter extends BaseAdapter{

    private Context context;
    /**
     * These initial empty lists are replaced in the constructor by the caller's lists.
     */
    private ArrayList<GetGoodsListResponse.ListBean> goodsList = new ArrayList<>();
    private List<ServerBean> serverList = new ArrayList<>();

    public ShoppingCarListAdapter(Context context, ArrayList<GetGoodsListResponse.ListBean> goodsList, List<ServerBean> serverList) {
        this.context = context;
        this.goodsList = goodsList;
        this.serverList = serverList;
    }

    public ArrayList<GetGoodsListResponse.ListBean> getGoodsList() {
        return goodsList;
    }

    @Override
    public int getCount() {
        return goodsList.size();
    }

    public GetGoodsListResponse.ListBean getItemAt(int position) {
        return goodsList.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GetGoodsListResponse.ListBean bean = goodsList.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflating against the parent with attachToRoot false keeps the row root's layout
            // attributes without adding the row to the list yet.
            convertView = LayoutInflater.from(context).inflate(R.layout.shopping_car_list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ViewHolder holderCopy = viewHolder;
        // Chips are rebuilt from scratch on every bind; otherwise a reused row would add a second
        // set after the first.
        viewHolder.flowlayout.removeAllViews();
        for (int i = 0; i < serverList.size(); i++) {
            final ServerBean server = serverList.get(i);
            final View childView = LayoutInflater.from(context).inflate(R.layout.shopping_car_waiter_item, holderCopy.flowlayout, false);
            // The picked staff are kept per goods in its selectedServerMap, keyed by user id with
            // the real name as value. A tap adds or removes the entry, and the rebind then draws
            // the chip's new state.
            if (bean.getSelectedServerMap().containsKey(server.getUserId())) {
                childView.setSelected(true);
            }
            TextView name_tv = (TextView) childView.findViewById(R.id.name_tv);
            name_tv.setText(server.getRealName());
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.isSelected()) {
                        goodsList.get(position).getSelectedServerMap().remove(server.getUserId());
                    } else {
                        goodsList.get(position).getSelectedServerMap().put(server.getUserId(), server.getRealName());
                    }
                    notifyDataSetChanged();
                }
            });
            holderCopy.flowlayout.addView(childView);
        }
        holderCopy.goodsNameTv.setText(bean.getGoodsName());
        holderCopy.currentCountTv.setText("" + bean.getCurrentCount());
        double price = 0.0;
        double priceTotal = 0.0;
        // The member price wins whenever it is non-empty, so price "10" with memberPrice "8.5"
        // gives a unit price of 8.5. A value that is not a number makes parseDouble throw, and the
        // row cannot be drawn.
        if (TextUtils.isEmpty(bean.getMemberPrice())) {
            price = Double.parseDouble(bean.getPrice());
        } else {
            price = Double.parseDouble(bean.getMemberPrice());
        }
        // The unit price is copied to a final local so the discount handler can reuse it.
        final double unitPrice = price;
        holderCopy.goodsPriceTv.setText("￥" + unitPrice);
        priceTotal = PriceUtils.computeSubtotal(bean.getCurrentCount(), unitPrice);
        holderCopy.goodsPriceCountTv.setText("￥" + PriceUtils.applyDiscount(priceTotal, bean.getDiscount()));
        holderCopy.priceDiscountEt.setText(bean.getDiscount() + "");
        holderCopy.priceDiscountEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled. A discount above the current subtotal is
                // refused with a toast and leaves the stored discount unchanged, while one equal
                // to the subtotal is accepted. For example, if computeSubtotal gives 17.0,
                // entering 20 is refused and 17 is taken.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String discountText = holderCopy.priceDiscountEt.getText().toString();
                    // Empty input, or input that is no number (a lone "." or "-"), is ignored, and
                    // the stored discount stays as it was.
                    double discount;
                    try {
                        discount = Double.parseDouble(discountText);
                    } catch (NumberFormatException e) {
                        return false;
                    }
                    if (discount > PriceUtils.computeSubtotal(bean.getCurrentCount(), unitPrice)) {
                        Toast.makeText(context, "收款金额不可小于等于0", Toast.LENGTH_SHORT).show();
                    } else {
                        bean.setDiscount(discount);
                        notifyDataSetChanged();
                        ((ShoppingCarActivity) context).updateTotal();
                    }
                }
                // Returning false leaves the editor action to its default handling as well.
                return false;
            }
        });
        // Touching the discount field clears it and brings up the input keyboard
        holderCopy.priceDiscountEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the first touch clears the shown text; the stored discount keeps its value
                // until Done is pressed. Returning false lets the field still take focus and place
                // the cursor.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        holderCopy.priceDiscountEt.setText("");
                        ((ShoppingCarActivity) context).showKeyboard(holderCopy.priceDiscountEt);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        // At zero the minus icon and the count are hidden, leaving only the plus icon to add the
        // goods again.
        if (bean.getCurrentCount() == 0) {
            holderCopy.delIv.setVisibility(View.GONE);
            holderCopy.currentCountTv.setVisibility(View.GONE);
        } else {
            holderCopy.delIv.setVisibility(View.VISIBLE);
            holderCopy.currentCountTv.setVisibility(View.VISIBLE);
            holderCopy.currentCountTv.setText("" + bean.getCurrentCount());
        }

        holderCopy.delIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = bean.getCurrentCount();
                if (count > 0) {
                    // Any count change resets the discount to 0, so a discount checked against the
                    // old subtotal is never carried over to the new one.
                    bean.setCurrentCount(count - 1);
                    bean.setDiscount(0);
                    notifyDataSetChanged();
                    ((ShoppingCarActivity) context).updateTotal();
                }
            }
        });
        holderCopy.addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = bean.getCurrentCount();
                bean.setCurrentCount(count + 1);
                bean.setDiscount(0);
                notifyDataSetChanged();
                ((ShoppingCarActivity) context).updateTotal();
            }
        });

        holderCopy.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time; the refresh rebinds every row, so the
                // handlers pick up the new positions after the removal.
                goodsList.remove(position);
                notifyDataSetChanged();
                ((ShoppingCarActivity) context).updateTotal();
            }
        });


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.delete_iv)
        ImageView deleteIv;
        @BindView(R.id.goods_name_tv)
        TextView goodsNameTv;
        @BindView(R.id.del_iv)
        ImageView delIv;
        @BindView(R.id.current_count_tv)
        TextView currentCountTv;
        @BindView(R.id.add_iv)
        ImageView addIv;
        @BindView(R.id.goods_price_tv)
        TextView goodsPriceTv;
        @BindView(R.id.price_discount_et)
        EditText priceDiscountEt;
        @BindView(R.id.goods_price_count_tv)
        TextView goodsPriceCountTv;
        @BindView(R.id.flowlayout)
        FlowLayout flowlayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
