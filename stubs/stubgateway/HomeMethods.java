/*
 * Registers handlers for the home, order, money and coupon methods on the StubGateway; each one
 * calls requireSession before anything else, and turns the call's parameters into a JSON answer
 * built from the shared Store's lists. Only refund and sendCoupon change the Store: refund marks a
 * goods line, raises the order's tkFee, appends to its refunds and may credit the member's
 * czBalance, while sendCoupon lowers leftCount and adds memberCoupons rows. The other handlers
 * only read orders, accounts, members, reservations and coupons. Time filters compare the stored
 * time strings as text through in(), and lists come back in pages of PAGE rows.
 */
package stubgateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The gateway's home methods: the home counters, the app grid, income and commission figures, the
 * shop's sales orders with their refunds, the money movements and the coupons.
 * Staff (work.emp.list.get, for the staff filters) are the accounts; members are the member area's. The sales are the
 * cashier's "orders" (see CashierMethods for their shape); a refund of a goods line marks the line
 * isExistTk with its tkFee, adds to the order's tkFee and appends {goodsId, tkFee, payType,
 * transTime} to the order's "refunds". Top-ups (orderType topUp) count as income and money in,
 * but are no sales orders. Reservations are the reserve area's (beginTime, userId). Own data
 * (data-home.json): "homeApps" (the app grid), "coupons" (couponId, couponType, couponName, money,
 * discount, endDate, leftCount) and "couponShare"; sent coupons go to the member area's
 * "memberCoupons".
 */
class HomeMethods {

    static final int PAGE = 10;
    static final String PAID = "S_DDZT_JYCG";
    static final String TOP_UP = "topUp";
    static final String[][] PAY_TYPES = {{"S_ZFFS_XJ", "现金"}, {"S_ZFFS_SK", "刷卡"}, {"S_ZFFS_CZK", "储值卡"},
            {"S_ZFFS_CK", "次卡"}, {"S_ZFFS_WXJZ", "微信"}, {"S_ZFFS_ZFB", "支付宝"}};
    static final String[][] ORDER_TYPES = {{"sale", "消费"}, {"cardUse", "次卡消费"}, {"cardSale", "开卡"}, {"topUp", "充值"}};

    static void register(StubGateway gw) {
        gw.register("work.emp.list.get", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return staff(call);
            }
        });
        gw.register("index.onload", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return onload(call);
            }
        });
        gw.register("app.list.get", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                JsonObject data = new JsonObject();
                data.add("apps", call.store().list("homeApps"));
                JsonObject r = new JsonObject();
                r.add("data", data);
                return r;
            }
        });
        gw.register("index.finance.tj", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return finance(call);
            }
        });
        gw.register("index.queryCommission.tj", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return commission(call);
            }
        });
        gw.register("index.today.orders", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return moneyMovements(call);
            }
        });
        gw.register("order.list.get", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return orderList(call);
            }
        });
        gw.register("order.detail.get", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return orderDetail(call);
            }
        });
        gw.register("order.detail.tk", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return refund(call);
            }
        });
        gw.register("sem.coupon.list.get", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return couponList(call);
            }
        });
        gw.register("sem.coupon.send", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return sendCoupon(call);
            }
        });
    }

    // ---- staff and counters ----

    /** The shop's staff (accounts) for the staff filters: {data: [{uid, name}]}, by queryKey in the name. */
    static JsonObject staff(Call call) throws GatewayError {
        call.requireSession();
        String key = call.param("queryKey", "");
        JsonArray data = new JsonArray();
        for (JsonElement e : call.store().list("accounts")) {
            JsonObject a = e.getAsJsonObject();
            String name = Store.str(a, "realName");
            if (Store.bool(a, "disabled") || name == null || !name.contains(key)) {
                continue;
            }
            JsonObject s = new JsonObject();
            s.addProperty("uid", Long.parseLong(Store.str(a, "userId")));
            s.addProperty("name", name);
            data.add(s);
        }
        JsonObject r = new JsonObject();
        r.add("data", data);
        return r;
    }

    /**
     * todayJobs: the user's own reservations today (the list today's work opens); the others count
     * the whole shop's reservations and orders.
     */
    static JsonObject onload(Call call) throws GatewayError {
        String userId = Store.str(call.requireSession(), "userId");
        String today = day(0);
        String tomorrow = day(1);
        int todayJobs = 0;
        int todayReserves = 0;
        int tomorrowReserves = 0;
        for (JsonElement e : call.store().list("reservations")) {
            JsonObject r = e.getAsJsonObject();
            String d = dayOf(Store.str(r, "beginTime"));
            if (today.equals(d)) {
                todayReserves++;
                if (userId.equals(Store.str(r, "userId"))) {
                    todayJobs++;
                }
            } else if (tomorrow.equals(d)) {
                tomorrowReserves++;
            }
        }
        int todayOrders = 0;
        for (JsonObject o : orders(call.store())) {
            if (!TOP_UP.equals(Store.str(o, "orderType")) && today.equals(dayOf(Store.str(o, "transTime")))) {
                todayOrders++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("todayJobs", todayJobs);
        data.addProperty("todayReserves", todayReserves);
        data.addProperty("tomorrowReserves", tomorrowReserves);
        data.addProperty("todayOrders", todayOrders);
        JsonObject r = new JsonObject();
        r.add("data", data);
        return r;
    }

    // ---- income and commission ----

    static JsonObject finance(Call call) throws GatewayError {
        call.requireSession();
        String st = call.param("st", "");
        String et = call.param("et", "\uffff");
        BigDecimal income = BigDecimal.ZERO;
        BigDecimal card = BigDecimal.ZERO;
        BigDecimal expense = BigDecimal.ZERO;
        for (JsonObject o : orders(call.store())) {
            if (PAID.equals(Store.str(o, "orderStatus")) && in(Store.str(o, "transTime"), st, et)) {
                String pay = Store.str(o, "payType");
                if ("S_ZFFS_CZK".equals(pay) || "S_ZFFS_CK".equals(pay)) {
                    card = card.add(num(o, "totalFee"));
                } else {
                    income = income.add(num(o, "totalFee"));
                }
            }
            for (JsonElement t : array(o, "refunds")) {
                if (in(Store.str(t.getAsJsonObject(), "transTime"), st, et)) {
                    expense = expense.add(num(t.getAsJsonObject(), "tkFee"));
                }
            }
        }
        BigDecimal balance = BigDecimal.ZERO;
        for (JsonElement e : call.store().list("members")) {
            balance = balance.add(num(e.getAsJsonObject(), "czBalance")).add(num(e.getAsJsonObject(), "giveBalance"));
        }
        BigDecimal realIncome = income.subtract(expense);
        JsonObject data = new JsonObject();
        data.addProperty("financeIncome", income);
        data.addProperty("financeExpense", expense);
        data.addProperty("financeRealIncome", realIncome);
        data.addProperty("consumeCardMoney", card);
        data.addProperty("financeIncomeProfit", realIncome.add(card));
        data.addProperty("financeRealProfit", realIncome.add(card));
        data.addProperty("financeBalance", balance);
        data.addProperty("financeBalanceLock", 0);
        JsonObject r = new JsonObject();
        r.add("data", data);
        return r;
    }

    /**
     * Per staff member (one, or all when userId is empty): the commission on the lines they are
     * credited on, at the line's commissionRate (else 10% of a service, 5% of goods), less refunds.
     */
    static JsonObject commission(Call call) throws GatewayError {
        call.requireSession();
        String userId = call.param("userId", "");
        String st = call.param("st", "");
        String et = call.param("et", "\uffff");
        JsonArray list = new JsonArray();
        for (JsonElement e : call.store().list("accounts")) {
            JsonObject a = e.getAsJsonObject();
            String uid = Store.str(a, "userId");
            if (!userId.isEmpty() && !userId.equals(uid)) {
                continue;
            }
            BigDecimal spFee = BigDecimal.ZERO, sp = BigDecimal.ZERO, fwFee = BigDecimal.ZERO, fw = BigDecimal.ZERO;
            for (JsonObject o : orders(call.store())) {
                if (!PAID.equals(Store.str(o, "orderStatus")) || !in(Store.str(o, "transTime"), st, et)) {
                    continue;
                }
                for (JsonElement g : array(o, "goods")) {
                    JsonObject line = g.getAsJsonObject();
                    if (Store.bool(line, "isExistTk") || !credited(line, uid)) {
                        continue;
                    }
                    boolean service = isService(call.store(), line);
                    BigDecimal fee = lineFee(line);
                    BigDecimal rate = line.has("commissionRate") ? num(line, "commissionRate")
                            : new BigDecimal(service ? "0.1" : "0.05");
                    BigDecimal c = fee.multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP);
                    if (service) {
                        fwFee = fwFee.add(fee);
                        fw = fw.add(c);
                    } else {
                        spFee = spFee.add(fee);
                        sp = sp.add(c);
                    }
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", Long.parseLong(uid));
            row.addProperty("realName", Store.str(a, "realName"));
            row.addProperty("spCommission", sp);
            row.addProperty("spRealFee", spFee);
            row.addProperty("fwCommission", fw);
            row.addProperty("fwRealFee", fwFee);
            row.addProperty("czCommission", 0);
            row.addProperty("czRealFee", 0);
            row.addProperty("hyRealFee", 0);
            row.addProperty("xsyjRealFee", 0);
            row.addProperty("xsyjCommission", 0);
            row.addProperty("zhyjCommission", 0);
            row.addProperty("allCommission", sp.add(fw));
            list.add(row);
        }
        JsonObject r = new JsonObject();
        r.addProperty("hasMore", false);
        r.add("list", list);
        return r;
    }

    static boolean isService(Store store, JsonObject line) {
        JsonObject goods = store.find("goods", "goodsId", Store.str(line, "goodsId"));
        return goods != null && "service".equals(Store.str(goods, "goodsType"));
    }

    static boolean credited(JsonObject line, String userId) {
        for (JsonElement u : array(line, "servers")) {
            if (userId.equals(Store.str(u.getAsJsonObject(), "userId"))) {
                return true;
            }
        }
        return false;
    }

    // ---- money movements ----

    /** Payments (S_JYLX_JYFK) and refunds (S_JYLX_JYTK) of the period, newest first, paged. */
    static JsonObject moneyMovements(Call call) throws GatewayError {
        call.requireSession();
        String type = call.param("transType", "");
        String operator = call.param("operator", "");
        String st = call.param("startDate", "");
        String et = call.param("endDate", "\uffff");
        int pageNo = call.intParam("pageNo", 1);
        List<JsonObject> all = new ArrayList<JsonObject>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : orders(call.store())) {
            if (!operator.isEmpty() && !operator.equals(Store.str(o, "operator"))) {
                continue;
            }
            if (PAID.equals(Store.str(o, "orderStatus")) && in(Store.str(o, "transTime"), st, et)
                    && (type.isEmpty() || "S_JYLX_JYFK".equals(type))) {
                all.add(movement("S_JYLX_JYFK", num(o, "totalFee"), (TOP_UP.equals(Store.str(o, "orderType")) ? "会员充值" : "订单收款") + Store.str(o, "orderCode"), Store.str(o, "transTime")));
                total = total.add(num(o, "totalFee"));
            }
            for (JsonElement t : array(o, "refunds")) {
                JsonObject tk = t.getAsJsonObject();
                if (in(Store.str(tk, "transTime"), st, et) && (type.isEmpty() || "S_JYLX_JYTK".equals(type))) {
                    all.add(movement("S_JYLX_JYTK", num(tk, "tkFee").negate(), "订单退款" + Store.str(o, "orderCode"), Store.str(tk, "transTime")));
                    total = total.subtract(num(tk, "tkFee"));
                }
            }
        }
        MemberMethods.sortDesc(all, "transTime");
        JsonObject r = new JsonObject();
        r.add("list", page(all, pageNo));
        r.addProperty("total", total.toPlainString());
        r.addProperty("hasMore", String.valueOf(all.size() > pageNo * PAGE));
        return r;
    }

    static JsonObject movement(String type, BigDecimal money, String content, String time) {
        JsonObject m = new JsonObject();
        m.addProperty("transType", type);
        m.addProperty("money", money.toPlainString());
        m.addProperty("content", content);
        m.addProperty("transTime", time);
        return m;
    }

    // ---- orders ----

    static JsonObject orderList(Call call) throws GatewayError {
        call.requireSession();
        String st = call.param("st", "");
        String et = call.param("et", "\uffff");
        String operator = call.param("operator", "");
        String status = call.param("orderStatus", "");
        String payType = call.param("payType", "");
        String key = call.param("queryKey", "");
        int pageNo = call.intParam("pageNo", 1);
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject o : orders(call.store())) {
            if (TOP_UP.equals(Store.str(o, "orderType")) || !in(Store.str(o, "transTime"), st, et)
                    || (!operator.isEmpty() && !operator.equals(Store.str(o, "operator")))
                    || (!status.isEmpty() && !status.equals(Store.str(o, "orderStatus")))
                    || (!payType.isEmpty() && !payType.equals(Store.str(o, "payType")))
                    || (!key.isEmpty() && !(String.valueOf(Store.str(o, "orderCode")) + Store.str(o, "memberName") + Store.str(o, "mobile")).contains(key))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.str(o, "id"));
            row.addProperty("orderCode", Store.str(o, "orderCode"));
            row.addProperty("orderStatus", Store.str(o, "orderStatus"));
            row.addProperty("transTime", Store.str(o, "transTime"));
            row.addProperty("memberName", Store.str(o, "memberName"));
            row.addProperty("mobile", Store.str(o, "mobile"));
            row.addProperty("operator", operatorName(call.store(), o));
            row.addProperty("totalFee", num(o, "totalFee").toPlainString());
            row.addProperty("givenCzBalance", Store.str(o, "givenCzBalance"));
            rows.add(row);
        }
        MemberMethods.sortDesc(rows, "transTime");
        JsonObject r = new JsonObject();
        r.add("list", page(rows, pageNo));
        r.addProperty("hasMore", rows.size() > pageNo * PAGE);
        return r;
    }

    static JsonObject orderDetail(Call call) throws GatewayError {
        call.requireSession();
        JsonObject o = order(call.store(), call.requireParam("orderId"));
        JsonObject d = new JsonObject();
        for (String f : new String[]{"id", "orderCode", "memberId", "memberName", "mobile", "payType", "remark",
                "couponMoney", "givenCzBalance"}) {
            d.addProperty(f, Store.str(o, f));
        }
        d.addProperty("serviceTypeName", name(ORDER_TYPES, Store.str(o, "orderType")));
        d.addProperty("payTypeName", name(PAY_TYPES, Store.str(o, "payType")));
        d.addProperty("realName", operatorName(call.store(), o));
        d.addProperty("orderStatusName", PAID.equals(Store.str(o, "orderStatus")) ? "交易成功" : Store.str(o, "orderStatus"));
        d.addProperty("totalFee", num(o, "totalFee").toPlainString());
        d.addProperty("tkFee", num(o, "tkFee").toPlainString());
        d.addProperty("isTkGivenCzFee", String.valueOf(Store.bool(o, "isTkGivenCzFee")));
        JsonArray lines = new JsonArray();
        JsonArray credits = new JsonArray();
        JsonArray goods = array(o, "goods");
        for (int i = 0; i < goods.size(); i++) {
            JsonObject line = goods.get(i).getAsJsonObject();
            String lineId = Store.str(o, "id") + "-" + (i + 1);
            JsonObject l = new JsonObject();
            l.addProperty("orderGoodsId", lineId);
            for (String f : new String[]{"goodsId", "goodsName", "goodsNo", "goodsImage"}) {
                l.addProperty(f, Store.str(line, f));
            }
            l.addProperty("salesCount", num(line, "salesCount").toPlainString());
            l.addProperty("price", num(line, "price").toPlainString());
            l.addProperty("goodsMemberDiscount", num(line, "memberDiscount").toPlainString());
            l.addProperty("goodsCustomDiscount", num(line, "customDiscount").toPlainString());
            l.addProperty("serverName", "");
            l.addProperty("isExistTk", String.valueOf(Store.bool(line, "isExistTk")));
            lines.add(l);
            for (JsonElement u : array(line, "servers")) {
                JsonObject c = new JsonObject();
                c.addProperty("orderGoodsId", lineId);
                c.addProperty("realName", Store.str(u.getAsJsonObject(), "realName"));
                credits.add(c);
            }
        }
        d.add("orderGoodsItemDetailList", lines);
        JsonObject data = new JsonObject();
        data.add("orderGoodsDetailResult", d);
        data.add("commissionUser", credits);
        JsonObject r = new JsonObject();
        r.add("data", data);
        return r;
    }

    /**
     * Refunds one goods line: the amount may not pass what the order has left (total less what was
     * refunded) unless the order was paid by count card; a line is refunded once. A stored-value
     * refund goes back onto the member's balance.
     */
    static JsonObject refund(Call call) throws GatewayError {
        call.requireSession();
        Store store = call.store();
        JsonObject o = order(store, call.requireParam("orderId"));
        String goodsId = call.requireParam("goodsId");
        String payType = call.requireParam("payType");
        BigDecimal fee = new BigDecimal(call.param("tkFee", "0"));
        JsonObject line = null;
        for (JsonElement g : array(o, "goods")) {
            if (goodsId.equals(Store.str(g.getAsJsonObject(), "goodsId")) && !Store.bool(g.getAsJsonObject(), "isExistTk")) {
                line = g.getAsJsonObject();
                break;
            }
        }
        if (line == null) {
            throw GatewayError.business("isv.order-service-error:goods_refunded", "该商品已退款");
        }
        if (fee.signum() < 0 || (!"S_ZFFS_CK".equals(Store.str(o, "payType"))
                && fee.compareTo(num(o, "totalFee").subtract(num(o, "tkFee"))) > 0)) {
            throw GatewayError.business("isv.order-service-error:refund_too_much", "退款金额不得大于可退金额");
        }
        line.addProperty("isExistTk", true);
        line.addProperty("tkFee", fee);
        o.addProperty("tkFee", num(o, "tkFee").add(fee));
        if (call.boolParam("isTkGivenCzFee", false)) {
            o.addProperty("isTkGivenCzFee", true);
        }
        JsonObject tk = new JsonObject();
        tk.addProperty("goodsId", goodsId);
        tk.addProperty("tkFee", fee);
        tk.addProperty("payType", payType);
        tk.addProperty("transTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        if (!o.has("refunds")) {
            o.add("refunds", new JsonArray());
        }
        o.getAsJsonArray("refunds").add(tk);
        if ("S_ZFFS_CZK".equals(payType)) {
            JsonObject member = store.find("members", "id", Store.str(o, "memberId"));
            if (member != null) {
                member.addProperty("czBalance", num(member, "czBalance").add(fee));
            }
        }
        return new JsonObject();
    }

    // ---- coupons ----

    static JsonObject couponList(Call call) throws GatewayError {
        call.requireSession();
        String type = call.param("couponType", "");
        int pageNo = call.intParam("pageNo", 1);
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonElement e : call.store().list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (type.isEmpty() || type.equals(Store.str(c, "couponType"))) {
                rows.add(c);
            }
        }
        JsonObject share = call.store().object("couponShare");
        JsonObject r = new JsonObject();
        r.add("list", page(rows, pageNo));
        r.addProperty("hasMore", rows.size() > pageNo * PAGE);
        JsonObject s = new JsonObject();
        s.addProperty("title", Store.str(share, "title"));
        s.addProperty("shareUrl", call.baseUrl() + Store.str(share, "sharePath"));
        s.addProperty("icon", Store.str(share, "icon"));
        r.add("share", s);
        return r;
    }

    /** Hands one coupon to each member named (ids and/or mobiles, comma-separated), while any are left. */
    static JsonObject sendCoupon(Call call) throws GatewayError {
        call.requireSession();
        Store store = call.store();
        JsonObject coupon = store.find("coupons", "couponId", call.requireParam("couponId"));
        if (coupon == null) {
            throw GatewayError.business("isv.coupon-service-error:not_found", "优惠券不存在");
        }
        List<JsonObject> members = new ArrayList<JsonObject>();
        for (String id : call.param("memberIds", "").split(",")) {
            JsonObject m = id.trim().isEmpty() ? null : store.find("members", "id", id.trim());
            if (m != null) {
                members.add(m);
            }
        }
        for (String mobile : call.param("mobiles", "").split(",")) {
            JsonObject m = mobile.trim().isEmpty() ? null : store.find("members", "mobile", mobile.trim());
            if (m != null && !members.contains(m)) {
                members.add(m);
            }
        }
        if (members.isEmpty()) {
            throw GatewayError.business("isv.coupon-service-error:no_member", "请选择会员");
        }
        int left = Integer.parseInt(Store.str(coupon, "leftCount"));
        if (members.size() > left) {
            throw GatewayError.business("isv.coupon-service-error:not_enough", "优惠券剩余数量不足");
        }
        coupon.addProperty("leftCount", left - members.size());
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        for (JsonObject m : members) {
            JsonObject mc = new JsonObject();
            String id = store.nextId("memberCoupons");
            mc.addProperty("id", id);
            mc.addProperty("memberCouponId", id);
            mc.addProperty("memberId", Store.str(m, "id"));
            mc.addProperty("couponId", Store.str(coupon, "couponId"));
            mc.addProperty("name", Store.str(coupon, "couponName"));
            mc.addProperty("type", Store.str(coupon, "couponType"));
            mc.addProperty("benefit", Store.str(coupon, "S_YHQLX_ZK".equals(Store.str(coupon, "couponType")) ? "discount" : "money"));
            mc.addProperty("minFee", Store.str(coupon, "minFee") == null ? "0" : Store.str(coupon, "minFee"));
            mc.addProperty("startTime", now);
            mc.addProperty("expired", Store.str(coupon, "endDate") + " 23:59:59");
            mc.addProperty("couponStatus", "S_HYYHQZT_WSY");
            store.add("memberCoupons", mc);
        }
        return new JsonObject();
    }

    // ---- helpers ----

    static List<JsonObject> orders(Store store) {
        List<JsonObject> all = new ArrayList<JsonObject>();
        for (JsonElement e : store.list("orders")) {
            all.add(e.getAsJsonObject());
        }
        return all;
    }

    static JsonObject order(Store store, String id) throws GatewayError {
        JsonObject o = store.find("orders", "id", id);
        if (o == null) {
            throw GatewayError.business("isv.order-service-error:not_found", "订单不存在");
        }
        return o;
    }

    static BigDecimal lineFee(JsonObject line) {
        if (line.has("subtotal")) {
            return num(line, "subtotal");
        }
        return num(line, "price").multiply(num(line, "salesCount"))
                .subtract(num(line, "memberDiscount")).subtract(num(line, "customDiscount"));
    }

    static String operatorName(Store store, JsonObject order) {
        if (Store.str(order, "operatorName") != null) {
            return Store.str(order, "operatorName");
        }
        JsonObject a = store.find("accounts", "userId", Store.str(order, "operator"));
        return a == null ? "" : Store.str(a, "realName");
    }

    static String name(String[][] names, String code) {
        for (String[] n : names) {
            if (n[0].equals(code)) {
                return n[1];
            }
        }
        return code;
    }

    static BigDecimal num(JsonObject o, String field) {
        String v = Store.str(o, field);
        return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    static JsonArray array(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Whether the time falls in st..et; a bare end date (yyyy-MM-dd) takes in that whole day. */
    static boolean in(String time, String st, String et) {
        if (et.length() == 10) {
            et = et + " 23:59:59";
        }
        return time != null && time.compareTo(st) >= 0 && time.compareTo(et) <= 0;
    }

    static JsonArray page(List<JsonObject> rows, int pageNo) {
        JsonArray a = new JsonArray();
        for (int i = Math.max(0, (pageNo - 1) * PAGE); i < rows.size() && i < pageNo * PAGE; i++) {
            a.add(rows.get(i));
        }
        return a;
    }

    static String dayOf(String time) {
        return time == null || time.length() < 10 ? null : time.substring(0, 10);
    }

    /** Today plus n days, yyyy-MM-dd. */
    static String day(int n) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, n);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }
}
