/*
 * Single entry point for the cashier API calls. Each public method checks
 * NetworkUtils.isActiveNetworkAvailable(); when it is false, nothing is sent, no event is posted
 * and false is returned, so the caller must report the offline case itself. When it is true, the
 * method builds the matching request object from its string arguments and hands it to a private
 * overload. That overload wraps it in a POST GsonRequest to AppConfig.apiUrl, with one fresh
 * listener as both success and error listener, and queues it on the shared NetworkManager. Results
 * arrive later as EventBus events posted by those listeners, not through the boolean.
 */
package com.jalmetor.shengchong.network.cashier;

import com.android.volley.ex.GsonRequest;
import com.lorveto.common.network.BaseResponse;
import com.lorveto.common.network.NetworkManager;
import com.lorveto.common.network.RequestBuilder;
import com.lorveto.common.util.NetworkUtils;
import com.jalmetor.shengchong.api.AppConfig;
import com.jalmetor.shengchong.network.BaseManager;

/**
 *
 * Description 收银台接口管理
 *
 */

public class CashierManager extends BaseManager{

    /**
     * Holder class: the JVM creates instance when getInstance first touches InstanceHolder, and
     * class initialization makes that creation happen once, even across threads.
     */
    private static class InstanceHolder {
        private static CashierManager instance = new CashierManager();
    }

    /**
     * Shared NetworkManager singleton on which every private overload queues its request.
     */
    protected NetworkManager netWork = NetworkManager.getInstance();

    /**
     * Private so the holder's instance is the only one.
     */
    private CashierManager() {
    }

    public static CashierManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 获取商品分类
     */
    public boolean getCategoryList(String sessionId) {
        // A true return only means the request was queued; success or failure of the call itself
        // comes later through GetCategoryListEvent.
        boolean netIsOk = NetworkUtils.isActiveNetworkAvailable();
        if (netIsOk) {
            getCategoryList(new GetCategoryListRequest(sessionId));
        }
        return netIsOk;
    }

    /**
     * Each call gets its own listener, so concurrent requests share no listener state; the same
     * object is passed to setLsn and setErrLsn so both outcomes end in one event type.
     */
    private void getCategoryList(GetCategoryListRequest getCategoryListRequest) {
        GetCategoryListListener lsn = new GetCategoryListListener();
        GsonRequest request = new RequestBuilder<GetCategoryListResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(getCategoryListRequest)
                .setRespClazz(GetCategoryListResponse.class)
                .setLsn(lsn)
                .setErrLsn(lsn)
                .create(getUserAgent());
        netWork.doRequest(request);
    }

    /**
     * 获取商品列表
     */
    public boolean getGoodsList(String sessionId, String categoryId, String keyword, String pageNo, String pageSize, String sort) {
        // All six strings, including pageNo and pageSize, go to GetGoodsListRequest unchanged; no
        // paging arithmetic or validation happens here.
        boolean netIsOk = NetworkUtils.isActiveNetworkAvailable();
        if (netIsOk) {
            getGoodsList(new GetGoodsListRequest(sessionId, categoryId, keyword, pageNo, pageSize, sort));
        }
        return netIsOk;
    }

    private void getGoodsList(GetGoodsListRequest getGoodsListRequest) {
        GetGoodsListListener lsn = new GetGoodsListListener();
        // The user agent passed to create comes from BaseManager's getUserAgent(), as in every
        // overload here.
        GsonRequest request = new RequestBuilder<GetGoodsListResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(getGoodsListRequest)
                .setRespClazz(GetGoodsListResponse.class)
                .setLsn(lsn)
                .setErrLsn(lsn)
                .create(getUserAgent());
        netWork.doRequest(request);
    }

    /**
     * 销售员列表
     */
    public boolean getSalesUserList(String sessionId) {
        boolean netIsOk = NetworkUtils.isActiveNetworkAvailable();
        if (netIsOk) {
            // The sales-user list is requested with GetServerListRequest, and its reply goes
            // through GetServerListListener.
            getSalesUserList(new GetServerListRequest(sessionId));
        }
        return netIsOk;
    }

    private void getSalesUserList(GetServerListRequest getSalesUserListRequest) {
        GetServerListListener lsn = new GetServerListListener();
        GsonRequest request = new RequestBuilder<GetServerListResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(getSalesUserListRequest)
                .setRespClazz(GetServerListResponse.class)
                .setLsn(lsn)
                .setErrLsn(lsn)
                .create(getUserAgent());
        netWork.doRequest(request);
    }

    /**
     * 获提成用户列表
     */
    public boolean getCommissionUserList(String sessionId) {
        boolean netIsOk = NetworkUtils.isActiveNetworkAvailable();
        if (netIsOk) {
            // Sent with GetCommissionUserListRequest, but the reply uses the same listener and
            // response class as getSalesUserList.
            getCommissionUserList(new GetCommissionUserListRequest(sessionId));
        }
        return netIsOk;
    }

    private void getCommissionUserList(GetCommissionUserListRequest getServiceUserListRequest) {
        // Same listener and response type as the sales-user call, so both calls post the same
        // event type and a subscriber cannot tell from the type alone which list arrived.
        GetServerListListener lsn = new GetServerListListener();
        GsonRequest request = new RequestBuilder<GetServerListResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(getServiceUserListRequest)
                .setRespClazz(GetServerListResponse.class)
                .setLsn(lsn)
                .setErrLsn(lsn)
                .create(getUserAgent());
        netWork.doRequest(request);
    }

    /**
     * 获取运营支付信息
     */
    public boolean getOperatePayCashFee(String sessionId, String orderCode, String payTypeStr) {
        boolean netIsOk = NetworkUtils.isActiveNetworkAvailable();
        if (netIsOk) {
            // orderCode and payTypeStr are passed through as given; the fee reply is parsed into
            // GetOperatePayCashFeeResponse.
            getOperatePayCashFee(new GetOperatePayCashFeeRequest(sessionId, orderCode, payTypeStr));
        }
        return netIsOk;
    }

    private void getOperatePayCashFee(GetOperatePayCashFeeRequest getOperatePayCashFeeRequest) {
        GetOperatePayCashFeeListener lsn = new GetOperatePayCashFeeListener();
        GsonRequest request = new RequestBuilder<GetOperatePayCashFeeResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(getOperatePayCashFeeRequest)
                .setRespClazz(GetOperatePayCashFeeResponse.class)
                .setLsn(lsn)
                .setErrLsn(lsn)
                .create(getUserAgent());
        netWork.doRequest(request);
    }

    /**
     * 获取优惠券列表
     */
    public boolean getCouponList(String sessionId, String orderAmount, String status, String memberId, String pageNo) {
        boolean netIsOk = NetworkUtils.isActiveNetworkAvailable();
        if (netIsOk) {
            // The five values go into GetCouponListRequest in this order; the reply is posted as a
            // GetCouponListEvent by GetCouponListListener.
            getCouponList(new GetCouponListRequest(sessionId, orderAmount, status, memberId, pageNo));
        }
        return netIsOk;
    }

    private void getCouponList(GetCouponListRequest getCouponListRequest) {
        GetCouponListListener lsn = new GetCouponListListener();
        GsonRequest request = new RequestBuilder<GetCouponListResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(getCouponListRequest)
                .setRespClazz(GetCouponListResponse.class)
                .setLsn(lsn)
                .setErrLsn(lsn)
                .create(getUserAgent());
        netWork.doRequest(request);
    }

    /**
     * 创建订单
     */
    public boolean postCashOrder(String sessionId, String orderAmount, String payAmount, String ordercoupone, String goodsinfo, String saleuser, String commissionuser) {
        boolean netIsOk = NetworkUtils.isActiveNetworkAvailable();
        if (netIsOk) {
            // Amounts and the goods, sale-user and commission-user values are passed as prepared
            // strings; this method does not format or check them.
            postCashOrder(new PostCashOrderRequest(sessionId, orderAmount, payAmount, ordercoupone, goodsinfo, saleuser, commissionuser));
        }
        return netIsOk;
    }

    private void postCashOrder(PostCashOrderRequest cashOrderRequest) {
        PostCashOrderListener lsn = new PostCashOrderListener();
        // The created order is parsed into PostCashOrderResponse, unlike the card and member calls
        // below, which only read BaseResponse.
        GsonRequest request = new RequestBuilder<PostCashOrderResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(cashOrderRequest)
                .setRespClazz(PostCashOrderResponse.class)
                .setLsn(lsn)
                .setErrLsn(lsn)
                .create(getUserAgent());
        netWork.doRequest(request);
    }

    /**
     * 售卡接口
     */
    public boolean postCardOrder(String sessionId, String cardId, String paycategory, String payinfo, String ordercoupon, String orderamount) {
        boolean netIsOk = NetworkUtils.isActiveNetworkAvailable();
        if (netIsOk) {
            postCardOrder(new PostCardOrderRequest(sessionId, cardId, paycategory, payinfo, ordercoupon, orderamount));
        }
        return netIsOk;
    }

    private void postCardOrder(PostCardOrderRequest postCardOrderRequest) {
        PostCardOrderListener lsn = new PostCardOrderListener();
        // Parsed as plain BaseResponse, so the reply carries only the base fields and no
        // order-specific data.
        GsonRequest request = new RequestBuilder<BaseResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(postCardOrderRequest)
                .setRespClazz(BaseResponse.class)
                .setLsn(lsn)
                .setErrLsn(lsn)
                .create(getUserAgent());
        netWork.doRequest(request);
    }

    /**
     * 获会员等级列表
     */
    public boolean getMemberLevelList(String sessionId) {
        // As with the other getters, false means nothing was queued and GetMemberLevelListListener
        // will not be called.
        boolean netIsOk = NetworkUtils.isActiveNetworkAvailable();
        if (netIsOk) {
            getMemberLevelList(new GetMemberLevelListRequest(sessionId));
        }
        return netIsOk;
    }

    private void getMemberLevelList(GetMemberLevelListRequest getMemberLevelListRequest) {
        GetMemberLevelListListener lsn = new GetMemberLevelListListener();
        GsonRequest request = new RequestBuilder<GetMemberLevelListResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(getMemberLevelListRequest)
                .setRespClazz(GetMemberLevelListResponse.class)
                .setLsn(lsn)
                .setErrLsn(lsn)
                .create(getUserAgent());
        netWork.doRequest(request);
    }

    /**
     * 会员充值接口
     */
    public boolean postMemberCharge(String sessionId, String mianmoney, String cardNo, String chargetype, String chargecash, String chargegood, String payway, String ordercoupon, String orderamount, String waiterId, String paycategory, String payinfo, String memberId) {
        boolean netIsOk = NetworkUtils.isActiveNetworkAvailable();
        if (netIsOk) {
            // Thirteen strings are passed positionally to PostMemberChargeRequest; because all are
            // String, the compiler cannot catch a swapped pair, so keep this order in step with
            // that constructor.
            postMemberCharge(new PostMemberChargeRequest(sessionId, mianmoney, cardNo, chargetype, chargecash, chargegood, payway, ordercoupon, orderamount, waiterId, paycategory, payinfo, memberId));
        }
        return netIsOk;
    }

    private void postMemberCharge(PostMemberChargeRequest postMemberChargeRequest) {
        PostMemberChargeListener lsn = new PostMemberChargeListener();
        // Only BaseResponse is parsed, so PostMemberChargeListener receives no charge-specific
        // payload.
        GsonRequest request = new RequestBuilder<BaseResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(postMemberChargeRequest)
                .setRespClazz(BaseResponse.class)
                .setLsn(lsn)
                .setErrLsn(lsn)
                .create(getUserAgent());
        netWork.doRequest(request);
    }

    /**
     * 充值续期
     */
    public boolean postCardExpired(String sessionId, String cardid, String renewtime) {
        boolean netIsOk = NetworkUtils.isActiveNetworkAvailable();
        if (netIsOk) {
            // cardid and renewtime go to PostCardExpiredRequest as given, and the reply is read as
            // BaseResponse.
            postCardExpired(new PostCardExpiredRequest(sessionId, cardid, renewtime));
        }
        return netIsOk;
    }

    private void postCardExpired(PostCardExpiredRequest postCardExpiredRequest) {
        PostCardExpiredListener lsn = new PostCardExpiredListener();
        GsonRequest request = new RequestBuilder<BaseResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(postCardExpiredRequest)
                .setRespClazz(BaseResponse.class)
                .setLsn(lsn)
                .setErrLsn(lsn)
                .create(getUserAgent());
        netWork.doRequest(request);
    }

    /**
     *获取基础卡列表
     */
    public boolean getBaseCardList(String sessionId) {
        boolean netIsOk = NetworkUtils.isActiveNetworkAvailable();
        if (netIsOk) {
            getBaseCardList(new GetBaseCardListRequest(sessionId));
        }
        return netIsOk;
    }

    private void getBaseCardList(GetBaseCardListRequest getBaseCardListRequest) {
        // Reported as a GetBaseCardListEvent: status 0 with the response, or 1 on network failure.
        GetBaseCardListListener lsn = new GetBaseCardListListener();
        GsonRequest request = new RequestBuilder<GetBaseCardListResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(getBaseCardListRequest)
                .setRespClazz(GetBaseCardListResponse.class)
                .setLsn(lsn)
                .setErrLsn(lsn)
                .create(getUserAgent());
        netWork.doRequest(request);
    }

    /**
     * 创建新卡
     */
    public boolean postCreateCard(String sessionId, String cardNo, String cardid, String mianmoney, String chargecash, String chargegood, String payway, String ordercoupon, String orderamount, String waiterid, String payinfo) {
        boolean netIsOk = NetworkUtils.isActiveNetworkAvailable();
        if (netIsOk) {
            // Eleven string arguments are passed by position to PostCreateCardRequest, so their
            // order here must match that constructor.
            postCreateCard(new PostCreateCardRequest(sessionId, cardNo, cardid, mianmoney, chargecash, chargegood, payway, ordercoupon, orderamount, waiterid, payinfo));
        }
        return netIsOk;
    }

    private void postCreateCard(PostCreateCardRequest postCreateCardRequest) {
        PostCreateCardListener lsn = new PostCreateCardListener();
        // As with the other post calls except postCashOrder, the reply is parsed only as
        // BaseResponse.
        GsonRequest request = new RequestBuilder<BaseResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(postCreateCardRequest)
                .setRespClazz(BaseResponse.class)
                .setLsn(lsn)
                .setErrLsn(lsn)
                .create(getUserAgent());
        netWork.doRequest(request);
    }

}
