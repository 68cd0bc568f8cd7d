package com.jalmetor.shengchong.reserve;

import com.google.gson.JsonObject;
import com.jalmetor.shengchong.GatewayTest;

import stubgateway.Store;

/** Reservations put straight into the gateway's data, on days counted from today. */
public abstract class ReserveTestBase extends GatewayTest {

    /** A reservation of member 7 on the day, served by the staff userId; returns its id. */
    protected String seed(String date, String begin, String end, String userId, String status) {
        Store store = gateway.store();
        synchronized (store) {
            JsonObject r = new JsonObject();
            r.addProperty("memberId", 7);
            r.addProperty("realName", "周婷");
            r.addProperty("mobile", "13912340007");
            r.addProperty("userId", userId);
            r.addProperty("goodsIds", "101,202");
            r.addProperty("goodsInfo", "小型犬洗澡,指甲修剪");
            r.addProperty("beginTime", date + " " + begin + ":00");
            r.addProperty("endTime", date + " " + end + ":00");
            r.addProperty("notifySec", 30);
            r.addProperty("notifyUnit", "min");
            r.addProperty("remark", "怕生");
            r.addProperty("reserveStatus", status);
            return Store.str(store.add("reservations", r), "id");
        }
    }
}
