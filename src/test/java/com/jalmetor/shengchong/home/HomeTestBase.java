package com.jalmetor.shengchong.home;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalmetor.shengchong.GatewayTest;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import stubgateway.Store;

/** Orders and reservations put straight into the gateway's data, on days counted from today. */
public abstract class HomeTestBase extends GatewayTest {

    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> started = new java.util.ArrayList<>();

    /** Starts the screen as the app does (with the caller's intent); it is closed after the test. */
    protected <A extends android.app.Activity> A start(Class<A> screen, android.content.Intent intent) {
        org.robolectric.android.controller.ActivityController<A> c = org.robolectric.Robolectric.buildActivity(screen, intent).setup();
        started.add(c);
        return c.get();
    }

    /** Closes the screens of the test, so that they stop taking the gateway's replies. */
    @org.junit.After
    public void closeScreens() {
        for (org.robolectric.android.controller.ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
        // the next test's first click is taken even if our last one's re-enable never ran
        clicksOn();
    }

    /**
     * Clicks as a user does, a frame after the last click: ButterKnife takes one click per frame and
     * re-enables clicks from a post that a view never attached (a row made in a test) never runs.
     */
    protected void click(android.view.View view) {
        idle();
        clicksOn();
        view.performClick();
    }

    private static void clicksOn() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * A walk-in's sale made through the cashier's own gateway method (cash.order.pay), in the form
     * the cashier screen sends it: count of the goods unit goodsExId, served by serverId.
     */
    protected void cashierSale(String sessionId, String goodsExId, int count, String payType, String serverId) throws Exception {
        String details = "[{\"goodsExId\":\"" + goodsExId + "\",\"salesCount\":" + count + ",\"customDiscount\":0,"
                + "\"payCashOrderGoodsTcVos\":[{\"userId\":\"" + serverId + "\",\"isDk\":\"false\"}]}]";
        String body = "method=cash.order.pay&sessionId=" + sessionId + "&memberId=&isNeedSms=false&payType1=" + payType
                + "&operateCashOrderDetailVos=" + java.net.URLEncoder.encode(details, "UTF-8");
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(gateway.url()).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(body.getBytes("UTF-8"));
        if (c.getResponseCode() != 200) {
            throw new AssertionError("cash.order.pay: " + c.getResponseCode());
        }
        c.getInputStream().close();
    }

    /** Leaves only the given orders (as JSON) in the gateway. */
    protected void orders(String... json) {
        Store store = gateway.store();
        synchronized (store) {
            JsonArray all = store.list("orders");
            while (all.size() > 0) {
                all.remove(0);
            }
            for (String j : json) {
                all.add(JsonParser.parseString(j));
            }
        }
    }

    /** A sale of today by the boss, as the cashier records it: one service line (by 10002) of the amount. */
    protected static String sale(String id, String amount, String payType) {
        return "{id:'" + id + "',orderCode:'XS" + id + "',orderType:'sale',orderStatus:'S_DDZT_JYCG',transType:'S_JYLX_JYFK',"
                + "transTime:'" + day(0) + " 09:00:00',payType:'" + payType + "',memberId:'1',memberName:'张美丽',"
                + "mobile:'13912340001',operator:'10001',operatorName:'王店长',totalFee:'" + amount + "',couponMoney:'0.00',"
                + "givenCzBalance:'',remark:'',goods:[{goodsId:'101',goodsExId:'1101',goodsNo:'SP101',goodsName:'小型犬洗澡',"
                + "goodsImage:'',price:'" + amount + "',salesCount:1,memberDiscount:'0.00',customDiscount:'0.00',"
                + "subtotal:'" + amount + "',servers:[{userId:'10002',realName:'李美容'}]}]}";
    }

    /** A reservation of member 1 on the day, served by userId; returns its id. */
    protected String reservation(String date, String userId) {
        Store store = gateway.store();
        synchronized (store) {
            JsonObject r = new JsonObject();
            r.addProperty("memberId", 1);
            r.addProperty("realName", "张美丽");
            r.addProperty("mobile", "13912340001");
            r.addProperty("userId", userId);
            r.addProperty("goodsIds", "101");
            r.addProperty("goodsInfo", "小型犬洗澡");
            r.addProperty("beginTime", date + " 10:00:00");
            r.addProperty("endTime", date + " 11:00:00");
            r.addProperty("reserveStatus", "S_YYZT_DQR");
            return Store.str(store.add("reservations", r), "id");
        }
    }

    protected JsonObject order(String id) {
        Store store = gateway.store();
        synchronized (store) {
            return store.find("orders", "id", id);
        }
    }
}
