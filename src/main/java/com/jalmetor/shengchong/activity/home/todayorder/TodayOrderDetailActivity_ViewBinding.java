/*
 * Connects the activity's fields and click handling to its layout. The constructor looks up each
 * view by id under source, casts it to the field's type and stores it on the activity. Nine of
 * those views also get a DebouncingOnClickListener that forwards to onViewClicked, and they are
 * kept in this object's own fields. unbind reverses this: it clears the activity's view fields,
 * detaches the nine listeners and forgets the target, so it can run only once.
 */
package com.jalmetor.shengchong.activity.home.todayorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.MyListView;

/**
 * ButterKnife.bind(this) in the activity reaches this constructor with the activity's decor view
 * as source. Implementing Unbinder lets the holder of the returned object release the views later.
 */
public class TodayOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private TodayOrderDetailActivity target;

    /**
     * Views that carry a click listener are held here rather than read back from the activity,
     * because unbind nulls the activity's fields before it detaches the listeners.
     */
    private View viewBack;
    private View viewCloseIv;
    private View viewRejectMoneyTv;
    private View viewRejectVisaTv;
    private View viewRejectMemberTv;
    private View viewRejectCardTv;
    private View viewRejectConfirmTv;
    private View viewRejectRl;
    private View viewRejectPresentMoneyIv;

    /**
     * Every lookup is required. A missing id, or a view of another class than the field expects,
     * throws IllegalStateException quoting the description string, so the layout must contain all
     * 33 ids bound here.
     */
    public TodayOrderDetailActivity_ViewBinding(final TodayOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // A clickable view takes two steps. findRequiredView returns a plain View so it can be
        // both cast into the field and remembered for unbind. Its description names the handler
        // method as well as the field, for the error message.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        // The debouncing listener drops further clicks until a reset posted to the main thread has
        // run, so a fast double tap calls onViewClicked once. The activity tells the sources apart
        // by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a listener need only a typed lookup; findRequiredViewAsType combines the
        // search and the cast.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
        target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
        target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
        target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView.class);
        target.contactPhoneTv = Utils.findRequiredViewAsType(source, R.id.contact_phone_tv, "field 'contactPhoneTv'", TextView.class);
        target.serviceTypeTv = Utils.findRequiredViewAsType(source, R.id.service_type_tv, "field 'serviceTypeTv'", TextView.class);
        target.serverNameTv = Utils.findRequiredViewAsType(source, R.id.server_name_tv, "field 'serverNameTv'", TextView.class);
        target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
        target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
        target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
        // Same pattern for the overlay's close button, whose click hides the refund overlay.
        view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onViewClicked'");
        target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
        viewCloseIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rejectGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.reject_goods_name_tv, "field 'rejectGoodsNameTv'", TextView.class);
        target.rejectGoodsNumTv = Utils.findRequiredViewAsType(source, R.id.reject_goods_num_tv, "field 'rejectGoodsNumTv'", TextView.class);
        target.rejectMoneyMaxTv = Utils.findRequiredViewAsType(source, R.id.reject_money_max_tv, "field 'rejectMoneyMaxTv'", TextView.class);
        // The four refund type buttons all forward to the same handler, which picks the refund
        // type code from the view id.
        view = Utils.findRequiredView(source, R.id.reject_money_tv, "field 'rejectMoneyTv' and method 'onViewClicked'");
        target.rejectMoneyTv = Utils.castView(view, R.id.reject_money_tv, "field 'rejectMoneyTv'", TextView.class);
        viewRejectMoneyTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reject_visa_tv, "field 'rejectVisaTv' and method 'onViewClicked'");
        target.rejectVisaTv = Utils.castView(view, R.id.reject_visa_tv, "field 'rejectVisaTv'", TextView.class);
        viewRejectVisaTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reject_member_tv, "field 'rejectMemberTv' and method 'onViewClicked'");
        target.rejectMemberTv = Utils.castView(view, R.id.reject_member_tv, "field 'rejectMemberTv'", TextView.class);
        viewRejectMemberTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rejectTypeLl = Utils.findRequiredViewAsType(source, R.id.reject_type_ll, "field 'rejectTypeLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.reject_card_tv, "field 'rejectCardTv' and method 'onViewClicked'");
        target.rejectCardTv = Utils.castView(view, R.id.reject_card_tv, "field 'rejectCardTv'", TextView.class);
        viewRejectCardTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The amount field has no listener; the activity reads its text only when the confirm
        // button is clicked.
        target.rejectRejectMoneyEt = Utils.findRequiredViewAsType(source, R.id.reject_reject_money_et, "field 'rejectRejectMoneyEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.reject_confirm_tv, "field 'rejectConfirmTv' and method 'onViewClicked'");
        target.rejectConfirmTv = Utils.castView(view, R.id.reject_confirm_tv, "field 'rejectConfirmTv'", TextView.class);
        viewRejectConfirmTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The overlay root also gets a listener. onViewClicked has no case for it, but the
        // listener keeps taps on the overlay from reaching the page beneath.
        view = Utils.findRequiredView(source, R.id.reject_rl, "field 'rejectRl' and method 'onViewClicked'");
        target.rejectRl = Utils.castView(view, R.id.reject_rl, "field 'rejectRl'", RelativeLayout.class);
        viewRejectRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rejectPresentMoneyTv = Utils.findRequiredViewAsType(source, R.id.reject_present_money_tv, "field 'rejectPresentMoneyTv'", TextView.class);
        // Each click on the present-money toggle flips its selected state in the activity.
        view = Utils.findRequiredView(source, R.id.reject_present_money_iv, "field 'rejectPresentMoneyIv' and method 'onViewClicked'");
        target.rejectPresentMoneyIv = Utils.castView(view, R.id.reject_present_money_iv, "field 'rejectPresentMoneyIv'", ImageView.class);
        viewRejectPresentMoneyIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rejectPresentMoneyLl = Utils.findRequiredViewAsType(source, R.id.reject_present_money_ll, "field 'rejectPresentMoneyLl'", LinearLayout.class);
        target.rejectMoneyLl = Utils.findRequiredViewAsType(source, R.id.reject_money_ll, "field 'rejectMoneyLl'", LinearLayout.class);
        target.rejectBottomLl = Utils.findRequiredViewAsType(source, R.id.reject_bottom_ll, "field 'rejectBottomLl'", LinearLayout.class);
        target.actualMoneyTv = Utils.findRequiredViewAsType(source, R.id.actual_money_tv, "field 'actualMoneyTv'", TextView.class);
        target.couponMoneyTv = Utils.findRequiredViewAsType(source, R.id.coupon_money_tv, "field 'couponMoneyTv'", TextView.class);
    }

    /**
     * Can succeed once: the first call clears target, and a later call finds it null and throws.
     */
    @Override
    public void unbind() {
        TodayOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the view hierarchy be collected even if the
        // activity object outlives it.
        target.back = null;
        target.title = null;
        target.finish = null;
        target.titleBarRl = null;
        target.orderNumTv = null;
        target.listview = null;
        target.contactNameTv = null;
        target.contactPhoneTv = null;
        target.serviceTypeTv = null;
        target.serverNameTv = null;
        target.orderStatusTv = null;
        target.payTypeTv = null;
        target.remarkTv = null;
        target.scrollview = null;
        target.closeIv = null;
        target.rejectGoodsNameTv = null;
        target.rejectGoodsNumTv = null;
        target.rejectMoneyMaxTv = null;
        target.rejectMoneyTv = null;
        target.rejectVisaTv = null;
        target.rejectMemberTv = null;
        target.rejectTypeLl = null;
        target.rejectCardTv = null;
        target.rejectRejectMoneyEt = null;
        target.rejectConfirmTv = null;
        target.rejectRl = null;
        target.rejectPresentMoneyTv = null;
        target.rejectPresentMoneyIv = null;
        target.rejectPresentMoneyLl = null;
        target.rejectMoneyLl = null;
        target.rejectBottomLl = null;
        target.actualMoneyTv = null;
        target.couponMoneyTv = null;

        // Each listener holds the activity through the final target captured by the constructor,
        // so removing the listeners also drops that reference from the views.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCloseIv.setOnClickListener(null);
        viewCloseIv = null;
        viewRejectMoneyTv.setOnClickListener(null);
        viewRejectMoneyTv = null;
        viewRejectVisaTv.setOnClickListener(null);
        viewRejectVisaTv = null;
        viewRejectMemberTv.setOnClickListener(null);
        viewRejectMemberTv = null;
        viewRejectCardTv.setOnClickListener(null);
        viewRejectCardTv = null;
        viewRejectConfirmTv.setOnClickListener(null);
        viewRejectConfirmTv = null;
        viewRejectRl.setOnClickListener(null);
        viewRejectRl = null;
        viewRejectPresentMoneyIv.setOnClickListener(null);
        viewRejectPresentMoneyIv = null;
    }
}
