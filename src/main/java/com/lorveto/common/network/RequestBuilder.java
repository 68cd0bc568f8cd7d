/*
 * Fluent builder that collects the HTTP method, URL, parameter body, response class and listeners,
 * then turns them into a GsonRequest in create. Setters can be called in any order, and create may
 * be called more than once.
 */
package com.lorveto.common.network;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ex.GsonRequest;
import com.lorveto.common.App;

import java.util.HashMap;
import java.util.Map;

public class RequestBuilder<T> {
    private BaseRequest request;
    /**
     * Left unset it is 0, which is Volley's GET.
     */
    private int mtd;
    private String url;
    private Response.Listener<T> lsn;
    private Response.ErrorListener errLsn;
    private Class<T> respClazz;

    public RequestBuilder<T> setGET() {
        this.mtd = Request.Method.GET;
        return this;
    }

    public RequestBuilder<T> setPOST() {
        this.mtd = Request.Method.POST;
        return this;
    }

    public RequestBuilder<T> setUrl(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder<T> setBody(BaseRequest baseRequest) {
        this.request = baseRequest;
        return this;
    }

    public RequestBuilder<T> setRespClazz(Class<T> clazz) {
        this.respClazz = clazz;
        return this;
    }

    public RequestBuilder<T> setLsn(Response.Listener<T> lsn) {
        this.lsn = lsn;
        return this;
    }

    public RequestBuilder<T> setErrLsn(Response.ErrorListener errLsn) {
        this.errLsn = errLsn;
        return this;
    }

    public GsonRequest<T> create(String userAgent) {
        // Headers stay null when no user agent is given.
        Map<String, String> headers = null;
        if (!TextUtils.isEmpty(userAgent)) {
            headers = new HashMap<>();
            headers.put("User-Agent", userAgent);
            if (App.debugEnabled) {
                Log.e("http userAgent", userAgent);
            }
        }
        // setBody must have been called first, or reading the parameters fails; the map passed is
        // the body's own map.
        return new GsonRequest<T>(mtd, url, respClazz,
                headers, request.getRequestParams(), lsn, errLsn);
    }


}
