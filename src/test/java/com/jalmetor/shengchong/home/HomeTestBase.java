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

    protected static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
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

    /** A cash sale of today by the boss: one service line (credited to 10002) of the amount. */
    protected static String sale(String id, String amount, String payType) {
        return "{id:'" + id + "',orderCode:'SO" + id + "',memberId:'1',memberName:'张美丽',mobile:'13912340001',"
                + "operator:'10001',serviceTypeName:'到店',payType:'" + payType + "',payTypeName:'现金',orderStatus:'S_DDZT_JYCG',"
                + "totalFee:'" + amount + "',couponMoney:'0',givenCzBalance:'',remark:'',createTime:'" + day(0) + " 09:00:00',"
                + "goods:[{id:'" + id + "1',goodsId:'501',goodsName:'宠物洗澡',goodsNo:'FW001',goodsImage:'',isService:true,"
                + "salesCount:1,price:" + amount + ",memberDiscount:0,customDiscount:0,commissionUsers:['10002']}]}";
    }

    protected void reservation(String date, String userId) {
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
            store.add("reservations", r);
        }
    }

    protected JsonObject order(String id) {
        Store store = gateway.store();
        synchronized (store) {
            return store.find("orders", "id", id);
        }
    }
}
