/*
 * Answers the gateway's member methods from the JSON records in the call's Store, with each
 * registered handler first checking the session through requireSession. Handlers that take a
 * member id go through requireMember, which throws a business error when no member has that id.
 * Member lists, orders, coupons and card records are sorted or filtered, then cut into pages of
 * PAGE_SIZE rows by page, which also sets hasMore. Member replies are built by summary, which adds
 * czBalance and giveBalance into balance and counts the member's cards, and by detail, which adds
 * unused coupons, pets and tags. save and update reject a mobile already held by another member
 * and check level and tag ids against memberLevels and memberTags before writing the record.
 */
package stubgateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The gateway's member methods, on the data of data-member.json. Collections (other areas read
 * and change the same records; keep these shapes):
 * - "members": {id, cardId, memberName, nick, mobile, headImage, sex ("1" man, "2" woman, "0"
 *   unset), address, birthday (yyyy-MM-dd), remark, levelId (-> memberLevels.id), czBalance and
 *   giveBalance (numbers: stored value and gift balance), leftPoint (int), tagIds (["1",..] ->
 *   memberTags.id), created}. balance is not stored: replies give czBalance + giveBalance.
 *   timesCardCnt (cards of the member) and couponCnt (unused coupons) are counted for replies.
 * - "memberLevels": {id, levelName, fromValue (top-up amount of the level, text), isSanke (the
 *   walk-in level, left out when isContainSanke=false)}.
 * - "memberTags": {id, tagName, color "#RRGGBB"}.
 * - "pets": {petId, memberId, petName, ... the fields of GetPetInfoResponse.DataBean}.
 * - "memberCoupons": {memberCouponId, memberId, name, type (S_YHQLX_HB amount off / S_YHQLX_ZK
 *   discount rate), benefit, minFee, startTime, expired, couponStatus (S_HYYHQZT_WSY unused,
 *   S_HYYHQZT_YSY used, S_HYYHQZT_YGQ expired), usedTime}.
 * - "memberCards": count cards {cardId (12+ chars), memberId, cardType (1 limited, else
 *   unlimited), cardName, created, expired ("yyyy-MM-dd HH:mm:ss"), operatorName, remark,
 *   cardDetailResultVos: [{goodsId, goodsName, leftTimes, allTimes}]}; sent as they are.
 * - "memberCardRecords": {id, memberId, cardId, cardName, content, created}; newest shown first.
 * - "memberOrders": {id, memberId, orderTitle, totalFee, created, orderStatus, statusCode}.
 */
public class MemberMethods {

    /** Rows per page of every paged member list. */
    static final int PAGE_SIZE = 10;

    static void register(StubGateway gw) {
        gw.register("member.list.get", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return list(call);
            }
        });
        gw.register("member.detail.get", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                JsonObject r = new JsonObject();
                r.add("data", detail(call.store(), requireMember(call, "memberId")));
                return r;
            }
        });
        gw.register("member.info.save", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return save(call);
            }
        });
        gw.register("member.info.update", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return update(call);
            }
        });
        gw.register("member.tag.list", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                JsonObject r = new JsonObject();
                r.add("data", call.store().list("memberTags"));
                return r;
            }
        });
        gw.register("member.tag.update", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                JsonObject m = requireMember(call, "memberId");
                m.add("tagIds", tagIds(call.store(), call.param("tagIdList", "")));
                return new JsonObject();
            }
        });
        gw.register("member.level.list", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                boolean sanke = call.boolParam("isContainSanke", true);
                JsonArray data = new JsonArray();
                for (JsonElement e : call.store().list("memberLevels")) {
                    if (sanke || !Store.bool(e.getAsJsonObject(), "isSanke")) {
                        data.add(e);
                    }
                }
                JsonObject r = new JsonObject();
                r.add("data", data);
                return r;
            }
        });
        gw.register("member.order.list.get", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                JsonObject m = requireMember(call, "memberId");
                List<JsonObject> orders = call.store().findAll("memberOrders", "memberId", Store.str(m, "id"));
                sortDesc(orders, "created");
                return page(orders, call.intParam("pageNo", 1));
            }
        });
        gw.register("member.pet.detail", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                JsonObject pet = call.store().find("pets", "petId", call.requireParam("petId"));
                if (pet == null) {
                    throw GatewayError.business("isv.member-service-error:pet_not_found", "宠物不存在");
                }
                JsonObject r = new JsonObject();
                r.add("data", pet);
                r.addProperty("url", Store.str(call.store().data(), "pUrl"));
                return r;
            }
        });
        gw.register("member.coupon.list", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                JsonObject m = requireMember(call, "memberId");
                String status = call.requireParam("couponStatus");
                List<JsonObject> coupons = new ArrayList<JsonObject>();
                for (JsonObject c : call.store().findAll("memberCoupons", "memberId", Store.str(m, "id"))) {
                    if (status.equals(Store.str(c, "couponStatus"))) {
                        coupons.add(c);
                    }
                }
                return page(coupons, call.intParam("pageNo", 1));
            }
        });
        gw.register("member.card.list", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                JsonObject m = requireMember(call, "memberId");
                JsonArray list = new JsonArray();
                for (JsonObject c : call.store().findAll("memberCards", "memberId", Store.str(m, "id"))) {
                    list.add(c);
                }
                JsonObject r = new JsonObject();
                r.add("list", list);
                return r;
            }
        });
        gw.register("member.card.record", new Method() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.requireSession();
                JsonObject m = requireMember(call, "memberId");
                String cardId = call.requireParam("cardId");
                List<JsonObject> records = new ArrayList<JsonObject>();
                for (JsonObject rec : call.store().findAll("memberCardRecords", "cardId", cardId)) {
                    if (Store.str(m, "id").equals(Store.str(rec, "memberId"))) {
                        records.add(rec);
                    }
                }
                sortDesc(records, "created");
                return page(records, call.intParam("pageNo", 1));
            }
        });
    }

    /** Newest member first; queryKey (may be empty) matches a part of the name, mobile or card number. */
    static JsonObject list(Call call) throws GatewayError {
        call.requireSession();
        Store store = call.store();
        String key = call.param("queryKey", "").trim();
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonElement e : store.list("members")) {
            JsonObject m = e.getAsJsonObject();
            if (key.isEmpty() || contains(m, "memberName", key) || contains(m, "mobile", key)
                    || contains(m, "cardId", key)) {
                found.add(m);
            }
        }
        Collections.reverse(found);
        JsonObject r = page(found, call.intParam("pageNo", 1));
        JsonArray rows = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("list")) {
            rows.add(summary(store, e.getAsJsonObject()));
        }
        r.add("list", rows);
        return r;
    }

    static JsonObject save(Call call) throws GatewayError {
        call.requireSession();
        Store store = call.store();
        String name = call.requireParam("memberName");
        String mobile = call.requireParam("mobile");
        if (store.find("members", "mobile", mobile) != null) {
            throw GatewayError.business("isv.member-service-error:mobile_exists", "该手机号已是会员");
        }
        String cardId = call.param("memberCardId", "");
        if (!cardId.isEmpty() && store.find("members", "cardId", cardId) != null) {
            throw GatewayError.business("isv.member-service-error:card_exists", "该会员卡号已存在");
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", store.nextId("members"));
        m.addProperty("cardId", cardId.isEmpty() ? "NO" + m.get("id").getAsString() : cardId);
        m.addProperty("memberName", name);
        m.addProperty("nick", call.param("nick", ""));
        m.addProperty("mobile", mobile);
        m.addProperty("headImage", "");
        m.addProperty("sex", call.param("sex", "0"));
        m.addProperty("address", "");
        m.addProperty("birthday", call.param("birthday", ""));
        m.addProperty("remark", call.param("remark", ""));
        m.addProperty("levelId", level(store, call.param("level")));
        m.addProperty("czBalance", 0);
        m.addProperty("giveBalance", 0);
        m.addProperty("leftPoint", 0);
        m.add("tagIds", tagIds(store, call.param("tagIdList", "")));
        store.add("members", m);
        JsonObject r = new JsonObject();
        r.addProperty("id", Store.str(m, "id"));
        return r;
    }

    /** Changes the fields sent; an empty address or level leaves the stored one. */
    static JsonObject update(Call call) throws GatewayError {
        call.requireSession();
        Store store = call.store();
        JsonObject m = requireMember(call, "id");
        String mobile = call.requireParam("mobile");
        JsonObject other = store.find("members", "mobile", mobile);
        if (other != null && other != m) {
            throw GatewayError.business("isv.member-service-error:mobile_exists", "该手机号已是会员");
        }
        m.addProperty("mobile", mobile);
        m.addProperty("memberName", call.requireParam("memberName"));
        m.addProperty("cardId", call.param("memberCardId", Store.str(m, "cardId")));
        m.addProperty("nick", call.param("nick", ""));
        m.addProperty("sex", call.param("sex", Store.str(m, "sex")));
        m.addProperty("address", call.param("address", Store.str(m, "address")));
        m.addProperty("birthday", call.param("birthday", ""));
        m.addProperty("remark", call.param("remark", ""));
        String level = call.param("level", "");
        if (!level.isEmpty() && !"null".equals(level)) {
            m.addProperty("levelId", level(store, level));
        }
        return new JsonObject();
    }

    /** The member whose id is the parameter; a business error when there is none. */
    static JsonObject requireMember(Call call, String param) throws GatewayError {
        JsonObject m = call.store().find("members", "id", call.requireParam(param));
        if (m == null) {
            throw GatewayError.business("isv.member-service-error:not_found", "会员不存在");
        }
        return m;
    }

    /** A GetMemberListResponse.ListBean row. */
    static JsonObject summary(Store store, JsonObject m) {
        JsonObject r = new JsonObject();
        for (String f : new String[]{"id", "cardId", "memberName", "mobile", "headImage", "sex"}) {
            r.add(f, m.has(f) ? m.get(f) : JsonNull.INSTANCE);
        }
        r.addProperty("levelName", levelName(store, m));
        BigDecimal cz = money(m, "czBalance");
        BigDecimal give = money(m, "giveBalance");
        r.addProperty("balance", cz.add(give).toPlainString());
        r.addProperty("czBalance", cz.toPlainString());
        r.addProperty("giveBalance", give.toPlainString());
        r.addProperty("timesCardCnt", store.findAll("memberCards", "memberId", Store.str(m, "id")).size());
        return r;
    }

    /** A MemberDetailGetResponse.DataBean. */
    static JsonObject detail(Store store, JsonObject m) {
        JsonObject r = summary(store, m);
        for (String f : new String[]{"nick", "address", "birthday", "remark", "leftPoint"}) {
            r.add(f, m.has(f) ? m.get(f) : JsonNull.INSTANCE);
        }
        String id = Store.str(m, "id");
        int coupons = 0;
        for (JsonObject c : store.findAll("memberCoupons", "memberId", id)) {
            if ("S_HYYHQZT_WSY".equals(Store.str(c, "couponStatus"))) {
                coupons++;
            }
        }
        r.addProperty("couponCnt", coupons);
        JsonArray pets = new JsonArray();
        for (JsonObject p : store.findAll("pets", "memberId", id)) {
            JsonObject pet = new JsonObject();
            pet.add("petId", p.get("petId"));
            pet.add("petName", p.get("petName"));
            pets.add(pet);
        }
        r.add("petTableList", pets);
        JsonArray tags = new JsonArray();
        if (m.has("tagIds")) {
            for (JsonElement t : m.getAsJsonArray("tagIds")) {
                JsonObject tag = store.find("memberTags", "id", t.getAsString());
                if (tag != null) {
                    tags.add(tag);
                }
            }
        }
        r.add("tagList", tags);
        return r;
    }

    static String levelName(Store store, JsonObject m) {
        JsonObject level = store.find("memberLevels", "id", Store.str(m, "levelId"));
        return level == null ? "" : Store.str(level, "levelName");
    }

    /** The level id if it names a level, else the first non-walk-in level. */
    static String level(Store store, String id) throws GatewayError {
        if (id != null && store.find("memberLevels", "id", id) != null) {
            return id;
        }
        for (JsonElement e : store.list("memberLevels")) {
            if (!Store.bool(e.getAsJsonObject(), "isSanke")) {
                return Store.str(e.getAsJsonObject(), "id");
            }
        }
        return null;
    }

    /** Comma list of tag ids -> array of the known ones. */
    static JsonArray tagIds(Store store, String list) throws GatewayError {
        JsonArray ids = new JsonArray();
        for (String id : list.split(",")) {
            id = id.trim();
            if (id.isEmpty()) {
                continue;
            }
            if (store.find("memberTags", "id", id) == null) {
                throw GatewayError.invalidParam("tagIdList");
            }
            ids.add(id);
        }
        return ids;
    }

    static BigDecimal money(JsonObject m, String field) {
        return CashierMethods.money(Store.str(m, field));
    }

    static boolean contains(JsonObject m, String field, String key) {
        String v = Store.str(m, field);
        return v != null && v.contains(key);
    }

    static void sortDesc(List<JsonObject> rows, final String field) {
        Collections.sort(rows, (a, b) -> String.valueOf(Store.str(b, field)).compareTo(String.valueOf(Store.str(a, field))));
    }

    /** {list: the rows of page pageNo (1-based), hasMore}. */
    static JsonObject page(List<JsonObject> rows, int pageNo) {
        int from = Math.max(0, (pageNo - 1) * PAGE_SIZE);
        int to = Math.min(rows.size(), from + PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) {
            list.add(rows.get(i));
        }
        JsonObject r = new JsonObject();
        r.add("list", list);
        r.addProperty("hasMore", to < rows.size());
        return r;
    }
}
