/*
 * Singleton that sends every work-related API call. Each public method first checks for an active
 * network. If there is none, it returns false and sends nothing. Otherwise it builds the typed
 * request object and hands it to a private overload. That overload creates a listener that serves
 * as both the success and the error callback, builds a POST GsonRequest to AppConfig.apiUrl with
 * the matching response class, and passes it to the shared NetworkManager. A true return means
 * only that the request was handed off; the result is delivered to the listener.
 */
package com.jalmetor.shengchong.network.work;

import com.android.volley.ex.GsonRequest;
import com.lorveto.common.network.NetworkManager;
import com.lorveto.common.network.RequestBuilder;
import com.lorveto.common.network.SimpleBooleanResponse;
import com.lorveto.common.util.NetworkUtils;
import com.jalmetor.shengchong.api.AppConfig;
import com.jalmetor.shengchong.network.BaseManager;

public class WorkManager extends BaseManager {

    /**
     * The shared NetworkManager, captured once when the singleton is built; every private overload
     * sends through its doRequest.
     */
    protected NetworkManager network;

    /**
     * The constructor is private, so the only instance comes from getInstance.
     */
    private WorkManager() {
        network = NetworkManager.getInstance();
    }

    public static WorkManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Holder-class idiom: the JVM initializes InstanceHolder on the first getInstance call and
     * creates the instance then. Class initialization ensures this happens only once, even across
     * threads.
     */
    private static class InstanceHolder {
        private static WorkManager instance = new WorkManager();
    }

    /**
     * 获取主列表 （圈子）
     */
    public boolean workListGet(final String memberId, int pageNo, String creator, String ssid, String workType) {
        // ret stays false when no active network is reported, which tells the caller that no
        // request was built and no listener callback will follow.
        boolean ret = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            ret = true;
            // This resolves to the private overload that takes a WorkListGetRequest, because the
            // argument type differs from this public method's signature.
            workListGet(new WorkListGetRequest(memberId, pageNo, creator, ssid, workType));
        }
        return ret;
    }

    /**
     * 我发布的
     */
    public boolean myPublishworkListGet(final String memberId, int pageNo, String creator, String ssid, String workType) {
        boolean ret = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            ret = true;
            myPublishWorkListGet(new MyPublishWorkListGetRequest(memberId, pageNo, creator, ssid, workType));
        }
        return ret;
    }

    /**
     * 提交圈子评论
     */
    public boolean workCommentSubmit(String workId, String comment, String ssid) {
        boolean ret = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            ret = true;
            // WorkCommentSubmitRequest takes comment before workId, which is the reverse of this
            // method's parameter order.
            workCommentSubmit(new WorkCommentSubmitRequest(comment, workId, ssid));
        }
        return ret;
    }

    /**
     * 获取员工列表
     */
    public boolean workEmpListGet(String ssid, String workType) {
        boolean ret = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            ret = true;
            // WorkEmpListGetRequest takes workType first and ssid second, which is reversed from
            // this method's arguments.
            WorkEmpListGet(new WorkEmpListGetRequest(workType, ssid));
        }
        return ret;
    }

    /**
     * 创建圈子信息
     */
    public boolean workInfoSave(String paramType, String content, String image, String refEmpIds, String memberId, String remindTime, String workType, String ssid) {
        boolean ret = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            ret = true;
            // The arguments pass through in the same order. WorkInfoSaveRequest's constructor
            // decides which of them are optional.
            workInfoSave(new WorkInfoSaveRequest(paramType, content, image, refEmpIds, memberId, remindTime, workType, ssid));
        }
        return ret;
    }


    /**
     * 获取圈子评论列表
     */
    public boolean workCommentListGet(String workId, int pageNo, String ssid) {
        boolean ret = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            ret = true;
            workCommentListGet(new WorkCommentListGetRequest(workId, pageNo, ssid));
        }
        return ret;
    }


    /**
     * 删除圈子信息
     */
    public boolean workInfoDelete(String workId, String ssid) {
        boolean ret = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            ret = true;
            workInfoDelete(new WorkInfoDeleteRequest(workId, ssid));
        }
        return ret;
    }

    /**
     * 获取圈子详情
     */
    public boolean workDetailGet(String workId, String ssid) {
        boolean ret = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            ret = true;
            workDetailGet(new WorkDetailGetRequest(workId, ssid));
        }
        return ret;
    }


    /**
     * Every private overload follows this pattern. All calls share one URL, and the method
     * parameter inside the signed request body tells them apart. One listener is registered as
     * both the success and the error listener, so it sees either the parsed response or the error.
     * The response class set here must match the type the listener accepts.
     */
    private void workListGet(WorkListGetRequest req) {
        WorkListGetListener lsn = new WorkListGetListener(req);
        GsonRequest<WorkListGetResponse> greq = new RequestBuilder<WorkListGetResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(req)
                .setRespClazz(WorkListGetResponse.class)
                .setLsn(lsn)
                .setErrLsn(lsn)
                .create(getUserAgent());
        // Nothing is kept after the request is handed to NetworkManager, so this class holds no
        // reference that could be used to cancel it.
        network.doRequest(greq);
    }

    private void myPublishWorkListGet(MyPublishWorkListGetRequest req) {
        MyPublishWorkListGetListener lsn = new MyPublishWorkListGetListener(req);
        GsonRequest<MyPublishWorkListGetResponse> greq = new RequestBuilder<MyPublishWorkListGetResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(req)
                .setRespClazz(MyPublishWorkListGetResponse.class)
                .setLsn(lsn)
                .setErrLsn(lsn)
                .create(getUserAgent());
        network.doRequest(greq);
    }

    private void workCommentSubmit(WorkCommentSubmitRequest req) {
        WorkCommentSubmitListener lsn = new WorkCommentSubmitListener(req);
        // Submit, save and delete all parse into SimpleBooleanResponse rather than a dedicated
        // response type.
        GsonRequest<SimpleBooleanResponse> greq = new RequestBuilder<SimpleBooleanResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(req)
                .setRespClazz(SimpleBooleanResponse.class)
                .setLsn(lsn)
                .setErrLsn(lsn)
                .create(getUserAgent());
        network.doRequest(greq);
    }


    private void WorkEmpListGet(WorkEmpListGetRequest req) {
        WorkEmpListGetListener lsn = new WorkEmpListGetListener(req);
        GsonRequest<WorkEmpListGetResponse> greq = new RequestBuilder<WorkEmpListGetResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(req)
                .setRespClazz(WorkEmpListGetResponse.class)
                .setLsn(lsn)
                .setErrLsn(lsn)
                .create(getUserAgent());
        network.doRequest(greq);
    }


    private void workInfoSave(WorkInfoSaveRequest req) {
        WorkInfoSaveListener lsn = new WorkInfoSaveListener(req);
        GsonRequest<SimpleBooleanResponse> greq = new RequestBuilder<SimpleBooleanResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(req)
                .setRespClazz(SimpleBooleanResponse.class)
                .setLsn(lsn)
                .setErrLsn(lsn)
                .create(getUserAgent());
        network.doRequest(greq);
    }


    private void workCommentListGet(WorkCommentListGetRequest req) {
        WorkCommentListGetListener lsn = new WorkCommentListGetListener(req);
        GsonRequest<WorkCommentListGetResponse> greq = new RequestBuilder<WorkCommentListGetResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(req)
                .setRespClazz(WorkCommentListGetResponse.class)
                .setLsn(lsn)
                .setErrLsn(lsn)
                .create(getUserAgent());
        network.doRequest(greq);
    }

    private void workInfoDelete(WorkInfoDeleteRequest req) {
        WorkInfoDeleteListener lsn = new WorkInfoDeleteListener(req);
        GsonRequest<SimpleBooleanResponse> greq = new RequestBuilder<SimpleBooleanResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(req)
                .setRespClazz(SimpleBooleanResponse.class)
                .setLsn(lsn)
                .setErrLsn(lsn)
                .create(getUserAgent());
        network.doRequest(greq);
    }

    private void workDetailGet(WorkDetailGetRequest req) {
        WorkDetailGetListener lsn = new WorkDetailGetListener(req);
        // The detail call pairs WorkDetailGetListener with WorkDetailGetResponse. Like the others,
        // it is a POST whose body is the signed parameter map of the request.
        GsonRequest<WorkDetailGetResponse> greq = new RequestBuilder<WorkDetailGetResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(req)
                .setRespClazz(WorkDetailGetResponse.class)
                .setLsn(lsn)
                .setErrLsn(lsn)
                .create(getUserAgent());
        network.doRequest(greq);
    }

}
