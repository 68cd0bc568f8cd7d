/*
 * Tests the cloud ordering cart and checkout against the stub gateway, with the cart written
 * straight into AppUtils storage as JSON keyed by user id. seedCart places comma-joined lines
 * built by line under user 10001, the logged-in boss, so ShoppingCar_Activity reads them when it
 * starts. The tests cover count changes and deletion with the checkout total, the confirm screen
 * creating a stored order, and a cart saved under another user staying hidden. They also cover the
 * quantity editor and a checkout refused for an unavailable good.
 */
package com.jalmetor.shengchong.order;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalmetor.shengchong.GatewayTest;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.cloudorder.ResultOrder_Activity;
import com.jalmetor.shengchong.activity.cloudorder.ShoppingCar_Activity;
import com.jalmetor.shengchong.activity.order.OrderList_Activity;
import com.jalmetor.shengchong.network.appointment.CreatOrderEvent;
import com.jalmetor.shengchong.network.appointment.IsCanPayGetEvent;
import com.jalmetor.shengchong.network.appointment.UserInfoGetEvent;
import com.jalmetor.shengchong.utils.AppUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class CloudCartOrderTest extends GatewayTest {

    /** The cart as AppUtils.addToCart keeps it, for the boss (userId 10001). */
    static void seedCart(String lines) {
        // The JSON maps a user id to an object whose list array holds the lines, so the lines
        // argument must already be comma-joined.
        AppUtils.saveMapList(RuntimeEnvironment.getApplication(), "{\"10001\":{\"list\":[" + lines + "]}}");
    }

    /**
     * Every field is written as a JSON string, prices and counts included, and the image path is
     * built from the id, for example goods/101.jpg. Values go in as written, without escaping.
     */
    static String line(String id, String name, String price, String num, String min) {
        return "{\"goods_id\":\"" + id + "\",\"goods_name\":\"" + name + "\",\"goods_price\":\"" + price
                + "\",\"goods_num\":\"" + num + "\",\"min\":\"" + min + "\",\"goods_image\":\"goods/" + id + ".jpg\",\"tt\":\"\"}";
    }

    /** Cart: change a count, delete a line, check out; confirm fills the recipient and creates the order. */
    @Test
    public void cartToOrder() {
        login();
        seedCart(line("101", "皇家幼犬粮2kg", "98.00", "1", "1") + "," + line("201", "皇家成猫粮2kg", "112.00", "2", "1")
                + "," + line("202", "渴望六种鱼猫粮1.8kg", "288.00", "1", "1"));
        ActivityController<ShoppingCar_Activity> cartCtl = controller(ShoppingCar_Activity.class, null);
        ShoppingCar_Activity cart = cartCtl.get();
        TextView action = cart.findViewById(R.id.cart_bar).findViewById(R.id.tv_num);
        // Counts 1 + 2 + 1 give 4 in the checkout label.
        assertEquals("结算(4)", action.getText().toString());
        ListView list = cart.findViewById(R.id.listview);
        list.getAdapter().getView(0, null, list).findViewById(R.id.img_plus).performClick();
        assertEquals("结算(5)", action.getText().toString());
        // Deleting position 2, the 288.00 line with one unit, brings the count back to 4.
        list.getAdapter().getView(2, null, list).findViewById(R.id.tv_delete).performClick();
        assertEquals("结算(4)", action.getText().toString());
        // The total is 98.00 × 2 + 112.00 × 2 = 196 + 224 = 420, shown with one decimal.
        assertEquals("¥420.0", ((TextView) cart.findViewById(R.id.tv_allprice)).getText().toString());

        // Checkout first makes the availability request, and the confirm screen's intent is looked
        // for only after that event.
        action.performClick();
        await(IsCanPayGetEvent.class);
        Intent confirm = nextStarted();
        assertEquals(ResultOrder_Activity.class.getName(), confirm.getComponent().getClassName());
        // The cart is paused and stopped before the confirm screen starts, as a real move to a new
        // screen would do.
        cartCtl.pause().stop();

        ResultOrder_Activity result = start(ResultOrder_Activity.class, confirm);
        // The confirm screen counts units, 2 + 2 = 4, not lines.
        assertEquals("共4件商品", ((TextView) result.findViewById(R.id.tv_shopnum)).getText().toString());
        await(UserInfoGetEvent.class);
        // The recipient name is filled after the user info request.
        assertEquals("收货人：萌宠之家宠物店", ((TextView) result.findViewById(R.id.order_head).findViewById(R.id.tv_name)).getText().toString());
        result.findViewById(R.id.tv_result).performClick();
        await(CreatOrderEvent.class);
        assertEquals("创建订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(OrderList_Activity.class.getName(), nextStarted().getComponent().getClassName());
        // The new order is stored as id 3, with the payStatus checked here, the 420 total
        // formatted with two decimals, and the first goods line's salesCount of 2.
        JsonObject order = record("wmsOrders", "orderId", "3");
        assertEquals("W_DHDZFZT_WZF", order.get("payStatus").getAsString());
        assertEquals("420.00", order.get("payMoney").getAsString());
        assertEquals("2", order.getAsJsonArray("goods").get(0).getAsJsonObject().get("salesCount").getAsString());
    }

    /** The cart of another login on the device is not shown; this user's starts empty. */
    @Test
    public void anotherUsersCartIsNotShown() {
        login();
        // The cart is saved only under user 10002, while the login is user 10001.
        AppUtils.saveMapList(RuntimeEnvironment.getApplication(), "{\"10002\":{\"list\":[" + line("101", "皇家幼犬粮2kg", "98.00", "1", "1") + "]}}");
        ShoppingCar_Activity cart = start(ShoppingCar_Activity.class, null);
        // A count of 0 shows that none of the other user's lines appear.
        assertEquals(0, ((ListView) cart.findViewById(R.id.listview)).getCount());
        assertEquals("结算(0)", ((TextView) cart.findViewById(R.id.cart_bar).findViewById(R.id.tv_num)).getText().toString());
    }

    /** The quantity editor takes a number typed digit by digit; its minimum applies on confirm. */
    @Test
    public void typesAQuantityAboveTheMinimum() {
        login();
        // The line starts at count 3, with a minimum of 3.
        seedCart(line("106", "耐威克牛肉味犬粮5kg", "99.00", "3", "3"));
        ShoppingCar_Activity cart = start(ShoppingCar_Activity.class, null);
        ListView list = cart.findViewById(R.id.listview);
        // Clicking the count opens the quantity editor, whose field tv_shopnum is found on the
        // cart activity itself.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_num).performClick();
        EditText quantity = cart.findViewById(R.id.tv_shopnum);
        quantity.setText("1");
        // the field takes digits only
        quantity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PERIOD));
        // The period key leaves the text unchanged, so 1 followed by the appended 2 gives 12.
        quantity.append("2");
        cart.findViewById(R.id.tv_result).performClick();
        // 12 is at least the minimum of 3, so it is kept on confirm and the label shows 12.
        assertEquals("结算(12)", ((TextView) cart.findViewById(R.id.cart_bar).findViewById(R.id.tv_num)).getText().toString());
    }

    /** A good that can no longer be bought is named, and checkout stops. */
    @Test
    public void checkoutRefusedForUnavailableGoods() {
        login();
        // Goods 112 is the line the stub reports as no longer available.
        seedCart(line("101", "皇家幼犬粮2kg", "98.00", "1", "1") + "," + line("112", "珍宝老年犬粮3kg", "78.00", "1", "1"));
        ShoppingCar_Activity cart = start(ShoppingCar_Activity.class, null);
        cart.findViewById(R.id.cart_bar).findViewById(R.id.tv_num).performClick();
        await(IsCanPayGetEvent.class);
        // The toast text ends with a newline after the good's name.
        assertEquals("珍宝老年犬粮3kg商品已失效\n", ShadowToast.getTextOfLatestToast());
        // No confirm screen is started while a good is unavailable.
        assertNull(nextStarted());
    }
}
