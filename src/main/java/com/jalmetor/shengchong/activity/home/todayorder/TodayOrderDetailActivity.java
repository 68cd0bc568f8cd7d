/*
 * Shows one order's detail and lets the user refund a single goods line. onCreate reads the order
 * summary from the intent and requests the full detail through OrderManager. The answer comes back
 * as a GetOrderDetailEvent on the main thread, which fills the header, the goods list and the
 * refund limits. showRejectPanel opens the refund overlay for one list position. The click handler
 * collects the refund type, amount and present-money flag, and posting the refund leads to a
 * PostRejectGoodsEvent that reloads the detail on success. The fields refundType, maxRefundMoney,
 * orderDetail and selectedGoods carry the state between these steps.
 */
package com.jalmetor.shengchong.activity.home.todayorder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.TodayOrderDetailListAdapter;
import com.jalmetor.shengchong.custom.MyListView;
import com.jalmetor.shengchong.network.order.GetOrderDetailEvent;
import com.jalmetor.shengchong.network.order.GetOrderDetailResponse;
import com.jalmetor.shengchong.network.order.GetOrderListResponse;
import com.jalmetor.shengchong.network.order.OrderManager;
import com.jalmetor.shengchong.network.order.PostRejectGoodsEvent;
import com.jalmetor.shengchong.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TodayOrderDetailActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.title_bar_rl)
    RelativeLayout titleBarRl;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.contact_name_tv)
    TextView contactNameTv;
    @BindView(R.id.contact_phone_tv)
    TextView contactPhoneTv;
    @BindView(R.id.service_type_tv)
    TextView serviceTypeTv;
    @BindView(R.id.server_name_tv)
    TextView serverNameTv;
    @BindView(R.id.order_status_tv)
    TextView orderStatusTv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.close_iv)
    ImageView closeIv;
    @BindView(R.id.reject_goods_name_tv)
    TextView rejectGoodsNameTv;
    @BindView(R.id.reject_goods_num_tv)
    TextView rejectGoodsNumTv;
    @BindView(R.id.reject_money_max_tv)
    TextView rejectMoneyMaxTv;
    @BindView(R.id.reject_money_tv)
    TextView rejectMoneyTv;
    @BindView(R.id.reject_visa_tv)
    TextView rejectVisaTv;
    @BindView(R.id.reject_member_tv)
    TextView rejectMemberTv;
    @BindView(R.id.reject_type_ll)
    LinearLayout rejectTypeLl;
    @BindView(R.id.reject_card_tv)
    TextView rejectCardTv;
    @BindView(R.id.reject_reject_money_et)
    EditText rejectRejectMoneyEt;
    @BindView(R.id.reject_confirm_tv)
    TextView rejectConfirmTv;
    @BindView(R.id.reject_rl)
    RelativeLayout rejectRl;
    @BindView(R.id.reject_present_money_tv)
    TextView rejectPresentMoneyTv;
    @BindView(R.id.reject_present_money_iv)
    ImageView rejectPresentMoneyIv;
    @BindView(R.id.reject_present_money_ll)
    LinearLayout rejectPresentMoneyLl;
    @BindView(R.id.reject_money_ll)
    LinearLayout rejectMoneyLl;
    @BindView(R.id.reject_bottom_ll)
    LinearLayout rejectBottomLl;
    @BindView(R.id.actual_money_tv)
    TextView actualMoneyTv;
    @BindView(R.id.coupon_money_tv)
    TextView couponMoneyTv;

    /**
     * Order summary handed over by the caller; only its id is used, to request the detail.
     */
    GetOrderListResponse.ListBean listBean;
    /**
     * Latest detail from the server; null until the first successful GetOrderDetailEvent, so
     * showRejectPanel and the confirm click depend on that load having finished.
     */
    GetOrderDetailResponse.DataBean orderDetail;
    TodayOrderDetailListAdapter listAdapter;
    /**
     * Empty means no refund type is chosen yet, and confirm refuses to send in that case. A choice
     * survives closing and reopening the overlay, because only the S_ZFFS_CK branch of
     * refreshRejectPanel overwrites it.
     */
    String refundType = "";
    /**
     * Upper bound for a typed refund: the total fee minus the already refunded fee. It is
     * recomputed on each detail load except for S_ZFFS_CK orders, where it keeps its previous
     * value.
     */
    double maxRefundMoney = 0;
    /**
     * Goods line picked by showRejectPanel; its goods id goes into the refund request.
     */
    GetOrderDetailResponse.DataBean.OrderGoodsDetailResultBean.OrderGoodsItemDetailListBean selectedGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_order_detail);
        ButterKnife.bind(this);
        // Registration comes before initData because the detail request started there reports back
        // only through the event bus, and an event posted before registering would not reach this
        // activity.
        EventBus.getDefault().register(this);

        // The intent must carry a bundle extra "data" that holds a serializable ListBean under the
        // same key; without it this line throws and the screen never loads.
        listBean = (GetOrderListResponse.ListBean) (getIntent().getBundleExtra("data").getSerializable("data"));
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops results of requests still in flight from reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetOrderDetailEvent event) {
        // The loading indicator is hidden for failures too, before the status is checked.
        hideLoading();

        if (event.status == 0) {
            orderDetail = event.response.getData();
            List<GetOrderDetailResponse.DataBean.OrderGoodsDetailResultBean.OrderGoodsItemDetailListBean> list = new ArrayList<>();
            // Each goods line gets the names of all commission users with the same order goods id
            // appended to its server name, separated by spaces. For example, server "A" with
            // matching users "B" and "C" becomes "A B C". Lines without a match keep their name,
            // and the list order is kept.
            for (GetOrderDetailResponse.DataBean.OrderGoodsDetailResultBean.OrderGoodsItemDetailListBean bean : orderDetail.getOrderGoodsDetailResult().getOrderGoodsItemDetailList()) {
                String orderGoodsId = bean.getOrderGoodsId();
                for (GetOrderDetailResponse.DataBean.CommissionUserBean commissionUserBean : orderDetail.getCommissionUser()) {
                    if (orderGoodsId.equals(commissionUserBean.getOrderGoodsId())) {
                        bean.setServerName(bean.getServerName() + " " + commissionUserBean.getRealName());
                    }
                }
                list.add(bean);
            }
            // refreshRejectPanel compares the pay type against the same code.
            boolean isExchanged = orderDetail.getOrderGoodsDetailResult().getPayType().equals("S_ZFFS_CK");
            listAdapter = new TodayOrderDetailListAdapter(this, list, isExchanged);
            listview.setAdapter(listAdapter);
            orderNumTv.setText(orderDetail.getOrderGoodsDetailResult().getOrderCode());
            contactNameTv.setText(orderDetail.getOrderGoodsDetailResult().getMemberName());
            contactPhoneTv.setText(orderDetail.getOrderGoodsDetailResult().getMobile());
            serviceTypeTv.setText(orderDetail.getOrderGoodsDetailResult().getServiceTypeName());
            serverNameTv.setText(orderDetail.getOrderGoodsDetailResult().getRealName());
            orderStatusTv.setText(orderDetail.getOrderGoodsDetailResult().getOrderStatusName());
            remarkTv.setText(orderDetail.getOrderGoodsDetailResult().getRemark());

            // An empty or null coupon amount shows as "￥0.0" rather than a bare currency sign.
            if (TextUtils.isEmpty(orderDetail.getOrderGoodsDetailResult().getCouponMoney())) {
                couponMoneyTv.setText("￥0.0");
            } else {
                couponMoneyTv.setText("￥" + orderDetail.getOrderGoodsDetailResult().getCouponMoney());
            }

            // The amount shown is the total fee plus the given balance when that is non-empty,
            // added with PriceUtils. For example, total "100" and given "20" show "￥120.0". A null
            // or non-numeric total fee throws here.
            double money = Double.parseDouble(orderDetail.getOrderGoodsDetailResult().getTotalFee());
            if (!TextUtils.isEmpty(orderDetail.getOrderGoodsDetailResult().getGivenCzBalance())) {
                money = PriceUtils.add(money, Double.parseDouble(orderDetail.getOrderGoodsDetailResult().getGivenCzBalance()));
            }
            payTypeTv.setText(orderDetail.getOrderGoodsDetailResult().getPayTypeName() + "￥" + money);
            actualMoneyTv.setText("￥" + money);

            // Runs last because it reads orderDetail, set above, and resets the overlay for the
            // fresh figures.
            refreshRejectPanel();
        } else {
            showToast(event.errorMessage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostRejectGoodsEvent event) {
        // On success the amount field is cleared and the detail reloaded, so maxRefundMoney and
        // the present-money row reflect the refund just made.
        if (event.status == 0) {
            rejectRejectMoneyEt.setText("");
            showToast("退款成功");
            loadOrderDetail();
        } else {
            showToast(event.errorMessage);
        }
    }

    private void initData() {
        title.setText("订单详情");
        loadOrderDetail();
    }

    /**
     * Shows the loading indicator and asks for the detail of listBean's id under the account's
     * session. The result arrives in onEvent(GetOrderDetailEvent), which hides the indicator.
     */
    private void loadOrderDetail() {
        showLoading();
        OrderManager.getInstance().getOrderDetail(app.getAccount().getSessionId(), listBean.getId());
    }

    private void refreshRejectPanel() {
        // Clears the present-money toggle so that a previous choice is not sent again after a
        // reload.
        rejectPresentMoneyIv.setSelected(false);

        String payType = orderDetail.getOrderGoodsDetailResult().getPayType();
        // S_ZFFS_CK orders are refunded with the same type, so the refund options stay hidden
        if (payType.equals("S_ZFFS_CK")) {
            refundType = "S_ZFFS_CK";
            rejectBottomLl.setVisibility(View.INVISIBLE);
        } else {
            rejectBottomLl.setVisibility(View.VISIBLE);
            // For example, total fee "100" and refunded fee "30" give a limit of 70.0. Both
            // strings must parse as numbers, or this throws.
            maxRefundMoney = PriceUtils.subtract(Double.parseDouble(orderDetail.getOrderGoodsDetailResult().getTotalFee()), Double.parseDouble(orderDetail.getOrderGoodsDetailResult().getTkFee()));
            rejectMoneyMaxTv.setText("￥" + maxRefundMoney);
            // The present-money row is hidden only when the flag string is exactly "true".
            // Otherwise it shows the given balance.
            if (orderDetail.getOrderGoodsDetailResult().getIsTkGivenCzFee().equals("true")) {
                rejectPresentMoneyLl.setVisibility(View.INVISIBLE);
            } else {
                rejectPresentMoneyLl.setVisibility(View.VISIBLE);
                rejectPresentMoneyTv.setText("￥" + orderDetail.getOrderGoodsDetailResult().getGivenCzBalance());
            }
        }
    }

    /**
     * Needs listAdapter, so it works only after a detail load. It records the chosen goods line
     * and shows its name, its count and the current limit before opening the overlay.
     */
    public void showRejectPanel(int position) {
        selectedGoods = listAdapter.getDetailItem(position);
        rejectGoodsNameTv.setText(selectedGoods.getGoodsName());
        rejectGoodsNumTv.setText("x" + selectedGoods.getSalesCount());
        rejectRejectMoneyEt.setHint("请输入退款金额(≤" + maxRefundMoney + ")");
        rejectRl.setVisibility(View.VISIBLE);
    }

    @OnClick({
            R.id.back,
            R.id.close_iv,
            R.id.reject_confirm_tv,
            R.id.reject_rl,
            R.id.reject_present_money_iv,
            R.id.reject_money_tv,
            R.id.reject_visa_tv,
            R.id.reject_member_tv,
            R.id.reject_card_tv})
    public void onViewClicked(View view) {
        // reject_rl is bound too but reaches the default branch. Having a click listener makes the
        // overlay clickable, so taps on it do not fall through to the page underneath.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.close_iv:
                rejectRl.setVisibility(View.GONE);
                break;
            case R.id.reject_present_money_iv:
                rejectPresentMoneyIv.setSelected(!rejectPresentMoneyIv.isSelected());
                break;
            // The four type buttons act as one choice group: each case selects its own button,
            // clears the other three and stores a refund type code.
            case R.id.reject_money_tv:
                rejectMoneyTv.setSelected(true);
                rejectVisaTv.setSelected(false);
                rejectMemberTv.setSelected(false);
                rejectCardTv.setSelected(false);

                refundType = "S_ZFFS_XJ";
                break;
            case R.id.reject_visa_tv:
                rejectMoneyTv.setSelected(false);
                rejectVisaTv.setSelected(true);
                rejectMemberTv.setSelected(false);
                rejectCardTv.setSelected(false);

                refundType = "S_ZFFS_SK";
                break;
            case R.id.reject_member_tv:
                rejectMoneyTv.setSelected(false);
                rejectVisaTv.setSelected(false);
                rejectMemberTv.setSelected(true);
                rejectCardTv.setSelected(false);

                refundType = "S_ZFFS_CZK";
                break;
            case R.id.reject_card_tv:
                rejectMoneyTv.setSelected(false);
                rejectVisaTv.setSelected(false);
                rejectMemberTv.setSelected(false);
                rejectCardTv.setSelected(true);

                refundType = "S_ZFFS_SK";
                break;
            case R.id.reject_confirm_tv:
                String money = rejectRejectMoneyEt.getText().toString();
                String memberId = orderDetail.getOrderGoodsDetailResult().getMemberId();

                // For every type except S_ZFFS_CK, the text is parsed, with unparseable input
                // counted as 0, and checked against maxRefundMoney. With a limit of 70.0, "80"
                // shows a toast and keeps the overlay open, while "abc" is sent as "0.0". For
                // S_ZFFS_CK the typed text goes out unchanged and no limit applies.
                if (!refundType.equals("S_ZFFS_CK")) {
                    double moneyD;
                    try {
                        moneyD = Double.parseDouble(money);
                    } catch (NumberFormatException e) {
                        moneyD = 0;
                    }
                    // The amount is normalised through a double: "" and a lone "." become "0.0",
                    // and "12" becomes "12.0".
                    money = moneyD + "";
                    if (moneyD > maxRefundMoney) {
                        showToast("退款金额不得大于可退金额");
                        break;
                    }
                }

                // This check comes after the amount check, so an over-limit amount is reported
                // first even when no type is chosen.
                if (TextUtils.isEmpty(refundType)) {
                    showToast("请选择退款方式");
                    break;
                }

                // A missing member id is sent as an empty string, and the present-money toggle as
                // "true" or "false". The overlay closes right away, and the outcome arrives later
                // in onEvent(PostRejectGoodsEvent).
                OrderManager.getInstance().postRejectGoods(app.getAccount().getSessionId(), TextUtils.isEmpty(memberId) ? "" : memberId, orderDetail.getOrderGoodsDetailResult().getId(), selectedGoods.getGoodsId(), money, "" + rejectPresentMoneyIv.isSelected(), refundType);
                rejectRl.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
