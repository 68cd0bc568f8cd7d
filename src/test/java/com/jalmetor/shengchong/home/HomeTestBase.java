package com.jalmetor.shengchong.home;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalmetor.shengchong.GatewayTest;

import stubgateway.Store;

/** Orders and reservations put straight into the gateway's data, on days counted from today. */
public abstract class HomeTestBase extends GatewayTest {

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
}
