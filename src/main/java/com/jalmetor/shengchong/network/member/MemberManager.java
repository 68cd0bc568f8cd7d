/*
 * Gives the screens one entry point for member-related API calls. Each public method first checks
 * NetworkUtils.isActiveNetworkAvailable(). If a network is up, it builds the matching signed
 * request object, hands it to a private overload and returns true; otherwise it returns false,
 * sends nothing, and no event will follow. Each private overload pairs the request with a fresh
 * listener and wraps both in a POST GsonRequest aimed at AppConfig.apiUrl, with the reply parsed
 * into the given response class, then passes it to the shared NetworkManager. Results reach
 * callers only through the events those listeners post.
 */
package com.jalmetor.shengchong.network.member;

import com.android.volley.ex.GsonRequest;
import com.lorveto.common.network.BaseResponse;
import com.lorveto.common.network.NetworkManager;
import com.lorveto.common.network.RequestBuilder;
import com.lorveto.common.util.NetworkUtils;
import com.jalmetor.shengchong.api.AppConfig;
import com.jalmetor.shengchong.network.BaseManager;

public class MemberManager extends BaseManager {
    /**
     * Fetched once when the singleton is built and shared by every request this manager sends.
     */
    protected NetworkManager network = NetworkManager.getInstance();

    /**
     * Private so the only instance is the one held by InstanceHolder.
     */
    private MemberManager() {
    }

    public static MemberManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Holder idiom: the JVM creates the instance on the first getInstance call, and class
     * initialisation guarantees it is created only once even with concurrent callers.
     */
    private static class InstanceHolder {
        private static MemberManager instance = new MemberManager();
    }

    /**
     * Example: memberOrderListGet("42", 2, sid) with the network up sends a request whose pageNo
     * is the string "2" and returns true; with no network it returns false at once and no
     * MemberOrderListGetEvent is posted.
     */
    public boolean memberOrderListGet(String memberId, int pageNo, String sessionId) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            memberOrderListGet(new MemberOrderListGetRequest(memberId, pageNo, sessionId));
            return true;
        }
        return false;
    }

    /**
     * Returns true only when the request was handed on; the result then arrives later as a
     * MemberDetailGetEvent.
     */
    public boolean memberDetailGet(String memberId, String sessionId) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            memberDetailGet(new MemberDetailGetRequest(memberId, sessionId));
            return true;
        }
        return false;
    }

    /**
     * Paging values are passed through unchanged as strings, with no range check here.
     */
    public boolean getMemberList(String sessionId, String pageNum, String pageSize) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            getMemberList(new GetMemberListRequest(sessionId, pageNum, pageSize));
            return true;
        }
        return false;
    }

    /**
     * Takes sessionId first, unlike memberDetailGet, which takes memberId first, so callers must
     * follow each method's own order.
     */
    public boolean getMemberCardList(String sessionId, String memberId) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            getMemberCardList(new GetMemberCardListRequest(sessionId, memberId));
            return true;
        }
        return false;
    }

    /**
     * pageNo and pageSize reach the request exactly as given, e.g. "1" and "20", with no parsing
     * or defaults.
     */
    public boolean getCardRecord(String sessionId, String memberId, String pageNo, String pageSize) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            getCardRecord(new GetCardRecordRequest(sessionId, memberId, pageNo, pageSize));
            return true;
        }
        return false;
    }

    /**
     * Unlike memberOrderListGet, which takes an int page, this method takes pageNo already as a
     * string.
     */
    public boolean getMemberOrder(String sessionId, String memberId, String pageNo) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            getMemberOrder(new GetMemberOrderRequest(sessionId, memberId, pageNo));
            return true;
        }
        return false;
    }

    public boolean getMemberCoupon(String sessionId, String memberId, String pageNo, String pageSize) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            getMemberCoupon(new GetMemberCouponRequest(sessionId, memberId, pageNo, pageSize));
            return true;
        }
        return false;
    }

    /**
     * Takes memberId first but passes sessionId before memberId to GetPetInfoRequest, so the two
     * must stay in that order if either signature changes.
     */
    public boolean getPetInfo(String memberId, String sessionId) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            getPetInfo(new GetPetInfoRequest(sessionId, memberId));
            return true;
        }
        return false;
    }

    public boolean getMemberTagList(String sessionId) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            getMemberTagList(new GetMemberTagListRequest(sessionId));
            return true;
        }
        return false;
    }
    /**
     * Each field is forwarded as a string in the order the request constructor expects, and the
     * outcome is posted by PostAddMemberListener as a PostAddMemberEvent.
     */
    public boolean postAddMember(String sessionId, String memberName, String memberCardId, String mobile,
                                 String remark, String nick, String sex, String birthday, String level, String tagIdList){
        if (NetworkUtils.isActiveNetworkAvailable()) {
            postAddMember(new PostAddMemberRequest(sessionId, memberName, memberCardId, mobile, remark, nick, sex, birthday,
                    level, tagIdList));
            return true;
        }
        return false;
    }
    /**
     * Parameter order here and in PostUpdateMemberRequest must match exactly: all twelve values
     * are strings, so a swap would still compile.
     */
    public boolean postUpdateMember(String sessionId, String id, String mobile, String memberCardId,
                                    String memberName, String nick, String sex, String address, String birthday,
                                    String level, String isLevelLock, String remark){
        if (NetworkUtils.isActiveNetworkAvailable()) {
            postUpdateMember(new PostUpdateMemberRequest(sessionId, id, mobile, memberCardId, memberName,
                    nick, sex, address, birthday, level, isLevelLock, remark));
            return true;
        }
        return false;
    }
    public boolean postUpdateMemberTag(String sessionId, String memberId, String tagIdList){
        if (NetworkUtils.isActiveNetworkAvailable()) {
            postUpdateMemberTag(new PostUpdateMemberTagRequest(sessionId, memberId, tagIdList));
            return true;
        }
        return false;
    }

    /**
     * The reply is parsed only into a plain BaseResponse, as in the other two post calls, so no
     * fields beyond BaseResponse's are read.
     */
    private void postUpdateMemberTag(PostUpdateMemberTagRequest request) {
        PostUpdateMemberTagListener lsn = new PostUpdateMemberTagListener();
        GsonRequest gsonRequest =
                new RequestBuilder<BaseResponse>()
                        .setPOST()
                        .setUrl(AppConfig.apiUrl)
                        .setBody(request)
                        .setRespClazz(BaseResponse.class)
                        .setLsn(lsn)
                        .setErrLsn(lsn)
                        .create(getUserAgent());

        network.doRequest(gsonRequest);
    }

    private void postUpdateMember(PostUpdateMemberRequest request) {
        PostUpdateMemberListener lsn = new PostUpdateMemberListener();
        GsonRequest gsonRequest =
                new RequestBuilder<BaseResponse>()
                        .setPOST()
                        .setUrl(AppConfig.apiUrl)
                        .setBody(request)
                        .setRespClazz(BaseResponse.class)
                        .setLsn(lsn)
                        .setErrLsn(lsn)
                        .create(getUserAgent());

        network.doRequest(gsonRequest);
    }

    private void postAddMember(PostAddMemberRequest request) {
        PostAddMemberListener lsn = new PostAddMemberListener();
        GsonRequest gsonRequest =
                new RequestBuilder<BaseResponse>()
                        .setPOST()
                        .setUrl(AppConfig.apiUrl)
                        .setBody(request)
                        .setRespClazz(BaseResponse.class)
                        .setLsn(lsn)
                        .setErrLsn(lsn)
                        .create(getUserAgent());

        network.doRequest(gsonRequest);
    }

    /**
     * Built like the other private senders, with only the listener and response class differing,
     * so a new call can follow this pattern.
     */
    private void getMemberTagList(GetMemberTagListRequest request) {
        GetMemberTagListListener lsn = new GetMemberTagListListener();
        GsonRequest gsonRequest =
                new RequestBuilder<GetMemberTagListResponse>()
                        .setPOST()
                        .setUrl(AppConfig.apiUrl)
                        .setBody(request)
                        .setRespClazz(GetMemberTagListResponse.class)
                        .setLsn(lsn)
                        .setErrLsn(lsn)
                        .create(getUserAgent());

        network.doRequest(gsonRequest);
    }

    private void memberOrderListGet(MemberOrderListGetRequest request) {
        // Unlike the tag, card and record listeners, this one receives the request so it can read
        // its method name when the session has to be renewed.
        MemberOrderListGetListener lsn = new MemberOrderListGetListener(request);
        GsonRequest gsonRequest =
                new RequestBuilder<MemberOrderListGetResponse>()
                        .setPOST()
                        .setUrl(AppConfig.apiUrl)
                        .setBody(request)
                        .setRespClazz(MemberOrderListGetResponse.class)
                        .setLsn(lsn)
                        .setErrLsn(lsn)
                        .create(getUserAgent());

        network.doRequest(gsonRequest);
    }

    private void memberDetailGet(MemberDetailGetRequest request) {
        // The listener keeps the request to pass its method name, member.detail.get, to the
        // re-login call on error code 21.
        MemberDetailGetListener lsn = new MemberDetailGetListener(request);
        GsonRequest gsonRequest =
                new RequestBuilder<MemberDetailGetResponse>()
                        .setPOST()
                        .setUrl(AppConfig.apiUrl)
                        .setBody(request)
                        .setRespClazz(MemberDetailGetResponse.class)
                        .setLsn(lsn)
                        .setErrLsn(lsn)
                        .create(getUserAgent());

        network.doRequest(gsonRequest);
    }

    private void getMemberList(GetMemberListRequest request) {
        // Like the order-list and detail listeners, this one is given the request object.
        GetMemberListListener lsn = new GetMemberListListener(request);
        GsonRequest gsonRequest =
                new RequestBuilder<GetMemberListResponse>()
                        .setPOST()
                        .setUrl(AppConfig.apiUrl)
                        .setBody(request)
                        .setRespClazz(GetMemberListResponse.class)
                        .setLsn(lsn)
                        .setErrLsn(lsn)
                        .create(getUserAgent());

        network.doRequest(gsonRequest);
    }

    private void getMemberCardList(GetMemberCardListRequest request) {
        GetMemberCardListListener lsn = new GetMemberCardListListener();
        GsonRequest gsonRequest =
                new RequestBuilder<GetMemberCardListResponse>()
                        .setPOST()
                        .setUrl(AppConfig.apiUrl)
                        .setBody(request)
                        .setRespClazz(GetMemberCardListResponse.class)
                        .setLsn(lsn)
                        .setErrLsn(lsn)
                        .create(getUserAgent());

        network.doRequest(gsonRequest);
    }

    private void getCardRecord(GetCardRecordRequest request) {
        GetCardRecordListener lsn = new GetCardRecordListener();
        GsonRequest gsonRequest =
                new RequestBuilder<GetCardRecordResponse>()
                        .setPOST()
                        .setUrl(AppConfig.apiUrl)
                        .setBody(request)
                        .setRespClazz(GetCardRecordResponse.class)
                        .setLsn(lsn)
                        .setErrLsn(lsn)
                        .create(getUserAgent());

        network.doRequest(gsonRequest);
    }

    private void getMemberOrder(GetMemberOrderRequest request) {
        GetMemberOrderListener lsn = new GetMemberOrderListener();
        GsonRequest gsonRequest =
                new RequestBuilder<GetMemberOrderResponse>()
                        .setPOST()
                        .setUrl(AppConfig.apiUrl)
                        .setBody(request)
                        .setRespClazz(GetMemberOrderResponse.class)
                        .setLsn(lsn)
                        .setErrLsn(lsn)
                        .create(getUserAgent());

        network.doRequest(gsonRequest);
    }

    private void getMemberCoupon(GetMemberCouponRequest request) {
        // This listener is also given the request object.
        GetMemberCouponListener lsn = new GetMemberCouponListener(request);
        GsonRequest gsonRequest =
                new RequestBuilder<GetMemberCouponResponse>()
                        .setPOST()
                        .setUrl(AppConfig.apiUrl)
                        .setBody(request)
                        .setRespClazz(GetMemberCouponResponse.class)
                        .setLsn(lsn)
                        .setErrLsn(lsn)
                        .create(getUserAgent());

        network.doRequest(gsonRequest);
    }

    private void getPetInfo(GetPetInfoRequest request) {
        // GetPetInfoListener is built without the request, and the reply is parsed into
        // GetPetInfoResponse, which does not extend BaseResponse.
        GetPetInfoListener lsn = new GetPetInfoListener();
        GsonRequest gsonRequest =
                new RequestBuilder<GetPetInfoResponse>()
                        .setPOST()
                        .setUrl(AppConfig.apiUrl)
                        .setBody(request)
                        .setRespClazz(GetPetInfoResponse.class)
                        .setLsn(lsn)
                        .setErrLsn(lsn)
                        .create(getUserAgent());

        network.doRequest(gsonRequest);
    }
}
