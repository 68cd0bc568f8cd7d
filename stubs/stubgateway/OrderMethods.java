/*
 * Registers the cloud-order methods on the gateway. Each handler checks the session, then reads or
 * changes the JSON lists of the shared Store. Goods are filtered and paged. An order is built from
 * the parallel goodsIds and counts lists, with its total summed in BigDecimal, and is saved
 * unpaid. The two payment methods answer only for an order that is still unpaid, and they leave
 * payStatus as it is.
 */
package stubgateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The gateway's cloud-order (wholesale purchasing) methods, on the data of data-order.json:
 * "wmsCategories", "wmsGoods" (isShelf: listed; purchasable: can still be ordered), "tenant" (the
 * shop as recipient, and its seller), "wmsOrders" (payStatus W_DHDZFZT_WZF unpaid / W_DHDZFZT_YZF
 * paid) and "wmsCoupons" (couponStatus "1" usable / "2" expired).
 * An order is paid only when the payment provider tells the server so: paymentNotified(..).
 */
public class OrderMethods {
    static final String UNPAID = "W_DHDZFZT_WZF";
    static final String PAID = "W_DHDZFZT_YZF";

    static void register(StubGateway gw) {
        gw.register("wms.goods.category.list", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                return listOf(copyAll(call.store().list("wmsCategories"), "id", "categoryName"));
            }
        });
        gw.register("wms.goods.list", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return goodsList(call);
            }
        });
        gw.register("wms.goods.detail", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                JsonObject g = goods(call, call.requireParam("goodsId"));
                JsonObject r = new JsonObject();
                r.add("data", copy(g, "id", "goodsName", "purchasePrice", "goodsImage", "giftLabel", "minimumSale", "goodsDesc"));
                return r;
            }
        });
        gw.register("wms.goods.purchasability.list", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                JsonArray list = new JsonArray();
                for (String id : call.requireParam("goodsIds").split(",")) {
                    JsonObject g = call.store().find("wmsGoods", "id", id.trim());
                    if (g == null || !Store.bool(g, "isShelf") || !Store.bool(g, "purchasable")) {
                        JsonObject item = new JsonObject();
                        item.addProperty("goodsName", g == null ? id : Store.str(g, "goodsName"));
                        list.add(item);
                    }
                }
                return listOf(list);
            }
        });
        gw.register("tenant.info.get", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                JsonObject r = new JsonObject();
                r.add("data", copy(call.store().object("tenant"), "tenantName", "tel", "address"));
                return r;
            }
        });
        gw.register("wms.order.create", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return createOrder(call);
            }
        });
        gw.register("wms.order.list", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return orderList(call);
            }
        });
        gw.register("wms.order.detail.get", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                return orderDetail(call, order(call));
            }
        });
        gw.register("pay.wx.unifiedorder", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JsonObject o = unpaidOrder(call);
                String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
                o.addProperty("prepayId", prepayId);
                JsonObject r = new JsonObject();
                r.addProperty("appid", "YOUR_WECHAT_APP_ID");
                r.addProperty("partnerid", "1900000109");
                r.addProperty("prepayid", prepayId);
                r.addProperty("packageValue", "Sign=WXPay");
                r.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                r.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign is a random upper-case hex text, while WeChat Pay's app payment
                // parameters carry a signature computed over the other fields with the merchant
                // key, so a client or SDK that checks it cannot verify this one.
                r.addProperty("sign", UUID.randomUUID().toString().replace("-", "").toUpperCase());
                return r;
            }
        });
        gw.register("pay.alipay.unifiedorder", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JsonObject o = unpaidOrder(call);
                JsonObject r = new JsonObject();
                // The orderStr ends in the fixed text sign=stub and holds unencoded JSON, while
                // Alipay's orderStr is URL-encoded and carries an RSA signature of its fields.
                r.addProperty("orderStr", "app_id=2016000000000000&biz_content={\"out_trade_no\":\""
                        + Store.str(o, "orderCode") + "\",\"total_amount\":\"" + Store.str(o, "payMoney")
                        + "\"}&method=alipay.trade.app.pay&sign=stub");
                return r;
            }
        });
        gw.register("wms.coupon.list", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                String status = call.param("couponStatus", "1");
                JsonArray list = new JsonArray();
                for (JsonObject c : call.store().findAll("wmsCoupons", "couponStatus", status)) {
                    list.add(copy(c, "couponId", "couponName", "couponMoney", "useCondition", "endDate"));
                }
                return listOf(list);
            }
        });
    }

    /** What the payment provider's notice does on the server: the order becomes paid. */
    public static void paymentNotified(Store store, String orderId) {
        synchronized (store) {
            JsonObject o = store.find("wmsOrders", "orderId", orderId);
            if (o != null) {
                o.addProperty("payStatus", PAID);
            }
        }
    }

    static JsonObject goodsList(Call call) throws GatewayError {
        call.requireSession();
        String categoryId = call.param("goodsCategoryId", null);
        String keyword = call.param("keyword", null);
        boolean shelfOnly = call.boolParam("isShelf", false);
        List<JsonObject> hits = new ArrayList<JsonObject>();
        for (JsonElement e : call.store().list("wmsGoods")) {
            JsonObject g = e.getAsJsonObject();
            if ((categoryId == null || categoryId.equals(Store.str(g, "goodsCategoryId")))
                    && (keyword == null || Store.str(g, "goodsName").contains(keyword))
                    && (!shelfOnly || Store.bool(g, "isShelf"))) {
                hits.add(g);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : page(call, hits)) {
            list.add(copy(g, "id", "goodsName", "purchasePrice", "goodsImage", "giftLabel", "minimumSale", "goodsCategoryId"));
        }
        return listOf(list);
    }

    static JsonObject createOrder(Call call) throws GatewayError {
        call.requireSession();
        Store store = call.store();
        String[] ids = call.requireParam("goodsIds").split(",");
        String[] counts = call.requireParam("counts").split(",");
        if (ids.length != counts.length) {
            throw GatewayError.invalidParam("counts");
        }
        JsonArray goods = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < ids.length; i++) {
            JsonObject g = goods(call, ids[i].trim());
            if (!Store.bool(g, "isShelf") || !Store.bool(g, "purchasable")) {
                throw GatewayError.business("isv.wms-service-error:goods_unavailable", Store.str(g, "goodsName") + "商品已失效");
            }
            int count;
            try {
                count = Integer.parseInt(counts[i].trim());
            } catch (NumberFormatException e) {
                throw GatewayError.invalidParam("counts");
            }
            if (count < 1) {
                throw GatewayError.invalidParam("counts");
            }
            BigDecimal price = new BigDecimal(Store.str(g, "purchasePrice"));
            total = total.add(price.multiply(BigDecimal.valueOf(count)));
            JsonObject line = new JsonObject();
            line.addProperty("goodsId", Store.str(g, "id"));
            line.addProperty("goodsName", Store.str(g, "goodsName"));
            line.addProperty("price", Store.str(g, "purchasePrice"));
            line.addProperty("salesCount", String.valueOf(count));
            line.addProperty("goodsImage", Store.str(g, "goodsImage"));
            goods.add(line);
        }
        String id = store.nextId("wmsOrders");
        Date now = new Date();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("orderId", id);
        o.addProperty("orderCode", "DH" + new SimpleDateFormat("yyyyMMddHHmmss").format(now) + id);
        o.addProperty("payStatus", UNPAID);
        o.addProperty("created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        o.addProperty("recipientName", call.requireParam("recipientName"));
        o.addProperty("recipientPhone", call.requireParam("recipientPhone"));
        o.addProperty("deliveryAddress", call.requireParam("deliveryAddress"));
        o.addProperty("message", call.param("message", ""));
        o.addProperty("totalFee", CashierMethods.fmt(total));
        o.addProperty("shipment", "0.00");
        o.addProperty("couponMoney", "0.00");
        o.addProperty("payMoney", CashierMethods.fmt(total));
        o.add("goods", goods);
        store.add("wmsOrders", o);
        JsonObject r = new JsonObject();
        r.addProperty("orderId", id);
        return r;
    }

    static JsonObject orderList(Call call) throws GatewayError {
        call.requireSession();
        String payStatus = call.param("payStatus", null);
        List<JsonObject> hits = new ArrayList<JsonObject>();
        JsonArray all = call.store().list("wmsOrders");
        // newest first
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (payStatus == null || payStatus.equals(Store.str(o, "payStatus"))) {
                hits.add(o);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject o : page(call, hits)) {
            JsonObject item = copy(o, "orderId", "orderCode", "payMoney", "created");
            int count = 0;
            for (JsonElement line : o.getAsJsonArray("goods")) {
                count += Integer.parseInt(Store.str(line.getAsJsonObject(), "salesCount"));
            }
            item.addProperty("goodsCount", String.valueOf(count));
            list.add(item);
        }
        return listOf(list);
    }

    static JsonObject orderDetail(Call call, JsonObject o) {
        JsonObject tenant = call.store().object("tenant");
        JsonObject d = copy(o, "orderId", "payMoney", "orderCode", "created", "totalFee", "shipment", "couponMoney");
        d.addProperty("sellerName", Store.str(tenant, "sellerName"));
        d.addProperty("sellerPhone", Store.str(tenant, "sellerPhone"));
        d.addProperty("receiveInfo", Store.str(o, "recipientName"));
        d.addProperty("receiveMobile", Store.str(o, "recipientPhone"));
        d.addProperty("deliveryAddr", Store.str(o, "deliveryAddress"));
        d.add("goods", o.getAsJsonArray("goods").deepCopy());
        JsonObject r = new JsonObject();
        r.add("data", d);
        return r;
    }

    static JsonObject order(Call call) throws GatewayError {
        JsonObject o = call.store().find("wmsOrders", "orderId", call.requireParam("orderId"));
        if (o == null) {
            throw GatewayError.business("isv.wms-service-error:order_not_found", "订货单不存在");
        }
        return o;
    }

    static JsonObject unpaidOrder(Call call) throws GatewayError {
        call.requireSession();
        JsonObject o = order(call);
        if (!UNPAID.equals(Store.str(o, "payStatus"))) {
            throw GatewayError.business("isv.pay-service-error:order_paid", "订单已支付");
        }
        return o;
    }

    static JsonObject goods(Call call, String id) throws GatewayError {
        JsonObject g = call.store().find("wmsGoods", "id", id);
        if (g == null) {
            throw GatewayError.business("isv.wms-service-error:goods_not_found", "商品不存在");
        }
        return g;
    }

    /** The page of pageNo (from 1) and pageSize (default 10). */
    static List<JsonObject> page(Call call, List<JsonObject> all) throws GatewayError {
        int pageNo = Math.max(1, call.intParam("pageNo", 1));
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        return all.subList(from, Math.min(all.size(), from + pageSize));
    }

    static JsonObject listOf(JsonArray list) {
        JsonObject r = new JsonObject();
        r.add("list", list);
        return r;
    }

    static JsonArray copyAll(JsonArray items, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            out.add(copy(e.getAsJsonObject(), fields));
        }
        return out;
    }

    static JsonObject copy(JsonObject from, String... fields) {
        JsonObject to = new JsonObject();
        for (String f : fields) {
            JsonElement v = from.get(f);
            if (v != null) {
                to.add(f, v.deepCopy());
            }
        }
        return to;
    }
}
