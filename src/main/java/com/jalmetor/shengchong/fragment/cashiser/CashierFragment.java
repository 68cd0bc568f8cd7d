/*
 * Runs checkout for a list of goods: it fetches the server-priced fee breakdown, shows items,
 * totals and member balance, optionally loads coupons, takes a coupon and a payment type, and
 * posts the order. Control moves through EventBus replies on the main thread. initView triggers
 * the fee request; the fee event sets totalPrice, totalDiscount and memberBalance and then
 * requests coupons unless orderMode is on; the coupon event closes the loading dialog. A coupon
 * choice returns through onActivityResult, which recomputes couponDiscount. updatePriceText
 * redraws the payable amount and drops a stored-value choice that the balance no longer covers.
 */
package com.jalmetor.shengchong.fragment.cashiser;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.cashier.SelectCouponActivity;
import com.jalmetor.shengchong.adapter.PaymentGoodsListAdapter;
import com.jalmetor.shengchong.custom.MyListView;
import com.jalmetor.shengchong.entity.OrderPostGoodBean;
import com.jalmetor.shengchong.entity.PayCashFeeBean;
import com.jalmetor.shengchong.fragment.BaseFragment;
import com.jalmetor.shengchong.network.cashier.CashierManager;
import com.jalmetor.shengchong.network.cashier.GetCouponListEvent;
import com.jalmetor.shengchong.network.cashier.GetCouponListResponse;
import com.jalmetor.shengchong.network.cashier.GetGoodsListResponse;
import com.jalmetor.shengchong.network.cashier.GetOperatePayCashFeeEvent;
import com.jalmetor.shengchong.network.cashier.GetOperatePayCashFeeResponse;
import com.jalmetor.shengchong.network.cashier.PostCashOrderEvent;
import com.jalmetor.shengchong.network.member.GetMemberListResponse;
import com.jalmetor.shengchong.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CashierFragment extends BaseFragment {
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.show_more_ll)
    LinearLayout showMoreLl;
    @BindView(R.id.coupon_num_tv)
    TextView couponNumTv;
    @BindView(R.id.coupon_ll)
    LinearLayout couponLl;
    @BindView(R.id.rest_money_tv)
    TextView restMoneyTv;
    @BindView(R.id.pay_type1_iv)
    ImageView payType1Iv;
    @BindView(R.id.pay_type2_iv)
    ImageView payType2Iv;
    @BindView(R.id.pay_type3_iv)
    ImageView payType3Iv;
    @BindView(R.id.pay_type4_iv)
    ImageView payType4Iv;
    @BindView(R.id.send_message_tv)
    TextView sendMessageTv;
    @BindView(R.id.price_count_tv)
    TextView priceCountTv;
    @BindView(R.id.price_discount_tv)
    TextView priceDiscountTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.pay_type1_ll)
    LinearLayout payType1Ll;
    Unbinder unbinder;
    PaymentGoodsListAdapter adapter;
    private ArrayList<GetGoodsListResponse.ListBean> goodsList;
    private String sex = "";

    private GetMemberListResponse.ListBean member;
    boolean orderMode = false;

    /**
     * A non-empty gender selects order mode and leaves the member out of the arguments. With an
     * empty gender the member is stored under "param2", and "" is saved under "param3".
     */
    public static CashierFragment newInstance(ArrayList<GetGoodsListResponse.ListBean> goodsList, GetMemberListResponse.ListBean member, String gender) {
        CashierFragment fragment = new CashierFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", goodsList);
        if (TextUtils.isEmpty(gender)) {
            gender = "";
            args.putSerializable("param2", member);
        }
        args.putString("param3", gender);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            goodsList = (ArrayList<GetGoodsListResponse.ListBean>) getArguments().getSerializable("param1");
            sex = getArguments().getString("param3");
            // With a gender present the fragment works without a member, so memberId stays "".
            // Otherwise memberId and sex come from the member, which must then be non-null.
            if (!TextUtils.isEmpty(sex)) {
                orderMode = true;
            } else {
                orderMode = false;
                member = (GetMemberListResponse.ListBean) getArguments().getSerializable("param2");
                memberId = member.getId() + "";
                sex = member.getSex();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cashiser, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetOperatePayCashFeeEvent event) {
        // Fee replies can arrive after the view is gone, when the bound fields are null, so the
        // event is ignored.
        if (getView() == null) {
            return;
        }
        if (event.status == 0) {
            adapter = new PaymentGoodsListAdapter(getContext(), event.response.getData().getOperateCashFeeResult().getOperateCashFeeDetailResults());
            listview.setAdapter(adapter);
            // The totals are reset and rebuilt from the server's per-item lines, so repeated fee
            // events do not pile up; for example, subtotals "30.5" and "20" give a totalPrice of
            // 50.5.
            totalPrice = 0;
            totalDiscount = 0;
            for (GetOperatePayCashFeeResponse.DataBean.OperateCashFeeResultBean.OperateCashFeeDetailResultsBean bean : event.response.getData().getOperateCashFeeResult().getOperateCashFeeDetailResults()) {
                totalPrice = PriceUtils.add(totalPrice, Double.parseDouble(bean.getSubtotal()));
                totalDiscount = PriceUtils.add(totalDiscount, Double.parseDouble(bean.getDiscountPrice()));
            }
            //会员余额
            memberBalance = Double.parseDouble(event.response.getData().getOperateCashFeeResult().getMemberBalance());
            restMoneyTv.setText("¥" + memberBalance);
            updatePriceText();
            // The coupon request reads the payable amount from priceCountTv, so it must run after
            // updatePriceText. Order mode sends no coupon request, so the loading dialog closes
            // here instead.
            if (!orderMode) {
                requestCouponList();
            } else {
                dismissLoadingDialog();
            }
        } else {
            showToast(event.errorMessage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetCouponListEvent event) {
        // This event ends the fee-then-coupon sequence, so the loading dialog opened in
        // requestPayCashFee closes here whether or not the coupon request succeeded.
        dismissLoadingDialog();
        if (event.status == 0) {
            coupons = event.response.getData();
            couponNumTv.setText(coupons.size() + "张可用");
        } else {
            showToast(event.errorMessage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostCashOrderEvent event) {
        dismissLoadingDialog();
        if (event.status == 0) {
            // The tip shows totalPrice less couponDiscount; for example, 80 with a 20 discount
            // shows "60.0".
            showTipDialog(totalPrice - couponDiscount + "");
        } else {
            showToast(event.errorMessage);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initView() {
        // Order mode has no member, so the coupon row and the first payment row are hidden.
        if (orderMode) {
            couponLl.setVisibility(View.GONE);
            payType1Ll.setVisibility(View.GONE);
        }
        sendMessageTv.setSelected(true);
        refreshPrice();
    }

    private void refreshPrice() {
        requestPayCashFee();
    }

    private void requestPayCashFee() {
        // With no goods there is nothing to price, so the fee request and the coupon request that
        // follows it are both skipped; this also keeps requestCouponList from trimming an empty
        // string.
        if (goodsList.size() == 0) {
            showMoreLl.setVisibility(View.GONE);
            return;
        }
        List<PayCashFeeBean> payCashFeeBeans = new ArrayList<>();
        for (GetGoodsListResponse.ListBean bean : goodsList) {
            // Each item becomes one PayCashFeeBean holding goods id, count and custom discount;
            // goodsExId must parse as a long, or this throws NumberFormatException.
            payCashFeeBeans.add(new PayCashFeeBean(Long.parseLong(bean.getGoodsExId()), bean.getCurrentCount(), bean.getDiscount()));
        }
        String params = JSON.toJSONString(payCashFeeBeans);
        showLoadingDialog();
        CashierManager.getInstance().getOperatePayCashFee(app.getAccount().getSessionId(), memberId, params);
    }

    private void requestCouponList() {
        // The amount is the displayed payable text without the currency sign, so "¥60.0" becomes
        // "60.0".
        String amountString = priceCountTv.getText().toString();
        amountString = amountString.replace("¥", "");
        // updatePriceText always writes a number into priceDiscountTv, so once it has run this
        // flag is "true".
        String isConsume = !TextUtils.isEmpty(priceDiscountTv.getText().toString()) ? "true" : "false";

        String goodsCategoryIdString = "";
        for (GetGoodsListResponse.ListBean bean : goodsList) {
            goodsCategoryIdString += bean.getGoodsId() + ",";
        }
        // Drops the trailing comma: goods ids 3 and 7 build "3,7," and become "3,7". This needs at
        // least one item, which requestPayCashFee has already checked.
        goodsCategoryIdString = goodsCategoryIdString.substring(0, goodsCategoryIdString.length() - 1);
        CashierManager.getInstance().getCouponList(app.getAccount().getSessionId(), memberId, isConsume, goodsCategoryIdString, amountString);
    }

    /**
     * 发起会员支付的会员id
     */
    private String memberId = "";

    /**
     * 页面点击事件
     *
     * @param view
     */
    @OnClick({R.id.send_message_tv, R.id.show_more_ll, R.id.coupon_ll, R.id.confirm_tv,
            R.id.pay_type1_iv, R.id.pay_type2_iv, R.id.pay_type3_iv, R.id.pay_type4_iv})
    public void onViewClicked(View view) {
        // The four payment icons map to selectPayType indexes 0 to 3 in order; the other cases
        // toggle the send-message flag, expand the list, open coupon selection or submit the
        // order.
        switch (view.getId()) {
            case R.id.pay_type1_iv:
                selectPayType(0);
                break;
            case R.id.pay_type2_iv:
                selectPayType(1);
                break;
            case R.id.pay_type3_iv:
                selectPayType(2);
                break;
            case R.id.pay_type4_iv:
                selectPayType(3);
                break;
            case R.id.send_message_tv:
                sendMessageTv.setSelected(!sendMessageTv.isSelected());
                break;
            case R.id.show_more_ll:
                // The adapter is created by the fee event, so expanding the list relies on that
                // reply having arrived.
                adapter.setExpanded(true);
                showMoreLl.setVisibility(View.GONE);
                break;
            case R.id.coupon_ll:
                Intent intent = new Intent(getContext(), SelectCouponActivity.class);
                Bundle bundle = new Bundle();
                // The coupon list and the current index go to SelectCouponActivity so it can mark
                // the current choice; its reply is handled in onActivityResult.
                bundle.putSerializable("data", coupons);

                intent.putExtra("data", bundle);
                intent.putExtra("index", selectedCouponIndex);
                getActivity().startActivityFromFragment(this, intent, 100);
                getActivity().overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.confirm_tv:
                // Submission needs at least one item and a payment type chosen through
                // selectPayType.
                if (goodsList.size() == 0) {
                    showToast("请选择商品");
                    return;
                }
                if (TextUtils.isEmpty(payType)) {
                    showToast("请选择支付方式");
                    return;
                }
                List<OrderPostGoodBean> beans = new ArrayList<>();
                for (GetGoodsListResponse.ListBean bean : goodsList) {
                    OrderPostGoodBean temp = new OrderPostGoodBean();
                    List<OrderPostGoodBean.payCashOrderGoodsTcVos> vos = new ArrayList<>();
                    // Each key of the item's selected server map becomes one entry with isDk
                    // "false"; the map's values are not sent.
                    for (Map.Entry<String, String> entry : bean.getSelectedServerMap().entrySet()) {
                        OrderPostGoodBean.payCashOrderGoodsTcVos tcVos = new OrderPostGoodBean.payCashOrderGoodsTcVos();
                        tcVos.setUserId(entry.getKey());
                        tcVos.setIsDk("false");
                        vos.add(tcVos);
                    }
                    temp.setGoodsExId(bean.getGoodsExId());
                    temp.setSalesCount(bean.getCurrentCount() + "");
                    temp.setCustomDiscount(bean.getDiscount() + "");
                    temp.setPayCashOrderGoodsTcVos(vos);
                    beans.add(temp);
                }

                String params = JSON.toJSONString(beans);
                showLoadingDialog();
                // The send-message flag goes as "true" or "false", and memberCouponId is "" when
                // no coupon is chosen.
                CashierManager.getInstance().postCashOrder(app.getAccount().getSessionId(), memberId, sendMessageTv.isSelected() + "", sex, payType, memberCouponId, params);

                break;
        }
    }

    //预存卡支付的时候，超过余额提示用
    double memberBalance = 0;//余额
    /**
     * Holds the server code of the chosen payment type, or "" when none is chosen; confirm refuses
     * to submit while it is "".
     */
    String payType = "";

    private void selectPayType(int index) {
        switch (index) {
            case 0:
                // Stored-value payment is refused when the balance is below the payable amount.
                // For example, a balance of 50 against a total of 80 less a coupon of 20 gives 60,
                // so the choice is rejected.
                if (memberBalance < PriceUtils.subtract(totalPrice, couponDiscount)) {
                    showToast("余额不足，请充值或选择其他支付方式");
                    return;
                }
                // Each case selects one icon and clears the other three, and payType follows the
                // selected icon.
                payType1Iv.setSelected(true);
                payType2Iv.setSelected(false);
                payType3Iv.setSelected(false);
                payType4Iv.setSelected(false);
                payType = "S_ZFFS_CZK";
                break;
            case 1:
                payType1Iv.setSelected(false);
                payType2Iv.setSelected(true);
                payType3Iv.setSelected(false);
                payType4Iv.setSelected(false);
                payType = "S_ZFFS_WXJZ";
                break;
            case 2:
                payType1Iv.setSelected(false);
                payType2Iv.setSelected(false);
                payType3Iv.setSelected(true);
                payType4Iv.setSelected(false);
                payType = "S_ZFFS_ZFB";
                break;
            case 3:
                payType1Iv.setSelected(false);
                payType2Iv.setSelected(false);
                payType3Iv.setSelected(false);
                payType4Iv.setSelected(true);
                payType = "S_ZFFS_XJ";
                break;
        }
    }

    /**
     * -1 means no coupon is chosen; any other value is an index into coupons, as returned by
     * SelectCouponActivity.
     */
    int selectedCouponIndex = -1;
    ArrayList<GetCouponListResponse.DataBean> coupons = new ArrayList<>();
    double couponDiscount = 0;
    double totalPrice = 0;
    double totalDiscount = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is keyed on resultCode 100, not on the request code.
        if (resultCode == 100) {
            selectedCouponIndex = data.getIntExtra("index", -1);
            if (selectedCouponIndex == -1) {
                couponNumTv.setText("不使用优惠券");
                couponDiscount = 0;
                memberCouponId = "";
            } else {
                GetCouponListResponse.DataBean c = coupons.get(selectedCouponIndex);
                couponNumTv.setText(c.getName());
                memberCouponId = c.getMemberCouponId();
                // An "S_YHQLX_HB" coupon subtracts a fixed amount, capped at the total; a benefit
                // of 30 against a totalPrice of 20 gives a couponDiscount of 20.
                if (c.getType().equals("S_YHQLX_HB")) {
                    //红包优惠
                    double redPacket = Double.parseDouble(c.getBenefit());
                    if (redPacket <= totalPrice) {
                        couponDiscount = redPacket;
                    } else {
                        couponDiscount = totalPrice;
                    }
                } else {
                    //折扣优惠
                    double discount = Double.parseDouble(c.getBenefit());
                    discount = PriceUtils.divide(discount, 100);
                    double disc = PriceUtils.subtract(1, discount);
                    couponDiscount = PriceUtils.multiply(totalPrice, disc);
                }

            }
            // Redraws the totals, which may also drop a stored-value choice that the new amount
            // exceeds.
            updatePriceText();
        }
    }

    private void updatePriceText() {
        // The payable amount is totalPrice minus couponDiscount, and the discount line adds the
        // server's item discounts to the coupon discount.
        priceCountTv.setText("¥" + PriceUtils.subtract(totalPrice, couponDiscount));
        priceDiscountTv.setText("" + PriceUtils.add(totalDiscount, couponDiscount));
        // If a coupon is removed and the payable amount rises above the balance, the stored-value
        // choice is cleared and must be picked again.
        if ("S_ZFFS_CZK".equals(payType) && memberBalance < PriceUtils.subtract(totalPrice, couponDiscount)) {
            payType1Iv.setSelected(false);
            payType = "";
        }
    }

    //支付需要的member_coupon_id是优惠券的id，传空的话，是不用优惠券
    String memberCouponId = "";
}
