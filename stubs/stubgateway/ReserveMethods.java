/*
 * Registers the reservation methods on the gateway; they read and change the "reservations",
 * "services", "serviceCategories" and "schedules" lists of the shared Store in place. Status moves
 * from pending to confirmed or refused, from confirmed to arrived, and from arrived to finished,
 * and a pending or confirmed reservation can be cancelled. Day and month filters compare the
 * "yyyy-MM-dd HH:mm:ss" texts as strings.
 */
package stubgateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The gateway's reserve methods, on the data of data-reserve.json:
 * "serviceCategories" (categoryId, categoryName), "services" (goodsId, categoryId, goodsName,
 * goodsImage, price), "schedules" (userId, week 0-6 with 0 Sunday, isOnDuty) and "reservations"
 * (id, memberId, realName, mobile, headImage, userId = the staff who serves, goodsIds, goodsInfo,
 * beginTime/endTime "yyyy-MM-dd HH:mm:ss", notifySec, notifyUnit, remark, reserveStatus).
 * The staff filters' list (work.emp.list.get) is HomeMethods'.
 */
class ReserveMethods {

    static final String PENDING = "S_YYZT_DQR";
    static final String CONFIRMED = "S_YYZT_YQR";
    static final String ARRIVED = "S_YYZT_YDD";
    static final String FINISHED = "S_YYZT_YWC";
    static final String REFUSED = "S_YYZT_YJJ";
    static final String CANCELLED = "S_YYZT_YQX";

    static void register(StubGateway gw) {
        gw.register("reserve.list.get", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return list(call);
            }
        });
        gw.register("reserve.detail.get", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                return data(detail(call.store(), find(call)));
            }
        });
        gw.register("reserve.info.save", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return save(call);
            }
        });
        gw.register("reserve.info.update", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                JsonObject r = find(call);
                fill(call, r);
                return new JsonObject();
            }
        });
        gw.register("reserve.info.operate", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return operate(call);
            }
        });
        gw.register("reserve.info.cancel", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                JsonObject r = find(call);
                String status = Store.str(r, "reserveStatus");
                if (!PENDING.equals(status) && !CONFIRMED.equals(status)) {
                    throw GatewayError.business("isv.reserve-service-error:status_error", "该预约不能取消");
                }
                r.addProperty("reserveStatus", CANCELLED);
                return successful();
            }
        });
        gw.register("reserve.info.delete", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                call.store().remove("reservations", find(call));
                return successful();
            }
        });
        gw.register("reserve.calender.has", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return calendarHas(call);
            }
        });
        gw.register("reserve.query.category", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                JsonArray data = new JsonArray();
                for (JsonElement e : call.store().list("serviceCategories")) {
                    data.add(e.deepCopy());
                }
                return data(data);
            }
        });
        gw.register("reserve.query.goodsByCategory", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                String categoryId = call.requireParam("categoryId");
                int pageNo = call.intParam("pageNo", 1);
                List<JsonObject> all = call.store().findAll("services", "categoryId", categoryId);
                JsonArray data = new JsonArray();
                for (int i = (pageNo - 1) * PAGE_SIZE; i >= 0 && i < all.size() && i < pageNo * PAGE_SIZE; i++) {
                    JsonObject s = all.get(i);
                    JsonObject g = new JsonObject();
                    g.add("goodsId", s.get("goodsId"));
                    g.add("goodsName", s.get("goodsName"));
                    g.add("goodsImage", s.get("goodsImage"));
                    g.add("price", s.get("price"));
                    data.add(g);
                }
                return data(data);
            }
        });
    }

    static final int PAGE_SIZE = 20;

    /** One day's reservations, filtered by staff (uid) and status when given, by begin time. */
    static Object list(Call call) throws GatewayError {
        call.requireSession();
        String date = call.requireParam("date");
        String uid = call.param("uid", null);
        String status = call.param("status", null);
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonElement e : call.store().list("reservations")) {
            JsonObject r = e.getAsJsonObject();
            if (!Store.str(r, "beginTime").startsWith(date + " ")) {
                continue;
            }
            if (uid != null && !uid.equals(Store.str(r, "userId"))) {
                continue;
            }
            if (status != null && !status.equals(Store.str(r, "reserveStatus"))) {
                continue;
            }
            found.add(r);
        }
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Store.str(a, "beginTime").compareTo(Store.str(b, "beginTime"));
            }
        });
        JsonArray data = new JsonArray();
        for (JsonObject r : found) {
            JsonObject item = new JsonObject();
            item.addProperty("reserveId", Long.parseLong(Store.str(r, "id")));
            for (String f : new String[]{"realName", "mobile", "headImage", "goodsInfo", "beginTime", "endTime", "reserveStatus"}) {
                item.add(f, r.get(f));
            }
            item.addProperty("userInfo", staffName(call.store(), r));
            data.add(item);
        }
        return data(data);
    }

    static Object save(Call call) throws GatewayError {
        JsonObject account = call.requireSession();
        call.requireParam("memberId");
        JsonObject r = new JsonObject();
        r.addProperty("userId", Store.str(account, "userId"));
        r.addProperty("reserveStatus", PENDING);
        fill(call, r);
        call.store().add("reservations", r);
        JsonObject data = new JsonObject();
        data.addProperty("code", "success");
        data.addProperty("id", Long.parseLong(Store.str(r, "id")));
        return data(data);
    }

    /** Takes the form's fields (the same for save and update) into the reservation. */
    static void fill(Call call, JsonObject r) throws GatewayError {
        String begin = call.requireParam("beginTime");
        String end = call.requireParam("endTime");
        if (!begin.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}") || !end.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) {
            throw GatewayError.invalidParam("beginTime");
        }
        if (end.compareTo(begin) <= 0) {
            throw GatewayError.business("isv.reserve-service-error:time_error", "结束时间必须晚于开始时间");
        }
        String unit = call.param("notifyUnit", "");
        if (!unit.isEmpty() && !unit.matches("min|hour|day|week")) {
            throw GatewayError.invalidParam("notifyUnit");
        }
        r.addProperty("memberId", call.longParam("memberId", 0));
        r.addProperty("realName", call.param("realName", ""));
        r.addProperty("mobile", call.param("mobile", ""));
        r.addProperty("goodsIds", call.requireParam("goodsIds"));
        r.addProperty("goodsInfo", call.requireParam("goodsInfo"));
        r.addProperty("beginTime", begin);
        r.addProperty("endTime", end);
        r.addProperty("notifySec", unit.isEmpty() ? 0 : call.intParam("notifyNum", 0));
        r.addProperty("notifyUnit", unit);
        r.addProperty("remark", call.param("remark", ""));
    }

    /** Confirm (pending to confirmed or refused), arrival (confirmed to arrived), finish (arrived to finished). */
    static Object operate(Call call) throws GatewayError {
        call.requireSession();
        JsonObject r = find(call);
        String to = call.requireParam("status");
        String from = Store.str(r, "reserveStatus");
        boolean allowed = (PENDING.equals(from) && (CONFIRMED.equals(to) || REFUSED.equals(to)))
                || (CONFIRMED.equals(from) && ARRIVED.equals(to))
                || (ARRIVED.equals(from) && FINISHED.equals(to));
        if (!allowed) {
            throw GatewayError.business("isv.reserve-service-error:status_error", "预约状态不能修改");
        }
        r.addProperty("reserveStatus", to);
        return successful();
    }

    /**
     * Days holding reservations (cancelled ones left out) in the months st to et (yyyy-MM), for one
     * staff when userId is given, with that staff's weekly duty days.
     */
    static Object calendarHas(Call call) throws GatewayError {
        call.requireSession();
        String st = call.requireParam("st");
        String et = call.requireParam("et");
        String userId = call.param("userId", null);
        Map<String, Integer> days = new TreeMap<String, Integer>();
        for (JsonElement e : call.store().list("reservations")) {
            JsonObject r = e.getAsJsonObject();
            String day = Store.str(r, "beginTime").substring(0, 10);
            String month = day.substring(0, 7);
            if (month.compareTo(st) < 0 || month.compareTo(et) > 0 || CANCELLED.equals(Store.str(r, "reserveStatus"))) {
                continue;
            }
            if (userId != null && !userId.equals(Store.str(r, "userId"))) {
                continue;
            }
            days.put(day, days.containsKey(day) ? days.get(day) + 1 : 1);
        }
        JsonArray cnt = new JsonArray();
        for (Map.Entry<String, Integer> d : days.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("reserveDay", d.getKey());
            o.addProperty("reserveCnt", d.getValue());
            cnt.add(o);
        }
        JsonArray skd = new JsonArray();
        if (userId != null) {
            for (JsonObject s : call.store().findAll("schedules", "userId", userId)) {
                JsonObject o = new JsonObject();
                o.add("week", s.get("week"));
                o.add("isOnDuty", s.get("isOnDuty"));
                skd.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("reserveCntList", cnt);
        data.add("skd", skd);
        return data(data);
    }

    static JsonObject detail(Store store, JsonObject r) {
        JsonObject d = new JsonObject();
        d.addProperty("id", Long.parseLong(Store.str(r, "id")));
        for (String f : new String[]{"realName", "mobile", "memberId", "beginTime", "endTime", "goodsInfo", "goodsIds",
                "notifySec", "notifyUnit", "remark", "reserveStatus"}) {
            d.add(f, r.get(f));
        }
        d.addProperty("userInfo", staffName(store, r));
        return d;
    }

    static String staffName(Store store, JsonObject r) {
        JsonObject staff = store.find("accounts", "userId", Store.str(r, "userId"));
        return staff == null ? "" : Store.str(staff, "realName");
    }

    /** The reservation of the reserveId parameter; a business error when there is none. */
    static JsonObject find(Call call) throws GatewayError {
        JsonObject r = call.store().find("reservations", "id", call.requireParam("reserveId"));
        if (r == null) {
            throw GatewayError.business("isv.reserve-service-error:not_found", "预约不存在");
        }
        return r;
    }

    static JsonObject data(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    static JsonObject successful() {
        JsonObject o = new JsonObject();
        o.addProperty("successful", true);
        return o;
    }
}
