/*
 * Builds the signed parameters for a wms.goods.list call: session, category id, shelf flag,
 * keyword, page number and page size. All of these are taken as strings, then method, v and
 * timestamp are added, and signing comes last so sign covers every entry.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;
import com.orhanobut.logger.Logger;

public class GoodsListRequest extends BaseRequest {
    private String method = "wms.goods.list";
    private String v = "1.0";

    public GoodsListRequest(String sessionId, String goodsCategoryId, String isShelf,
                            String keyword, String pageNo, String pageSize) {

        // All six arguments are put exactly as given, with no empty check, so pageNo and pageSize
        // arrive already formatted as strings.
        mParams.put("sessionId", sessionId);
        mParams.put("goodsCategoryId", goodsCategoryId);
        mParams.put("isShelf", isShelf);
        mParams.put("keyword", keyword);
        mParams.put("pageNo", pageNo);
        mParams.put("pageSize", pageSize);

        // Logs only the six request-specific key names, since the common parameters are added
        // after this line.
        Logger.d(mParams.keySet().toString());
        setCommonParams();
        signParams();
    }

    @Override
    public void setCommonParams() {
        mParams.put("method", method);
        mParams.put("v", v);
        mParams.put("timestamp", getTimeStamp());
    }

    @Override
    public void signParams() {
        mParams.put("appKey", "YOUR_APP_KEY");
        mParams.put("sign", SignUtils.sign(mParams, "YOUR_APP_SECRET"));
    }

    public String getMethodName() {
        return method;
    }
}
