/*
 * Shows the signed-in user's shopping cart, lets the user select, delete and re-quantify items,
 * and starts checkout. loadCart reads a stored JSON map of user id to cart, takes this user's
 * entry and marks every item selected; an item counts as selected when its tag is non-null.
 * Clicks, toggleItemSelected and showNumEditor change tags or quantities, and refreshActionCount
 * then recounts the bottom button and, through updateTotalPrice, the total. Checkout first sends
 * the selected goods ids to AppointmentManager.iscanpay and only moves on when the
 * IsCanPayGetEvent reply lists no invalid goods. The cart is written back in onPause and onStop.
 */
package com.jalmetor.shengchong.activity.cloudorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.second_adapter.ShoppingCarAdapter;
import com.jalmetor.shengchong.custom.MyListView;
import com.jalmetor.shengchong.entity.ShoppingCarBean;
import com.jalmetor.shengchong.network.appointment.AppointmentManager;
import com.jalmetor.shengchong.network.appointment.CreatOrderEvent;
import com.jalmetor.shengchong.network.appointment.IsCanPayGetEvent;
import com.jalmetor.shengchong.utils.AppUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingCar_Activity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.title_bar_rl)
    RelativeLayout titleBarRl;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.img_select)
    ImageView imgSelect;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_allprice)
    TextView tvAllprice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_alpha)
    RelativeLayout rlAlpha;
    @BindView(R.id.img_reduce)
    ImageView imgReduce;
    @BindView(R.id.tv_shopnum)
    EditText tvShopnum;
    @BindView(R.id.img_plus)
    ImageView imgPlus;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.ly_changenum)
    LinearLayout lyChangenum;
    @BindView(R.id.ly_allprice)
    LinearLayout lyAllprice;
    private Context context;
    /**
     * Created in loadCart only when stored cart data exists, so it stays null on the toast path.
     */
    ShoppingCarAdapter adapter;
    /**
     * Rows shown by the adapter; loadCart replaces it with the user's list or passes it into a new
     * empty cart bean, and the edit-mode select-all delete clears it directly.
     */
    List<ShoppingCarBean.ListBean> cartList = new ArrayList<>();

    //当前用户的购物车数据
    ShoppingCarBean cartData;

    /**
     * Set to the cartData reference, unselected items included, just before the iscanpay request,
     * and serialized into the next screen's intent once the reply allows checkout.
     */
    ShoppingCarBean checkoutBean = new ShoppingCarBean();

    private Intent resultIntent;
    /**
     * Holds the invalid-goods message; the first entry of each reply overwrites it, so text from
     * an earlier reply does not carry over.
     */
    private String pendingText = "";
    /**
     * Mirrors imgSelect's selected state; img_select flips it and syncSelectAll recomputes it from
     * the tags.
     */
    boolean allSelected = false;
    /**
     * Index into cartData's list of the item open in the quantity editor, written by showNumEditor
     * and read when tv_result confirms.
     */
    int editIndex;
    /**
     * Smallest allowed quantity for that item; also the starting value when the editor text is
     * empty and reduce or plus is tapped.
     */
    int minNum;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shoppingcar_activity);
        ButterKnife.bind(this);
        // Lets the two @Subscribe onEvent methods receive network results on the main thread;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        context = this;
        loadCart();

    }

    //加载购物车并展示
    private void loadCart() {
        // Starts outside edit mode: finish unselected means the bottom button checks out rather
        // than deletes.
        title.setText("购物车");
        finish.setText("编辑");
        finish.setSelected(false);

        Logger.d(app.getAccount().getUserId());

        // getMapList holds every stored cart as one JSON object keyed by user id; with nothing
        // stored, cartData stays null and no adapter is created.
        if (AppUtils.getMapList(context).length() > 0) {

            com.google.gson.Gson gson = new com.google.gson.Gson();
            HashMap<String, Object> personInfoHashMap = new HashMap<>();
            // Gson parses into a plain HashMap here, so each user's cart comes back as untyped
            // nested values.
            Map<String, Object> personInfoMap = gson.fromJson(AppUtils.getMapList(context), personInfoHashMap.getClass());
            Logger.d(JSON.toJSON(personInfoMap));

            for (Map.Entry<String, Object> entry : personInfoMap.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();

                //获取当前用户的购物车信息
                if (key.equals(app.getAccount().getUserId())) {
                    // The untyped value is turned back into JSON text with fastjson and then
                    // parsed into ShoppingCarBean.
                    cartData = JSON.parseObject("" + JSON.toJSON(value), ShoppingCarBean.class);
                    cartList = cartData.getList();
                }
            }
            // Another user's cart only: this user starts with an empty one.
            if (cartData == null) {
                cartData = new ShoppingCarBean();
                cartData.setList(cartList);
            }

            //初始化商品选中状态都为选中
            for (int i = 0; i < cartList.size(); i++) {
                cartList.get(i).setTag("1");
            }

            adapter = new ShoppingCarAdapter(context, cartList, app.getAccount().getpUrl());
            listview.setAdapter(adapter);

            //刷新购物车底部按钮数量
            refreshActionCount();
            // Runs after the tags are set, so the select-all icon starts checked; an empty cart
            // also counts as all selected.
            syncSelectAll();

            Logger.d(JSON.toJSON(cartData));

        } else {
            showToast("暂无购物车数据");
        }

        // Keeps the editor quantity at most 999 by rewriting the text; minNum is applied on
        // confirm. The rewrite fires this listener again, this time with the clamped value.
        tvShopnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is skipped so the field can be cleared while typing; the reduce, plus
                // and confirm handlers treat empty as minNum. Typing 1500 is replaced by 999 and
                // shows the limit toast.
                if (s != null && s.length() > 0) {
                    int num = Integer.valueOf(tvShopnum.getText().toString());

                    if (num > 999) {
                        tvShopnum.setText("" + 999);
                        showToast("最多" + 999 + "件");
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * ly_changenum is listed here but has no case below, so a tap on it matches nothing in the
     * switch.
     */
    @OnClick({R.id.back, R.id.finish, R.id.img_select, R.id.tv_num, R.id.rl_alpha, R.id.img_reduce, R.id.img_plus,  R.id.tv_cancel, R.id.tv_result, R.id.ly_changenum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.finish:
                // Selected finish means edit mode: the bottom button deletes and the price row is
                // hidden; the refresh relabels tvNum to match.
                if (finish.isSelected()) {
                    finish.setSelected(false);
                    finish.setText("编辑");
                    lyAllprice.setVisibility(View.VISIBLE);
                } else {
                    finish.setSelected(true);
                    finish.setText("完成");
                    lyAllprice.setVisibility(View.GONE);

                }
                refreshActionCount();

                break;
            case R.id.img_select:

                // With no stored cart there is no adapter or list, so the button does nothing.
                if (cartData == null) break;
                // Driven by the allSelected flag, not the tags, so the first tap after loading
                // clears everything because syncSelectAll set the flag to true.
                if (!allSelected) {
                    for (int i = 0; i < cartData.getList().size(); i++) {
                        cartData.getList().get(i).setTag("1");
                        adapter.notifyDataSetChanged();
                    }
                    allSelected = true;
                    imgSelect.setSelected(true);

                } else {
                    for (int i = 0; i < cartData.getList().size(); i++) {
                        cartData.getList().get(i).setTag(null);
                        adapter.notifyDataSetChanged();
                    }
                    allSelected = false;
                    imgSelect.setSelected(false);
                }
                refreshActionCount();

                break;
            case R.id.tv_num:
                if (cartData == null) break;
                // In edit mode tvNum deletes the selected items; otherwise it starts checkout.
                if (finish.isSelected()) {

                    //从编辑列表中删除已选中项
                    if (allSelected) {

                        // With select-all on, the whole list is emptied at once instead of item by
                        // item.
                        cartList.clear();

                        adapter.notifyDataSetChanged();
                    } else {

                        // Stepping i back after a removal revisits the index the next item shifted
                        // into; with tags [1, 1, null], index 0 is removed twice and the
                        // unselected item stays.
                        for (int i = 0; i < cartData.getList().size(); i++) {
                            if (cartData.getList().get(i).getTag() != null) {
                                cartData.getList().remove(i);
                                i--;
                            }
                        }

                    }
                    adapter.notifyDataSetChanged();
                    refreshActionCount();

                } else {

                    // A reference, not a copy, so changes to cartData before the reply also reach
                    // the intent.
                    checkoutBean = cartData;

                    //创建订单商品信息ID,以逗号间隔
                    String string_id = "";
                    // Joins the goods ids of selected items in list order, e.g. selected goods 12
                    // and 7 give "12,7".
                    for (int i = 0; i < cartData.getList().size(); i++) {
                        if (cartData.getList().get(i).getTag() != null) {
                            if (string_id.length() == 0) {
                                string_id = cartData.getList().get(i).getGoods_id();
                            } else {
                                string_id = string_id + "," + cartData.getList().get(i).getGoods_id();

                            }

                        }
                    }

                    Logger.d("string_id===" + string_id);

                    if (string_id.length() == 0) {
                        showToast("请选择商品");
                    } else {
                        // The reply arrives as IsCanPayGetEvent and is handled by onEvent.
                        AppointmentManager.getInstance().iscanpay(app.getAccount().getSessionId(),string_id);
                    }

                }
                break;
            // Tapping the dimmed backdrop, like cancel, closes the editor without storing the
            // typed quantity.
            case R.id.rl_alpha:
                rlAlpha.setVisibility(View.GONE);
                lyChangenum.setVisibility(View.GONE);


                break;
            case R.id.tv_cancel:
                rlAlpha.setVisibility(View.GONE);
                lyChangenum.setVisibility(View.GONE);

                break;
            case R.id.img_reduce:
                // Empty text counts as minNum; the decrement stops only at 1, so with minNum 5 the
                // text 3 becomes 2 here and is raised to 5 on confirm.
                int s = tvShopnum.getText().length() == 0 ? minNum : Integer.valueOf(tvShopnum.getText().toString());
                if (s == 1) {
                    showToast("商品数量不能为0");
                } else {
                    s = s - 1;
                    tvShopnum.setText("" + s);


                }

                break;
            case R.id.img_plus:
                // No upper check here; reaching 1000 makes the text watcher rewrite it to 999.
                int a = tvShopnum.getText().length() == 0 ? minNum : Integer.valueOf(tvShopnum.getText().toString());
                int sum = a + 1;

                tvShopnum.setText("" + sum);

                break;
            case R.id.tv_result:
                String numText = tvShopnum.getText().toString();
                // Empty or too-small input is raised to minNum, e.g. minNum 2 and text 0 store
                // "2"; the quantity is stored as text on the item at editIndex.
                if (numText.length() == 0 || Integer.valueOf(numText) < minNum) {
                    numText = "" + minNum;
                    showToast("最少" + minNum + "件");
                }
                cartData.getList().get(editIndex).setGoods_num(numText);
                adapter.notifyDataSetChanged();

                rlAlpha.setVisibility(View.GONE);
                lyChangenum.setVisibility(View.GONE);
                refreshActionCount();

                break;
        }
    }


    /**
     * 编辑商品数量
     * @param index 编辑的商品索引
     * @param currentCount 当前商品数量
     * @param minCount 最小购买数量
     */
    public void showNumEditor(int index, int currentCount, int minCount) {

        // These record the edited item and its minimum, which is applied when the quantity is
        // confirmed.
        editIndex = index;
        minNum = minCount;
        rlAlpha.setVisibility(View.VISIBLE);
        lyChangenum.setVisibility(View.VISIBLE);

        // Setting the text also runs the 999 clamp in the text watcher.
        tvShopnum.setText("" + currentCount);
        refreshActionCount();

    }

    /***
     * 商品是否选中
     * @param position 商品索引
     */
    public void toggleItemSelected(int position) {


        // Flips one item between selected ("1") and unselected (null).
        if (cartData.getList().get(position).getTag() != null) {
            cartData.getList().get(position).setTag(null);
        } else {
            cartData.getList().get(position).setTag("1");
        }

        adapter.notifyDataSetChanged();
        refreshActionCount();

        //总价
        updateTotalPrice();
    }

    //离开页面时保存购物车
    @Override
    protected void onPause() {
        super.onPause();
        // Skipped when nothing was loaded; otherwise the whole cart, with quantity edits and
        // deletions, is stored under the user's id.
        if (cartData != null) {
            AppUtils.addToCart(context, "", "", "", "", app.getAccount().getUserId(), cartData, "", "");
        }
    }

    //离开页面时保存购物车
    @Override
    protected void onStop() {
        super.onStop();
        // Same save as onPause, repeated when the activity stops.
        if (cartData != null) {
            AppUtils.addToCart(context, "", "", "", "", app.getAccount().getUserId(), cartData, "", "");
        }
    }

    /**
     * 刷新底部操作按钮的数字
     */
    public void refreshActionCount() {

        int actionCount = 0;
        // Returns before touching any view when no cart is loaded.
        if (cartData == null) return;

        // Counts units, not rows: selected items with quantities 2 and 3 show "结算(5)", or "删除(5)"
        // in edit mode.
        for (int i = 0; i < cartData.getList().size(); i++) {
            if (cartData.getList().get(i).getTag() != null) {
                actionCount = actionCount + Integer.valueOf(cartData.getList().get(i).getGoods_num());
            }
        }

        if (finish.isSelected()) {

            tvNum.setText("删除(" + actionCount + ")");
        } else {

            tvNum.setText("结算(" + actionCount + ")");
        }


        // Every count refresh also recomputes the total.
        updateTotalPrice();
    }


    /**
     * 检查是否购物车数据-全部是否都已经选中
     */
    public boolean isAllSelected() {
        // An empty list returns true, so an empty cart shows select-all as checked.
        for (int i = 0; i < cartData.getList().size(); i++) {
            if (cartData.getList().get(i).getTag() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * 同步全选按钮状态
     */
    public void syncSelectAll() {
        // Both branches refresh the total after setting the flag and icon.
        if (isAllSelected()) {
            allSelected = true;
            imgSelect.setSelected(true);
            updateTotalPrice();
        } else {

            allSelected = false;
            imgSelect.setSelected(false);
            updateTotalPrice();
        }
    }

    //       总价更新
    public void updateTotalPrice() {
        double totalPrice = 0;
        // Only selected items count, each adding price times quantity, both parsed from strings.
        for (int i = 0; i < cartData.getList().size(); i++) {
            if (cartData.getList().get(i).getTag() != null) {

                totalPrice =
                        totalPrice
                                + Double.parseDouble(cartData.getList().get(i).getGoods_price())
                                * Integer.valueOf(cartData.getList().get(i).getGoods_num());
            }
        }

        // Rounds to two decimals with a '.' separator whatever the device locale, so parseDouble
        // can read it back; the round trip drops trailing zeros, e.g. 25.5 shows as "¥25.5" and 30
        // as "¥30.0".
        DecimalFormat df = new DecimalFormat("#####0.00", new DecimalFormatSymbols(Locale.US));
        double mDouble = Double.parseDouble(df.format(totalPrice));
        tvAllprice.setText("¥" + mDouble);
    }

    //校验商品是否可购买的响应事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IsCanPayGetEvent event) {
        // Loading is hidden whatever the status; a non-zero status shows nothing more.
        hideLoading();

        if (event.status == 0) {
            Logger.d(JSON.toJSON(event.response));

            // A non-empty list names goods that can no longer be bought; checkout is blocked and
            // each name is shown on its own line.
            if (event.response.getList().size() > 0) {
                for (int i = 0; i < event.response.getList().size(); i++) {
                    if (i == 0) {
                        pendingText = event.response.getList().get(i).getGoodsName() + "商品已失效" + "\n";
                    } else {
                        pendingText = pendingText + event.response.getList().get(i).getGoodsName() + "商品已失效" + "\n";
                    }

                }
                showToast(pendingText);
            } else {
                // With no invalid goods, the checkout snapshot is passed on as JSON text under
                // "list".
                resultIntent = new Intent(context, ResultOrder_Activity.class);
                resultIntent.putExtra("list", "" + JSON.toJSON(checkoutBean));
                startActivity(resultIntent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreatOrderEvent event) {
        hideLoading();
        Logger.d(JSON.toJSON(event));
        // Closes the cart only when order creation reports status 0.
        if (event.status == 0) {
            finish();
        }
    }
}
