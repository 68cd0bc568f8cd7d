/*
 * Single entry point for the reservation calls. Each public method checks for an active network,
 * builds the matching signed request and hands it to a private method. That method wraps the
 * request in a POST GsonRequest to AppConfig.apiUrl and passes it to the shared NetworkManager. A
 * true return only means the request was handed over. The reply or failure arrives later as an
 * event posted by that request's listener, so callers must already be subscribed on EventBus.
 */
package com.jalmetor.shengchong.network.reserve;

import com.android.volley.ex.GsonRequest;
import com.lorveto.common.util.NetworkUtils;
import com.lorveto.common.network.NetworkManager;
import com.lorveto.common.network.RequestBuilder;
import com.jalmetor.shengchong.api.AppConfig;
import com.jalmetor.shengchong.network.BaseManager;

public class ReserveManager extends BaseManager {

    /**
     * Fetched once when the singleton is built; every private send method passes its GsonRequest
     * here.
     */
    protected  NetworkManager network = NetworkManager.getInstance();

    /**
     * Holder idiom: the JVM initialises this nested class, and so creates the instance, on the
     * first getInstance call, and class initialisation runs only once even when calls overlap.
     */
    private static class InstanceHolder {
        private static ReserveManager instance = new ReserveManager();
    }

    public static ReserveManager getInstance() {
        return ReserveManager.InstanceHolder.instance;
    }

    /**
     * Private, so the holder's field is the only instance.
     */
    private ReserveManager() {
    }

    /**
     * Returns false and builds nothing when NetworkUtils reports no active network. In that case
     * no GetReserveEvent is posted either, so the caller must handle false itself. Every public
     * method below repeats this check-then-send shape.
     */
    public boolean getReserveList(String date, String uid, String status, String sessionId) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            // The request object is built only here, so its timestamp and sign are computed at
            // call time, right before sending.
            getReserveList(new GetReserveRequest(date,uid,status,sessionId));
            return true;
        }
        return false;
    }

    public boolean getGoodsType(String sessionId, String goodsType) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            getGoodsType(new GetGoodsTypeRequest(sessionId, goodsType));
            return true;
        }
        return false;
    }

    public boolean getGoodsList(String sessionId, String categoryId, String goodsType,String pageNo ) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            getGoodsList(new GetGoodsListRequest(sessionId, categoryId, goodsType,pageNo));
            return true;
        }
        return false;
    }

    /**
     * All eleven values are passed on unchanged in this order; because each is a String, swapping
     * two such as boyCnt and girlCnt still compiles and sends wrong values.
     */
    public boolean addReserve(String reserveDay, String reserveTime, String boyCnt, String girlCnt, String boyNames, String girlNames, String goodsIds, String goodsNums, String userName, String userPhone, String sessionId) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            addReserve(new AddReserveRequest(reserveDay,reserveTime,boyCnt,girlCnt,boyNames,girlNames,goodsIds,goodsNums,userName,userPhone,sessionId));
            return true;
        }
        return false;
    }

    /**
     * Same argument list as addReserve, with reserveId placed first.
     */
    public boolean editReserve(String reserveId ,String reserveDay, String reserveTime, String boyCnt, String girlCnt, String boyNames, String girlNames, String goodsIds, String goodsNums, String userName, String userPhone, String sessionId) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            editReserve(new EditReserveRequest(reserveId,reserveDay,reserveTime,boyCnt,girlCnt,boyNames,girlNames,goodsIds,goodsNums,userName,userPhone,sessionId));
            return true;
        }
        return false;
    }

    public boolean getReserveDetail(String sessionId, String reserveId) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            getReserveDetail(new GetReserveDetailRequest(sessionId, reserveId));
            return true;
        }
        return false;
    }

    /**
     * The status string is forwarded as is; no value check happens here.
     */
    public boolean changeReserveStatus(String sessionId, String reserveId, String status) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            changeReserveStatus(new ChangeReserveStatusRequest(sessionId, reserveId, status));
            return true;
        }
        return false;
    }

    public boolean deleteReserve(String sessionId, String reserveId) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            deleteReserve(new DeleteReserveRequest(sessionId, reserveId));
            return true;
        }
        return false;
    }

    public boolean cancelReserve(String sessionId, String reserveId) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            cancelReserve(new CancelReserveRequest(sessionId, reserveId));
            return true;
        }
        return false;
    }

    /**
     * startTime and endTime end up under the keys st and et inside GetHasReserveRequest.
     */
    public boolean getHasReserve(String sessionId,String userId,String startTime,String endTime ) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            getHasReserve(new GetHasReserveRequest(sessionId,userId,startTime,endTime));
            return true;
        }
        return false;
    }

    /**
     * Creates a fresh GetReserveListener for each call and registers it as both success and error
     * listener, so one object turns either outcome into a GetReserveEvent.
     */
    private void getReserveList(GetReserveRequest request) {
        GetReserveListener listener = new GetReserveListener();
        // The request object itself is the body, and GetReserveResponse.class tells the builder
        // which type to parse the reply into; create receives the inherited user agent.
        GsonRequest req = new RequestBuilder<GetReserveResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(GetReserveResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        // The result is not returned from here; it reaches subscribers only through the listener
        // above.
        network.doRequest(req);
    }

    private void getGoodsType(GetGoodsTypeRequest request) {
        GetGoodsTypeListener listener = new GetGoodsTypeListener();
        // Same builder chain as getReserveList. The listener and the response class must match,
        // since GetGoodsTypeListener is typed on GetGoodsTypeResponse.
        GsonRequest req = new RequestBuilder<GetGoodsTypeResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(GetGoodsTypeResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(req);
    }
    private void getGoodsList(GetGoodsListRequest request) {
        // No paging state is kept here; the caller supplies pageNo on every call.
        GetGoodsListListener listener = new GetGoodsListListener();
        GsonRequest req = new RequestBuilder<GetGoodsListResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(GetGoodsListResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(req);
    }

    private void addReserve(AddReserveRequest request) {
        AddReserveListener listener = new AddReserveListener();
        GsonRequest req = new RequestBuilder<AddReserveResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(AddReserveResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(req);
    }

    /**
     * Mirrors addReserve's sending path, with its own listener and response type.
     */
    private void editReserve(EditReserveRequest request) {
        EditReserveListener listener = new EditReserveListener();
        GsonRequest req = new RequestBuilder<EditReserveResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(EditReserveResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(req);
    }

    /**
     * Paired with GetReserveDetailListener, which posts a GetReserveDetailEvent carrying this
     * response type.
     */
    private void getReserveDetail(GetReserveDetailRequest request) {
        GetReserveDetailListener listener = new GetReserveDetailListener();
        GsonRequest req = new RequestBuilder<GetReserveDetailResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(GetReserveDetailResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(req);
    }

    private void changeReserveStatus(ChangeReserveStatusRequest request) {
        // The listener and response names are shortened to ChangeRe, while the request is
        // ChangeReserveStatusRequest; the three belong together.
        ChangeReStatusListener listener = new ChangeReStatusListener();
        GsonRequest req = new RequestBuilder<ChangeReStatusResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(ChangeReStatusResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(req);
    }

    private void deleteReserve(DeleteReserveRequest request) {
        DeleteReserveListener listener = new DeleteReserveListener();
        GsonRequest req = new RequestBuilder<DeleteReserveResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(DeleteReserveResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(req);
    }

    /**
     * Cancel and delete take the same two arguments but use separate request, listener and
     * response types.
     */
    private void cancelReserve(CancelReserveRequest request) {
        CancelReserveListener listener = new CancelReserveListener();
        GsonRequest req = new RequestBuilder<CancelReserveResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(CancelReserveResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(req);
    }
    private void getHasReserve(GetHasReserveRequest request) {
        // GetHasReserveListener posts a GetHasReserveEvent whose response may hold a null data
        // object.
        GetHasReserveListener listener = new GetHasReserveListener();
        GsonRequest req = new RequestBuilder<GetHasReserveResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(GetHasReserveResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        // Like every send method here, this returns nothing; the result arrives only as an
        // EventBus event.
        network.doRequest(req);
    }


}
