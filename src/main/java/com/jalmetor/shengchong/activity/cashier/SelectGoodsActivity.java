/*
 * Lets the cashier pick goods for one sale. A left list shows categories from the server, a right
 * list shows that category's goods fetched page by page, and a cart of chosen goods is kept in
 * selectedGoods by goods id. Server replies arrive as EventBus events on the main thread: the
 * category reply fills the left list and selects the first entry. Selecting a category, searching
 * or pulling down all go through refreshGoods, which restarts at page 1, while pulling up asks for
 * the next page. updateCart keeps the cart map and the count/total bar in step, and the scan,
 * confirm and cart buttons hand the cart and the customer context (sex or member) to the next
 * screen. Screens started for a result send back a replacement cart map, after which goods are
 * reloaded so their counts are restored.
 */
package com.jalmetor.shengchong.activity.cashier;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.SelectGoodsLeftAdapter;
import com.jalmetor.shengchong.adapter.SelectGoodsRightAdapter;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;
import com.jalmetor.shengchong.events.TranscationSuccessEvent;
import com.jalmetor.shengchong.network.cashier.CashierManager;
import com.jalmetor.shengchong.network.cashier.GetCategoryListEvent;
import com.jalmetor.shengchong.network.cashier.GetGoodsListEvent;
import com.jalmetor.shengchong.network.cashier.GetGoodsListResponse;
import com.jalmetor.shengchong.network.member.GetMemberListResponse;
import com.jalmetor.shengchong.utils.PriceUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * CLASS:		收银选择商品页面
 */
public class SelectGoodsActivity extends BaseActivity {

    /**
     * Customer gender from the previous screen ("1" or "2" from SelectMemberActivity); when set,
     * the sale has no member and this value is forwarded instead.
     */
    String sex;
    /**
     * Member chosen on the previous screen, read from the "member" bundle only when sex is empty,
     * and forwarded unchanged to the next screen.
     */
    GetMemberListResponse.ListBean member;

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.qrcode_iv)
    ImageView qrcodeIv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.listview_left)
    ListView listviewLeft;
    @BindView(R.id.listview_right)
    ListView listviewRight;
    @BindView(R.id.ptrframe)
    JalmetorPtrLayout ptrframe;
    @BindView(R.id.price_count_tv)
    TextView priceCountTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.shopping_car_iv)
    ImageView shoppingCarIv;
    @BindView(R.id.shopping_car_count_tv)
    TextView shoppingCarCountTv;

    /**
     * leftAdapter exists only after a successful category reply, and rightAdapter only after the
     * first refreshGoods, so selectCategory and the goods reply depend on that order.
     */
    SelectGoodsLeftAdapter leftAdapter;
    SelectGoodsRightAdapter rightAdapter;

    /**
     * Index into leftAdapter of the highlighted category; it starts at 0, so the first
     * selectCategory(0) deselects and reselects the same entry.
     */
    int selectedLeftPosition = 0;
    String searchKeyword = "";
    /**
     * 1-based page of the goods list last requested; refreshGoods resets it to 1 and loadMoreGoods
     * advances it before asking.
     */
    int page = 1;
    /**
     * Category id sent with each goods request; empty until the first category is selected.
     */
    String categoryId = "";
    /**
     * Cart keyed by goods id, holding only goods whose count is non-zero; it survives clears of
     * the right list, so counts can be copied back onto freshly loaded beans.
     */
    HashMap<String, GetGoodsListResponse.ListBean> selectedGoods = new HashMap<>();
    // 标记是否从性别选择进入
    boolean fromSexSelection = false;
    /**
     * Member id sent with every goods request; stays empty for a walk-in customer chosen by sex.
     */
    String memberId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_goods);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the onEvent handlers receive replies
        // only while this screen exists.
        EventBus.getDefault().register(this);

        // The caller must pass either a non-empty "sex" extra or a "member" bundle; with neither,
        // getBundleExtra returns null and reading the member throws.
        sex = getIntent().getStringExtra("sex");
        if (TextUtils.isEmpty(sex)) {
            fromSexSelection = false;
            member = (GetMemberListResponse.ListBean) getIntent().getBundleExtra("member").getSerializable("member");
            memberId = member.getId() + "";
        } else {
            fromSexSelection = true;
        }

        // Sets up the listeners, then starts the category request, whose reply drives the first
        // goods load.
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On success this adds the footer row, fills the left list and selects position 0, which
     * triggers the first goods request; on failure only a toast is shown and no goods are loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetCategoryListEvent event) {
        hideLoading();
        if (event.status == 0) {
            // 为LeftListview添加footer
            listviewLeft.addFooterView(LayoutInflater.from(this).inflate(R.layout.select_goods_footer_layout, listviewLeft, false));
            leftAdapter = new SelectGoodsLeftAdapter(this, event.response.getData());
            listviewLeft.setAdapter(leftAdapter);
            selectCategory(0);
        } else {
            showToast(event.errorMessage);
        }

    }

    /**
     * Handles replies for both refresh and load-more. Items are appended to the right list, so
     * refreshGoods must clear it before a page-1 request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetGoodsListEvent event) {
        hideLoading();
        // Ends whichever pull gesture is in progress, whether the reply succeeded or not.
        ptrframe.refreshComplete();
        if (event.status == 0) {
            if (event.response.getList().size() == 0) {
                showToast("暂无数据");
            } else {
                // 恢复当前页中已选择商品的数量
                for (int i = 0; i < event.response.getList().size(); i++) {
                    String goodsId = event.response.getList().get(i).getGoodsId();
                    if (selectedGoods.containsKey(goodsId)) {
                        event.response.getList().get(i).setCurrentCount(selectedGoods.get(goodsId).getCurrentCount());
                    }
                }

                rightAdapter.addGoods(event.response.getList());

            }
        } else if (page > 1) {
            // A non-zero status only steps the page back; no error is shown.
            page--;
        }
    }

    /**
     * Any transaction success closes this screen by the back path, whatever the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TranscationSuccessEvent event) {
        onBackPressed();
    }

    private void initListeners() {
        // Pulling down reloads page 1, and pulling up loads the next page of the current category
        // and keyword.
        ptrframe.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                loadMoreGoods();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                refreshGoods();
            }
        });

        listviewLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // With N categories the footer sits at position N; clicks on it return here, so
                // getCategoryAt is never asked for an index it does not hold.
                if (i >= leftAdapter.getCount()) {
                    return;
                }
                selectCategory(i);
            }
        });

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action reloads; the keyword is kept for later category
                // changes and load-more requests. Returning false leaves the action unconsumed, so
                // the editor's default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword = searchEt.getText().toString();
                    refreshGoods();
                }
                return false;
            }
        });

        loadCategories();

    }


    /**
     * Only issues the request; the result comes back as a GetCategoryListEvent.
     */
    private void loadCategories() {
        CashierManager.getInstance().getCategoryList(app.getAccount().getSessionId());
    }

    /**
     * 按当前分类和搜索词从第一页刷新商品
     */
    private void refreshGoods() {
        // The loading overlay is hidden again in the goods reply handler.
        showLoading();
        page = 1;
        // The right adapter is created on the first refresh and reused afterwards; clearing it
        // first matters because the reply only appends.
        if (rightAdapter == null) {
            rightAdapter = new SelectGoodsRightAdapter(this);
            listviewRight.setAdapter(rightAdapter);
        }
        rightAdapter.clear();
        // The page number is sent as a string, and the third argument is always empty here.
        CashierManager.getInstance().getGoodsList(app.getAccount().getSessionId(), memberId, "", searchKeyword, page + "", categoryId);
    }

    /**
     * Advances the page before the request, without a loading overlay; a failed reply steps it
     * back, so the next pull asks for the same page.
     */
    private void loadMoreGoods() {
        page++;
        CashierManager.getInstance().getGoodsList(app.getAccount().getSessionId(), memberId, "", searchKeyword, page + "", categoryId);
    }

    /**
     * Requires leftAdapter to be set. Removes the old highlight, highlights the new position and
     * restarts the goods list at page 1 for that category, keeping the current search keyword.
     */
    public void selectCategory(int position) {
        leftAdapter.getCategoryAt(selectedLeftPosition).setSelected(false);
        selectedLeftPosition = position;
        leftAdapter.getCategoryAt(selectedLeftPosition).setSelected(true);
        leftAdapter.notifyDataSetChanged();
        categoryId = leftAdapter.getCategoryAt(selectedLeftPosition).getId();
        refreshGoods();
    }

    /**
     * A count of 0 drops the goods id from the cart; any other count stores this bean under its
     * id, replacing an earlier one. The summary is then recomputed from the whole cart.
     */
    public void updateCart(GetGoodsListResponse.ListBean goods) {
        if (goods.getCurrentCount() == 0) {
            selectedGoods.remove(goods.getGoodsId());
        } else {
            selectedGoods.put(goods.getGoodsId(), goods);
        }

        updateCartSummary();
    }

    /**
     * 更新购物车数量还有总价格
     */
    private void updateCartSummary() {
        // The badge shows the number of distinct goods, not units: 3 of A and 1 of B shows 2.
        int totalCount = selectedGoods.size();
        double totalPrice = 0;
        for (Map.Entry<String, GetGoodsListResponse.ListBean> entry : selectedGoods.entrySet()) {
            GetGoodsListResponse.ListBean good = entry.getValue();
            // For each line, the member price is used when present, otherwise the list price. It
            // is multiplied by the count, passed with the goods' discount through
            // PriceUtils.applyDiscount and added to the total. For example, count 2, price "30"
            // and no member price give multiply(2, 30.0) before the discount step; a non-numeric
            // price string makes parseDouble throw.
            totalPrice = PriceUtils.add(totalPrice, PriceUtils.applyDiscount(PriceUtils.multiply(good.getCurrentCount(), TextUtils.isEmpty(good.getMemberPrice()) ? Double.parseDouble(good.getPrice()) : Double.parseDouble(good.getMemberPrice())), good.getDiscount()));
        }

        // The cart icon's selected state marks a non-empty cart.
        if (totalCount != 0) {
            shoppingCarIv.setSelected(true);
        } else {
            shoppingCarIv.setSelected(false);
        }
        shoppingCarCountTv.setText(totalCount + "");
        // The double is concatenated as is, so a total of 60 shows as ￥60.0.
        priceCountTv.setText("￥" + totalPrice);
    }

    /**
     * Builds the list handed to the next screen from the cart values, in HashMap order. Goods with
     * no server map get one that maps the logged-in user's id to their real name; the bean itself
     * is changed, so the default also stays in the cart. Putting an existing key only replaces its
     * value, which is not a structural change to the map being iterated.
     */
    private ArrayList<GetGoodsListResponse.ListBean> getSelectedGoods() {
        ArrayList<GetGoodsListResponse.ListBean> list = new ArrayList<>();

        for (Map.Entry<String, GetGoodsListResponse.ListBean> entry : selectedGoods.entrySet()) {
            GetGoodsListResponse.ListBean goods = entry.getValue();
            String goodsId = entry.getKey();
            if (goods.getSelectedServerMap() == null) {
                // 如果提成员工为空，则设置为出单服务员
                HashMap<String, String> selectedServerMap = new HashMap<>();
                selectedServerMap.put(app.getAccount().getUserId(), app.getAccount().getRealName());
                goods.setSelectedServerMap(selectedServerMap);
                // 修改原来的goods
                selectedGoods.put(goodsId, goods);
            }

            list.add(goods);
        }

        return list;
    }

    /**
     * Each forward navigation packs the cart list under "data" plus the customer context this
     * screen received ("sex", or the member in a "member" bundle), so the next screen works on the
     * same sale.
     */
    @OnClick({R.id.back_iv, R.id.qrcode_iv, R.id.confirm_tv, R.id.shopping_car_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.qrcode_iv:
                // The scan screen is started for a result with request code 200; its reply is
                // handled in onActivityResult.
                Intent intent = new Intent(this, CaptureGoodsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", getSelectedGoods());
                intent.putExtra("data", bundle);
                if (fromSexSelection) {
                    intent.putExtra("sex", sex);
                } else {
                    Bundle memberBundle = new Bundle();
                    memberBundle.putSerializable("member", member);
                    intent.putExtra("member", memberBundle);
                }
                startActivityForResult(intent, 200);
                break;
            case R.id.confirm_tv:
                // Payment is started without a result; a later TranscationSuccessEvent closes this
                // screen.
                Intent i = new Intent(this, PaymentActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("data", getSelectedGoods());
                i.putExtra("data", b);
                if (fromSexSelection) {
                    i.putExtra("sex", sex);
                } else {
                    Bundle memberBundle = new Bundle();
                    memberBundle.putSerializable("member", member);
                    i.putExtra("member", memberBundle);
                }
                startActivity(i);
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.shopping_car_iv:
                // The cart screen is started for a result the same way as the scan screen, so its
                // edits come back through onActivityResult.
                Intent shoppingIntent = new Intent(this, ShoppingCarActivity.class);
                Bundle shoppingBundle = new Bundle();
                shoppingBundle.putSerializable("data", getSelectedGoods());
                shoppingIntent.putExtra("data", shoppingBundle);
                if (fromSexSelection) {
                    shoppingIntent.putExtra("sex", sex);
                } else {
                    Bundle memberBundle = new Bundle();
                    memberBundle.putSerializable("member", member);
                    shoppingIntent.putExtra("member", memberBundle);
                }
                startActivityForResult(shoppingIntent, 200);
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
        }
    }


    /**
     * Acts on result code 200 whatever the request code. The returning screen must put a HashMap
     * keyed by goods id under "data", or the cast fails. The cart is replaced as a whole, the
     * summary is redrawn, and goods reload from page 1 so their counts are copied back from the
     * new cart.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 200) {
            Bundle bundle = data.getBundleExtra("data");
            selectedGoods.clear();
            selectedGoods = (HashMap<String, GetGoodsListResponse.ListBean>) bundle.getSerializable("data");

            updateCartSummary();
            refreshGoods();
        }
    }
}
