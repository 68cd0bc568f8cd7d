/*
 * Shows the cart handed over by the previous screen, totals it, and passes it on to payment or
 * back to the caller. onCreate reads the goods list and one customer extra from the intent: either
 * a sex string or a member object. It then asks CashierManager for the commission user list. The
 * list adapter, and with it the shown items and total, is built only when a successful
 * GetServerListEvent arrives. Both the confirm path and the back path send the adapter's goods
 * list when an adapter exists, and the intent's list otherwise. A TranscationSuccessEvent closes
 * the screen through the same back path.
 */
package com.jalmetor.shengchong.activity.cashier;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.ShoppingCarListAdapter;
import com.jalmetor.shengchong.entity.ServerBean;
import com.jalmetor.shengchong.events.TranscationSuccessEvent;
import com.jalmetor.shengchong.network.cashier.CashierManager;
import com.jalmetor.shengchong.network.cashier.GetGoodsListResponse;
import com.jalmetor.shengchong.network.cashier.GetServerListEvent;
import com.jalmetor.shengchong.network.member.GetMemberListResponse;
import com.jalmetor.shengchong.utils.PriceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车详情
 */
public class ShoppingCarActivity extends BaseActivity {
    /**
     * Replaced by the list from a successful GetServerListEvent and handed to the adapter; empty
     * until then.
     */
    List<ServerBean> serverList = new ArrayList<>();
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.title_bar_rl)
    RelativeLayout titleBarRl;
    @BindView(R.id.price_count_tv)
    TextView priceCountTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.shopping_car_iv)
    ImageView shoppingCarIv;
    @BindView(R.id.shopping_car_count_tv)
    TextView shoppingCarCountTv;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Set only when the intent has no sex extra; forwarded to PaymentActivity when isSexMode is
     * false.
     */
    private GetMemberListResponse.ListBean member;
    ShoppingCarListAdapter listAdapter;
    /**
     * Replaced in onCreate by the intent's list. Used by confirm and buildGoodsMap as the fallback
     * source while listAdapter is null.
     */
    ArrayList<GetGoodsListResponse.ListBean> goodsList = new ArrayList<>();
    private String sex = "";
    /**
     * True when the intent carried a non-empty sex string. It decides which customer extra is
     * forwarded to PaymentActivity.
     */
    boolean isSexMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_car);
        ButterKnife.bind(this);
        // Registration happens before initView sends the request, so the reply event reaches
        // onEvent; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getBundleExtra("data");
        // The caller must put the goods list as a serializable under "data", inside a bundle extra
        // that is also named "data".
        goodsList = (ArrayList<GetGoodsListResponse.ListBean>) bundle.getSerializable("data");
        sex = getIntent().getStringExtra("sex");
        // without a sex extra the customer is a member passed in the "member" bundle
        if (TextUtils.isEmpty(sex)) {
            isSexMode = false;
            Bundle memberBundle = getIntent().getBundleExtra("member");
            member = (GetMemberListResponse.ListBean) memberBundle.getSerializable("member");
        } else
          {
             isSexMode = true;
        }
        // initView only starts the network request; the list is filled later by the reply event.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetServerListEvent event) {
        if (event.status == 0) {
            serverList = event.response.getList();
            View footerView = LayoutInflater.from(this).inflate(R.layout.select_goods_footer_layout, listview, false);
            // The footer is inflated with the list as parent but not attached, then added before
            // setAdapter, which older ListView versions require for footers.
            listview.addFooterView(footerView);
            // The adapter receives both the cart items and the server list from the reply.
            listAdapter = new ShoppingCarListAdapter(this, goodsList, serverList);

            listview.setAdapter(listAdapter);
            updateTotal();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TranscationSuccessEvent event) {
        // A finished transaction returns to the caller with the current cart map, through
        // onBackPressed.
        onBackPressed();
    }

    private void initView() {
        title.setText("购物车");
        loadData();
    }

    private void loadData() {
        requestUserList();
    }

    private void requestUserList() {
        // The reply comes back as a GetServerListEvent, handled in onEvent above.
        CashierManager.getInstance().getCommissionUserList(app.getAccount().getSessionId());
    }

    /**
     * Sums each line as count times price, with the item's discount applied through PriceUtils.
     * The member price is used when it is non-empty, otherwise the list price. For example, count
     * 2 with member price "30" and list price "40" gives 2 × 30 = 60 before the discount. Prices
     * are parsed with Double.parseDouble, so a non-numeric price throws NumberFormatException. The
     * count shown is the number of adapter lines, not the sum of quantities.
     */
    public void updateTotal() {
        int count = listAdapter.getCount();
        double total = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            GetGoodsListResponse.ListBean item = listAdapter.getItemAt(i);
            double price = TextUtils.isEmpty(item.getMemberPrice()) ? Double.parseDouble(item.getPrice()) : Double.parseDouble(item.getMemberPrice());
            total = PriceUtils.add(total, PriceUtils.applyDiscount(PriceUtils.multiply(item.getCurrentCount(), price), item.getDiscount()));
        }
        // The cart icon shows as selected only when at least one line exists.
        if (count == 0) {
            shoppingCarIv.setSelected(false);
        } else {
            shoppingCarIv.setSelected(true);
        }
        shoppingCarCountTv.setText(count + "");
        // The total is shown as the raw double string, so 60 appears as "60.0".
        priceCountTv.setText(total + "");
    }

    @OnClick({R.id.back, R.id.confirm_tv, R.id.shopping_car_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            // Tapping the cart icon leaves the screen the same way as the back button.
            case R.id.shopping_car_iv:
                onBackPressed();
                break;
            case R.id.confirm_tv:
                Intent intent = new Intent(this, PaymentActivity.class);
                Bundle bundle = new Bundle();
                // Uses the adapter's list when an adapter exists, and falls back to the intent's
                // list otherwise.
                bundle.putSerializable("data", listAdapter != null ? listAdapter.getGoodsList() : goodsList);
                intent.putExtra("data", bundle);
                // Forwards the same customer extra this screen received: the sex string, or the
                // member inside a "member" bundle.
                if (isSexMode) {
                    intent.putExtra("sex", sex);
                } else {
                    Bundle memberBundle = new Bundle();
                    memberBundle.putSerializable("member", member);
                    intent.putExtra("member", memberBundle);
                }
                startActivity(intent);
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", buildGoodsMap());
        Intent intent = new Intent();
        intent.putExtra("data", bundle);
        // Result code 200 returns the cart map to the caller under "data", inside a bundle extra
        // also named "data".
        setResult(200, intent);
        super.onBackPressed();
    }

    // cart items keyed by goods id
    private HashMap<String, GetGoodsListResponse.ListBean> buildGoodsMap() {
        // Goods that share an id collapse into one entry, and the later one in list order wins.
        HashMap<String, GetGoodsListResponse.ListBean> map = new HashMap<>();
        for (GetGoodsListResponse.ListBean data : listAdapter != null ? listAdapter.getGoodsList() : goodsList) {
            map.put(data.getGoodsId(), data);
        }
        return map;
    }
}
