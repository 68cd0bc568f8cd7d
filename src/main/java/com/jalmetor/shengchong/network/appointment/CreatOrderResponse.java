package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseResponse;

/**
 * Reply of wms.order.create; the app reads only its status.
 */
public class CreatOrderResponse extends BaseResponse {
}
