/*
 * Builds the signed "goods.list.get" request, which filters by bar code, search key, page and
 * category for a session and member.
 */
package com.jalmetor.shengchong.network.cashier;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class GetGoodsListRequest extends BaseRequest {
    /**
     * Field initializers run before the constructor body, so method and v are already set when the
     * constructor calls setCommonParams.
     */
    private String method = "goods.list.get";
    private String v = "1.0";

    /**
     * @param barCode    条形码
     * @param queryKey   搜索关键字
     * @param categoryId 分类ID
     */
    public GetGoodsListRequest(String sessionId, String memberId, String barCode, String queryKey, String pageNo, String categoryId) {
        mParams.put("sessionId", sessionId);
        mParams.put("memberId", memberId);
        mParams.put("barCode", barCode);
        mParams.put("queryKey", queryKey);
        mParams.put("pageNo", pageNo);
        mParams.put("categoryId", categoryId);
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
        mParams.put("appKey", "00000003");
        // The sign is computed before it is put into the map, so it covers every other parameter,
        // including appKey, but not itself.
        mParams.put("sign", SignUtils.sign(mParams, "1234"));
    }

}
