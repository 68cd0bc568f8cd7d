package stubgateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The gateway's cashier methods: goods, pricing, sales, count cards and top-ups, on the data of
 * data-cashier.json and on the member records of data-member.json (see MemberMethods for those).
 * Collections of data-cashier.json:
 * - "goodsCategories": {id, categoryName}, in display order.
 * - "goods": {goodsId, goodsExId (the sellable unit the basket refers to), goodsNo, goodsName,
 *   goodsImage, categoryId, goodsType ("service" or "goods"; only goods keep stock), price,
 *   memberPrice (price for members), stockCount, barCode}; prices and stock are text ("30.00").
 * - "baseCards": count cards for sale {ckBaseId, cardName, cardType (1 limited uses, 2 unlimited),
 *   price, cardBaseDetailResultVos: [{goodsId, goodsName, times, averagePrice}]}.
 * - "orders": every paid transaction, newest last. Shape:
 *   {id, orderCode ("XS" + yyyyMMddHHmmss + id), orderType ("sale" goods and services by
 *   cash.order.pay, "cardUse" uses of a count card by cash.ck.pay, "topUp" stored value by
 *   member.balance.update, "cardSale" a count card opened by member.card.save),
 *   orderStatus "S_DDZT_JYCG" (paid), transType "S_JYLX_JYFK" (money in), transTime
 *   "yyyy-MM-dd HH:mm:ss", payType (S_ZFFS_CZK stored value, S_ZFFS_WXJZ WeChat, S_ZFFS_ZFB
 *   Alipay, S_ZFFS_XJ cash, S_ZFFS_CK count card), memberId ("" for walk-ins), memberName,
 *   mobile, sex, operator (userId of the session) and operatorName,
 *   allFee (list-price total), memberDiscount, customDiscount, couponMoney, memberCouponId,
 *   totalFee (what was paid; "0.00" for cardUse, top-up: the amount received),
 *   givenCzBalance (top-up gift), isNeedSms (boolean), remark,
 *   goods: [{goodsId, goodsExId, goodsNo, goodsName, goodsImage, price, salesCount,
 *   memberDiscount, customDiscount, subtotal, servers: [{userId, realName}]}] (for a top-up:
 *   empty; for a card: the card's items), memberCkId (cardUse, cardSale: the member's card)}.
 * Member sales, card uses, top-ups and card sales also add a "memberOrders" row and the card
 * operations a "memberCardRecords" row, in the shapes MemberMethods documents.
 */
class CashierMethods {

    static final int PAGE_SIZE = 10;
    static final String PAID = "S_DDZT_JYCG";
    static final String STORED_VALUE = "S_ZFFS_CZK";
    static final String COUPON_UNUSED = "S_HYYHQZT_WSY";
    static final String COUPON_USED = "S_HYYHQZT_YSY";

    static void register(StubGateway gw) {
        gw.register("goods.categoryList.get", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                JsonArray data = new JsonArray();
                for (JsonElement e : call.store().list("goodsCategories")) {
                    JsonObject c = e.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.addProperty("id", Store.str(c, "id"));
                    row.addProperty("categoryName", Store.str(c, "categoryName"));
                    data.add(row);
                }
                JsonObject r = new JsonObject();
                r.add("data", data);
                return r;
            }
        });
        gw.register("goods.list.get", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return goodsList(call);
            }
        });
        Method staff = new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                JsonArray list = new JsonArray();
                for (JsonElement e : call.store().list("accounts")) {
                    JsonObject a = e.getAsJsonObject();
                    if (!Store.bool(a, "disabled")) {
                        JsonObject row = new JsonObject();
                        row.addProperty("userId", Store.str(a, "userId"));
                        row.addProperty("realName", Store.str(a, "realName"));
                        list.add(row);
                    }
                }
                JsonObject r = new JsonObject();
                r.add("list", list);
                return r;
            }
        };
        // Commission staff and salespeople are both the shop's active accounts.
        gw.register("cash.commissionUser.list", staff);
        gw.register("cash.sales.list", staff);
        gw.register("cash.operatePayCashFee.get", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return payCashFee(call);
            }
        });
        gw.register("cash.memberCoupon.list", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return memberCoupons(call);
            }
        });
        gw.register("cash.order.pay", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return orderPay(call);
            }
        });
        gw.register("cash.ck.pay", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return cardPay(call);
            }
        });
        gw.register("member.balance.update", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return topUp(call);
            }
        });
        gw.register("member.cardExpired.update", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return extendCard(call);
            }
        });
        gw.register("member.baseCard.list", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                JsonObject r = new JsonObject();
                r.add("list", call.store().list("baseCards"));
                return r;
            }
        });
        gw.register("member.card.save", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return saveCard(call);
            }
        });
    }

    // ---- goods ----

    /**
     * A barCode looks one good up (an unknown code is an error); otherwise the goods of categoryId
     * (all when empty) whose name, number or barcode holds queryKey, PAGE_SIZE per page. Members
     * (memberId set) get the member price, walk-ins an empty one.
     */
    static JsonObject goodsList(Call call) throws GatewayError {
        call.requireSession();
        Store store = call.store();
        JsonObject member = optionalMember(call);
        String barCode = call.param("barCode", "").trim();
        String key = call.param("queryKey", "").trim();
        String categoryId = call.param("categoryId", "");
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonElement e : store.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!barCode.isEmpty()) {
                if (barCode.equals(Store.str(g, "barCode"))) {
                    found.add(g);
                }
            } else if ((categoryId.isEmpty() || categoryId.equals(Store.str(g, "categoryId")))
                    && (key.isEmpty() || MemberMethods.contains(g, "goodsName", key)
                    || MemberMethods.contains(g, "goodsNo", key) || MemberMethods.contains(g, "barCode", key))) {
                found.add(g);
            }
        }
        if (!barCode.isEmpty() && found.isEmpty()) {
            throw GatewayError.business("isv.goods-service-error:not_found", "未找到该条码的商品");
        }
        int pageNo = call.intParam("pageNo", 1);
        int from = Math.max(0, (pageNo - 1) * PAGE_SIZE);
        int to = Math.min(found.size(), from + PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) {
            JsonObject g = found.get(i);
            JsonObject row = new JsonObject();
            for (String f : new String[]{"goodsId", "goodsExId", "goodsName", "goodsImage", "price", "stockCount"}) {
                row.addProperty(f, Store.str(g, f));
            }
            row.addProperty("memberPrice", member == null ? "" : Store.str(g, "memberPrice"));
            list.add(row);
        }
        JsonObject r = new JsonObject();
        r.add("list", list);
        r.addProperty("hasMore", to < found.size());
        return r;
    }

    static JsonObject goodsByExId(Store store, String goodsExId) throws GatewayError {
        JsonObject g = store.find("goods", "goodsExId", goodsExId);
        if (g == null) {
            throw GatewayError.business("isv.goods-service-error:not_found", "商品不存在:" + goodsExId);
        }
        return g;
    }

    // ---- pricing ----

    /** A priced basket: its lines (each a copy of the good with the line's figures) and totals. */
    static class Basket {
        final List<JsonObject> lines = new ArrayList<JsonObject>();
        /** The sent line of each priced line. */
        final List<JsonObject> sent = new ArrayList<JsonObject>();
        BigDecimal allFee = BigDecimal.ZERO;
        BigDecimal memberDiscount = BigDecimal.ZERO;
        BigDecimal customDiscount = BigDecimal.ZERO;
        BigDecimal realFee = BigDecimal.ZERO;
    }

    /**
     * Prices the lines [{goodsExId, salesCount, customDiscount}]: members pay the member price,
     * then each line's own discount comes off; a line can't go below 0. Lines of count 0 (a cart
     * line counted down to nothing) are left out; a basket of none is refused.
     */
    static Basket price(Store store, JsonObject member, String detailsParam, String detailsJson) throws GatewayError {
        JsonArray details = jsonArray(detailsParam, detailsJson);
        Basket b = new Basket();
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            JsonObject g = goodsByExId(store, Store.str(d, "goodsExId"));
            int count = intOf(d, "salesCount", detailsParam);
            if (count == 0) {
                continue;
            }
            if (count < 0) {
                throw GatewayError.business("isv.cash-service-error:bad_count", "商品数量须大于0:" + Store.str(g, "goodsName"));
            }
            BigDecimal custom = moneyOf(d, "customDiscount", detailsParam);
            BigDecimal price = money(Store.str(g, "price"));
            String mp = Store.str(g, "memberPrice");
            BigDecimal unit = member != null && mp != null && !mp.isEmpty() ? money(mp) : price;
            BigDecimal original = price.multiply(BigDecimal.valueOf(count));
            BigDecimal memberOff = price.subtract(unit).multiply(BigDecimal.valueOf(count));
            BigDecimal subtotal = unit.multiply(BigDecimal.valueOf(count)).subtract(custom);
            if (custom.signum() < 0 || subtotal.signum() < 0) {
                throw GatewayError.business("isv.cash-service-error:bad_discount", "优惠金额无效:" + Store.str(g, "goodsName"));
            }
            JsonObject line = new JsonObject();
            for (String f : new String[]{"goodsId", "goodsExId", "goodsNo", "goodsName", "goodsImage", "goodsType"}) {
                line.addProperty(f, Store.str(g, f));
            }
            line.addProperty("price", fmt(price));
            line.addProperty("salesCount", String.valueOf(count));
            line.addProperty("originalSubtotal", fmt(original));
            line.addProperty("memberDiscount", fmt(memberOff));
            line.addProperty("customDiscount", fmt(custom));
            line.addProperty("subtotal", fmt(subtotal));
            // the line's whole saving
            line.addProperty("discountPrice", fmt(original.subtract(subtotal)));
            b.lines.add(line);
            b.sent.add(d);
            b.allFee = b.allFee.add(original);
            b.memberDiscount = b.memberDiscount.add(memberOff);
            b.customDiscount = b.customDiscount.add(custom);
            b.realFee = b.realFee.add(subtotal);
        }
        if (b.lines.isEmpty()) {
            throw GatewayError.business("isv.cash-service-error:no_goods", "请选择商品");
        }
        return b;
    }

    static JsonObject payCashFee(Call call) throws GatewayError {
        call.requireSession();
        Store store = call.store();
        JsonObject member = optionalMember(call);
        Basket b = price(store, member, "operateCashFeeDetailVos", call.requireParam("operateCashFeeDetailVos"));
        JsonArray details = new JsonArray();
        for (JsonObject line : b.lines) {
            JsonObject d = line.deepCopy();
            d.addProperty("givenCzBalance", "0.00");
            d.addProperty("couponMoney", "0.00");
            d.addProperty("stockCompany", "");
            details.add(d);
        }
        BigDecimal cz = member == null ? BigDecimal.ZERO : MemberMethods.money(member, "czBalance");
        BigDecimal give = member == null ? BigDecimal.ZERO : MemberMethods.money(member, "giveBalance");
        JsonObject result = new JsonObject();
        result.addProperty("allFee", fmt(b.allFee));
        result.addProperty("realFee", fmt(b.realFee));
        result.addProperty("beforeBalanceRealFee", fmt(b.realFee));
        result.addProperty("czBalanceRealFee", fmt(b.realFee));
        result.addProperty("allMemberDiscount", fmt(b.memberDiscount));
        result.addProperty("allGivenCzBalance", "0.00");
        result.addProperty("allCustomDiscount", fmt(b.customDiscount));
        result.addProperty("couponMoney", "0.00");
        result.addProperty("memberBalance", fmt(cz.add(give)));
        result.addProperty("memberCzBalance", fmt(cz));
        result.addProperty("memberGiveBalance", fmt(give));
        result.add("operateCashFeeDetailResults", details);
        JsonObject data = new JsonObject();
        data.add("operateCashFeeResult", result);
        data.addProperty("isHaveDiscount", String.valueOf(b.memberDiscount.add(b.customDiscount).signum() > 0));
        JsonObject r = new JsonObject();
        r.add("data", data);
        return r;
    }

    // ---- coupons ----

    /** The member's unused coupons valid now whose minimum spend allFee reaches. */
    static JsonObject memberCoupons(Call call) throws GatewayError {
        call.requireSession();
        JsonObject member = MemberMethods.requireMember(call, "memberId");
        BigDecimal allFee = moneyParam(call, "allFee");
        String now = now();
        JsonArray data = new JsonArray();
        for (JsonObject c : call.store().findAll("memberCoupons", "memberId", Store.str(member, "id"))) {
            if (usable(c, allFee, now)) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"memberCouponId", "name", "type", "benefit", "minFee", "startTime", "expired"}) {
                    row.addProperty(f, Store.str(c, f));
                }
                data.add(row);
            }
        }
        JsonObject r = new JsonObject();
        r.add("data", data);
        return r;
    }

    static boolean usable(JsonObject coupon, BigDecimal fee, String now) {
        String start = Store.str(coupon, "startTime");
        String expired = Store.str(coupon, "expired");
        return COUPON_UNUSED.equals(Store.str(coupon, "couponStatus"))
                && (start == null || start.compareTo(now) <= 0)
                && (expired == null || expired.compareTo(now) >= 0)
                && fee.compareTo(MemberMethods.money(coupon, "minFee")) >= 0;
    }

    /** What the coupon takes off fee: a red packet its amount (at most fee), else fee times (100 - benefit)%. */
    static BigDecimal couponMoney(JsonObject coupon, BigDecimal fee) {
        BigDecimal benefit = MemberMethods.money(coupon, "benefit");
        if ("S_YHQLX_HB".equals(Store.str(coupon, "type"))) {
            return benefit.min(fee);
        }
        return fee.multiply(BigDecimal.valueOf(100).subtract(benefit)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    // ---- sales ----

    /**
     * Pays a basket: prices it, takes the coupon off, takes a stored-value payment from the
     * member's balance (gift balance after the stored value; refused when it doesn't cover the
     * amount), marks the coupon used, lowers the goods' stock and records the order.
     */
    static JsonObject orderPay(Call call) throws GatewayError {
        JsonObject account = call.requireSession();
        Store store = call.store();
        JsonObject member = optionalMember(call);
        String payType = call.requireParam("payType1");
        Basket b = price(store, member, "operateCashOrderDetailVos", call.requireParam("operateCashOrderDetailVos"));

        JsonObject coupon = null;
        BigDecimal couponMoney = BigDecimal.ZERO;
        String couponId = call.param("memberCouponId", "");
        if (!couponId.isEmpty()) {
            coupon = store.find("memberCoupons", "memberCouponId", couponId);
            if (coupon == null || member == null || !Store.str(member, "id").equals(Store.str(coupon, "memberId"))
                    || !usable(coupon, b.realFee, now())) {
                throw GatewayError.business("isv.cash-service-error:coupon_unusable", "优惠券不可用");
            }
            couponMoney = couponMoney(coupon, b.realFee);
        }
        BigDecimal totalFee = b.realFee.subtract(couponMoney);

        if (STORED_VALUE.equals(payType)) {
            if (member == null) {
                throw GatewayError.business("isv.cash-service-error:no_member", "散客不能使用储值卡支付");
            }
            takeBalance(member, totalFee);
        }
        if (coupon != null) {
            coupon.addProperty("couponStatus", COUPON_USED);
            coupon.addProperty("usedTime", now());
        }

        JsonArray goods = new JsonArray();
        for (int i = 0; i < b.lines.size(); i++) {
            JsonObject line = b.lines.get(i).deepCopy();
            JsonArray servers = new JsonArray();
            JsonElement tc = b.sent.get(i).get("payCashOrderGoodsTcVos");
            if (tc != null && tc.isJsonArray()) {
                for (JsonElement s : tc.getAsJsonArray()) {
                    servers.add(server(store, Store.str(s.getAsJsonObject(), "userId")));
                }
            }
            line.add("servers", servers);
            line.remove("discountPrice");
            line.remove("originalSubtotal");
            goods.add(line);
            JsonObject g = goodsByExId(store, Store.str(line, "goodsExId"));
            if ("goods".equals(Store.str(g, "goodsType"))) {
                BigDecimal stock = MemberMethods.money(g, "stockCount").subtract(new BigDecimal(Store.str(line, "salesCount")));
                g.addProperty("stockCount", stock.toPlainString());
            }
        }

        JsonObject order = newOrder(call, account, member, "sale", payType, totalFee);
        order.addProperty("sex", member != null ? Store.str(member, "sex") : call.param("sex", ""));
        order.addProperty("allFee", fmt(b.allFee));
        order.addProperty("memberDiscount", fmt(b.memberDiscount));
        order.addProperty("customDiscount", fmt(b.customDiscount));
        order.addProperty("couponMoney", fmt(couponMoney));
        order.addProperty("memberCouponId", couponId);
        order.add("goods", goods);
        store.add("orders", order);
        if (member != null) {
            memberOrder(store, member, order, title(goods));
        }
        JsonObject r = new JsonObject();
        r.addProperty("orderId", Store.str(order, "id"));
        r.addProperty("orderCode", Store.str(order, "orderCode"));
        r.addProperty("totalFee", fmt(totalFee));
        return r;
    }

    /** Takes amount from the member's stored value, then from the gift balance; refused when short. */
    static void takeBalance(JsonObject member, BigDecimal amount) throws GatewayError {
        BigDecimal cz = MemberMethods.money(member, "czBalance");
        BigDecimal give = MemberMethods.money(member, "giveBalance");
        if (cz.add(give).compareTo(amount) < 0) {
            throw GatewayError.business("isv.cash-service-error:balance_not_enough", "余额不足，请充值或选择其他支付方式");
        }
        BigDecimal fromCz = cz.min(amount);
        member.addProperty("czBalance", cz.subtract(fromCz));
        member.addProperty("giveBalance", give.subtract(amount.subtract(fromCz)));
    }

    // ---- count cards ----

    /** Uses items of the member's count card: a limited card loses the uses, and can't go below 0. */
    static JsonObject cardPay(Call call) throws GatewayError {
        JsonObject account = call.requireSession();
        Store store = call.store();
        JsonObject member = MemberMethods.requireMember(call, "memberId");
        JsonObject card = memberCard(store, call.requireParam("memberCkId"));
        if (!Store.str(member, "id").equals(Store.str(card, "memberId"))) {
            throw GatewayError.business("isv.cash-service-error:card_not_found", "次卡不存在");
        }
        String expired = Store.str(card, "expired");
        if (expired != null && expired.compareTo(now()) < 0) {
            throw GatewayError.business("isv.cash-service-error:card_expired", "次卡已过期");
        }
        JsonArray uses = jsonArray("operateCashOrderCkDetailVo", call.requireParam("operateCashOrderCkDetailVo"));
        if (uses.size() == 0) {
            throw GatewayError.business("isv.cash-service-error:no_goods", "请选择使用的项目");
        }
        boolean limited = Store.str(card, "cardType") != null && "1".equals(Store.str(card, "cardType"));
        JsonArray items = card.getAsJsonArray("cardDetailResultVos");
        // checked for all lines before any is taken
        List<JsonObject> itemOf = new ArrayList<JsonObject>();
        List<Integer> countOf = new ArrayList<Integer>();
        for (JsonElement e : uses) {
            JsonObject u = e.getAsJsonObject();
            JsonObject item = null;
            for (JsonElement it : items) {
                if (String.valueOf(Store.str(u, "goodsId")).equals(Store.str(it.getAsJsonObject(), "goodsId"))) {
                    item = it.getAsJsonObject();
                }
            }
            if (item == null) {
                throw GatewayError.business("isv.cash-service-error:not_in_card", "该项目不在次卡内");
            }
            int count = intOf(u, "salesCount", "operateCashOrderCkDetailVo");
            if (count < 1 || (limited && count > item.get("leftTimes").getAsInt())) {
                throw GatewayError.business("isv.cash-service-error:times_not_enough", "剩余次数不足:" + Store.str(item, "goodsName"));
            }
            itemOf.add(item);
            countOf.add(count);
        }
        JsonArray goods = new JsonArray();
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < itemOf.size(); i++) {
            JsonObject item = itemOf.get(i);
            int count = countOf.get(i);
            if (limited) {
                item.addProperty("leftTimes", item.get("leftTimes").getAsInt() - count);
            }
            JsonObject line = new JsonObject();
            line.addProperty("goodsId", Store.str(item, "goodsId"));
            line.addProperty("goodsName", Store.str(item, "goodsName"));
            line.addProperty("salesCount", String.valueOf(count));
            line.addProperty("subtotal", "0.00");
            JsonArray servers = new JsonArray();
            JsonElement tc = uses.get(i).getAsJsonObject().get("payCashOrderGoodsTcVos");
            if (tc != null && tc.isJsonArray()) {
                for (JsonElement s : tc.getAsJsonArray()) {
                    servers.add(server(store, Store.str(s.getAsJsonObject(), "userId")));
                }
            }
            line.add("servers", servers);
            goods.add(line);
            if (content.length() > 0) {
                content.append("，");
            }
            content.append(Store.str(item, "goodsName")).append("使用").append(count).append("次");
            if (limited) {
                content.append("，剩余").append(Store.str(item, "leftTimes")).append("次");
            }
        }
        JsonObject order = newOrder(call, account, member, "cardUse", "S_ZFFS_CK", BigDecimal.ZERO);
        order.addProperty("sex", Store.str(member, "sex"));
        order.addProperty("memberCkId", Store.str(card, "cardId"));
        order.add("goods", goods);
        store.add("orders", order);
        memberOrder(store, member, order, Store.str(card, "cardName"));
        cardRecord(store, member, card, content.toString());
        return new JsonObject();
    }

    /** A new expiry ("yyyy-MM-dd", to the end of that day) for the card. */
    static JsonObject extendCard(Call call) throws GatewayError {
        call.requireSession();
        Store store = call.store();
        JsonObject card = memberCard(store, call.requireParam("cardId"));
        String day = date(call, "expired");
        card.addProperty("expired", day + " 23:59:59");
        JsonObject member = store.find("members", "id", Store.str(card, "memberId"));
        cardRecord(store, member, card, "续期至" + day);
        return new JsonObject();
    }

    /** Opens a count card of the base card for the member, paid ckFee, and records the sale. */
    static JsonObject saveCard(Call call) throws GatewayError {
        JsonObject account = call.requireSession();
        Store store = call.store();
        JsonObject member = MemberMethods.requireMember(call, "memberId");
        JsonObject base = store.find("baseCards", "ckBaseId", call.requireParam("cardBaseId"));
        if (base == null) {
            throw GatewayError.business("isv.cash-service-error:base_card_not_found", "次卡不存在");
        }
        BigDecimal fee = moneyParam(call, "ckFee");
        String day = date(call, "expired");
        String payType = call.requireParam("payType");
        JsonObject operator = server(store, call.requireParam("operator"));
        JsonArray sent = jsonArray("saveMemberCkDetailVos", call.param("saveMemberCkDetailVos", "[]"));

        boolean limited = "1".equals(Store.str(base, "cardType"));
        JsonArray items = new JsonArray();
        StringBuilder content = new StringBuilder("开卡：");
        for (JsonElement e : base.getAsJsonArray("cardBaseDetailResultVos")) {
            JsonObject b = e.getAsJsonObject();
            int times = limited ? b.get("times").getAsInt() : 0;
            JsonObject item = new JsonObject();
            item.addProperty("goodsId", Store.str(b, "goodsId"));
            item.addProperty("goodsName", Store.str(b, "goodsName"));
            item.addProperty("leftTimes", times);
            item.addProperty("allTimes", times);
            String avg = Store.str(b, "averagePrice");
            for (JsonElement s : sent) {
                if (String.valueOf(Store.str(b, "goodsId")).equals(Store.str(s.getAsJsonObject(), "goodsId"))
                        && Store.str(s.getAsJsonObject(), "avgPrice") != null) {
                    avg = Store.str(s.getAsJsonObject(), "avgPrice");
                }
            }
            item.addProperty("avgPrice", avg);
            items.add(item);
            if (content.length() > 3) {
                content.append("，");
            }
            content.append(Store.str(b, "goodsName")).append(limited ? times + "次" : "不限次");
        }

        String created = now();
        JsonObject card = new JsonObject();
        card.addProperty("cardId", newCardId(store));
        card.addProperty("memberId", Store.str(member, "id"));
        card.addProperty("cardType", limited ? 1 : 2);
        card.addProperty("cardName", Store.str(base, "cardName"));
        card.addProperty("ckBaseId", Store.str(base, "ckBaseId"));
        card.addProperty("created", created);
        card.addProperty("expired", day + " 23:59:59");
        card.addProperty("operatorName", Store.str(operator, "realName"));
        card.addProperty("remark", call.param("remark", ""));
        card.add("cardDetailResultVos", items);
        store.list("memberCards").add(card);

        JsonObject order = newOrder(call, account, member, "cardSale", payType, fee);
        order.addProperty("sex", Store.str(member, "sex"));
        order.addProperty("operator", Store.str(operator, "userId"));
        order.addProperty("operatorName", Store.str(operator, "realName"));
        order.addProperty("memberCkId", Store.str(card, "cardId"));
        order.addProperty("remark", call.param("remark", ""));
        order.add("goods", items.deepCopy());
        store.add("orders", order);
        memberOrder(store, member, order, Store.str(card, "cardName"));
        cardRecord(store, member, card, content.toString());
        JsonObject r = new JsonObject();
        r.addProperty("cardId", Store.str(card, "cardId"));
        return r;
    }

    static JsonObject memberCard(Store store, String cardId) throws GatewayError {
        JsonObject card = store.find("memberCards", "cardId", cardId);
        if (card == null) {
            throw GatewayError.business("isv.cash-service-error:card_not_found", "次卡不存在");
        }
        return card;
    }

    /** yyyyMMdd plus a 4-digit number: 12 characters, as the card screens show them. */
    static String newCardId(Store store) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        for (int n = 1; ; n++) {
            String id = day + String.format(Locale.US, "%04d", n);
            if (store.find("memberCards", "cardId", id) == null) {
                return id;
            }
        }
    }

    // ---- top-up ----

    /**
     * Adds the stored value and the gift to the member's balances; with isSyncMemberLevel the
     * member moves up to the highest level whose top-up amount the stored value reaches.
     */
    static JsonObject topUp(Call call) throws GatewayError {
        JsonObject account = call.requireSession();
        Store store = call.store();
        JsonObject member = MemberMethods.requireMember(call, "memberId");
        BigDecimal cz = moneyParam(call, "czBalance");
        BigDecimal give = moneyParam(call, "giveBalance");
        BigDecimal real = moneyParam(call, "realFee");
        String payType = call.requireParam("payType");
        if (cz.signum() == 0 && give.signum() == 0) {
            throw GatewayError.business("isv.member-service-error:no_amount", "请填写卡金或赠送金");
        }
        JsonObject operator = server(store, call.requireParam("operator"));
        member.addProperty("czBalance", MemberMethods.money(member, "czBalance").add(cz));
        member.addProperty("giveBalance", MemberMethods.money(member, "giveBalance").add(give));
        if (call.boolParam("isSyncMemberLevel", false)) {
            JsonObject current = store.find("memberLevels", "id", Store.str(member, "levelId"));
            JsonObject best = current;
            for (JsonElement e : store.list("memberLevels")) {
                JsonObject level = e.getAsJsonObject();
                if (!Store.bool(level, "isSanke") && cz.compareTo(MemberMethods.money(level, "fromValue")) >= 0
                        && (best == null || MemberMethods.money(level, "fromValue").compareTo(MemberMethods.money(best, "fromValue")) > 0)) {
                    best = level;
                }
            }
            if (best != null) {
                member.addProperty("levelId", Store.str(best, "id"));
            }
        }
        JsonObject order = newOrder(call, account, member, "topUp", payType, real);
        order.addProperty("sex", Store.str(member, "sex"));
        order.addProperty("operator", Store.str(operator, "userId"));
        order.addProperty("operatorName", Store.str(operator, "realName"));
        order.addProperty("allFee", fmt(cz));
        order.addProperty("givenCzBalance", fmt(give));
        order.addProperty("remark", call.param("remark", ""));
        order.add("goods", new JsonArray());
        store.add("orders", order);
        memberOrder(store, member, order, "会员储值");
        return new JsonObject();
    }

    // ---- records ----

    static JsonObject newOrder(Call call, JsonObject account, JsonObject member, String type, String payType, BigDecimal totalFee) {
        Store store = call.store();
        String id = store.nextId("orders");
        String time = now();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("orderCode", "XS" + time.replaceAll("[^0-9]", "") + id);
        o.addProperty("orderType", type);
        o.addProperty("orderStatus", PAID);
        o.addProperty("transType", "S_JYLX_JYFK");
        o.addProperty("transTime", time);
        o.addProperty("payType", payType);
        o.addProperty("memberId", member == null ? "" : Store.str(member, "id"));
        o.addProperty("memberName", member == null ? "" : Store.str(member, "memberName"));
        o.addProperty("mobile", member == null ? "" : Store.str(member, "mobile"));
        o.addProperty("operator", Store.str(account, "userId"));
        o.addProperty("operatorName", Store.str(account, "realName"));
        o.addProperty("allFee", fmt(totalFee));
        o.addProperty("memberDiscount", "0.00");
        o.addProperty("customDiscount", "0.00");
        o.addProperty("couponMoney", "0.00");
        o.addProperty("memberCouponId", "");
        o.addProperty("totalFee", fmt(totalFee));
        o.addProperty("givenCzBalance", "0.00");
        o.addProperty("isNeedSms", call.boolParam("isNeedSms", call.boolParam("isNotifySms", false)));
        o.addProperty("remark", "");
        return o;
    }

    static void memberOrder(Store store, JsonObject member, JsonObject order, String title) {
        JsonObject row = new JsonObject();
        row.addProperty("memberId", Store.str(member, "id"));
        row.addProperty("orderTitle", title);
        row.addProperty("totalFee", Store.str(order, "totalFee"));
        row.addProperty("created", Store.str(order, "transTime"));
        row.addProperty("orderStatus", "交易成功");
        row.addProperty("statusCode", PAID);
        row.addProperty("orderCode", Store.str(order, "orderCode"));
        store.add("memberOrders", row);
    }

    static void cardRecord(Store store, JsonObject member, JsonObject card, String content) {
        JsonObject row = new JsonObject();
        row.addProperty("memberId", member == null ? Store.str(card, "memberId") : Store.str(member, "id"));
        row.addProperty("cardId", Store.str(card, "cardId"));
        row.addProperty("cardName", Store.str(card, "cardName"));
        row.addProperty("content", content);
        row.addProperty("created", now());
        store.add("memberCardRecords", row);
    }

    static String title(JsonArray goods) {
        String first = Store.str(goods.get(0).getAsJsonObject(), "goodsName");
        return goods.size() == 1 ? first : first + "等" + goods.size() + "件";
    }

    /** {userId, realName} of the account; an unknown user is an error. */
    static JsonObject server(Store store, String userId) throws GatewayError {
        JsonObject a = store.find("accounts", "userId", userId);
        if (a == null) {
            throw GatewayError.business("isv.cash-service-error:staff_not_found", "员工不存在:" + userId);
        }
        JsonObject s = new JsonObject();
        s.addProperty("userId", userId);
        s.addProperty("realName", Store.str(a, "realName"));
        return s;
    }

    // ---- parameters ----

    /** The member of the memberId parameter, or null for a walk-in (empty memberId). */
    static JsonObject optionalMember(Call call) throws GatewayError {
        return call.param("memberId", "").isEmpty() ? null : MemberMethods.requireMember(call, "memberId");
    }

    static JsonArray jsonArray(String param, String json) throws GatewayError {
        try {
            JsonElement e = JsonParser.parseString(json);
            if (!e.isJsonArray()) {
                throw GatewayError.invalidParam(param);
            }
            return e.getAsJsonArray();
        } catch (JsonParseException | IllegalStateException e) {
            throw GatewayError.invalidParam(param);
        }
    }

    static int intOf(JsonObject o, String field, String param) throws GatewayError {
        try {
            return Integer.parseInt(String.valueOf(Store.str(o, field)).trim());
        } catch (NumberFormatException e) {
            throw GatewayError.invalidParam(param);
        }
    }

    static BigDecimal moneyOf(JsonObject o, String field, String param) throws GatewayError {
        String v = Store.str(o, field);
        try {
            return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            throw GatewayError.invalidParam(param);
        }
    }

    /** An amount parameter, 0 when empty; an error when not a number or below 0. */
    static BigDecimal moneyParam(Call call, String name) throws GatewayError {
        String v = call.param(name, "0").trim();
        try {
            BigDecimal m = new BigDecimal(v);
            if (m.signum() < 0) {
                throw GatewayError.invalidParam(name);
            }
            return m;
        } catch (NumberFormatException e) {
            throw GatewayError.invalidParam(name);
        }
    }

    /** A required "yyyy-MM-dd" date parameter (a time after it is dropped). */
    static String date(Call call, String name) throws GatewayError {
        String v = call.requireParam(name).trim();
        String day = v.length() >= 10 ? v.substring(0, 10) : v;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        f.setLenient(false);
        try {
            f.parse(day);
        } catch (ParseException e) {
            throw GatewayError.invalidParam(name);
        }
        return day;
    }

    static BigDecimal money(String v) {
        return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
