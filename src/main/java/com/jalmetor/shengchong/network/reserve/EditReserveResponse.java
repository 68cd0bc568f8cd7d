package com.jalmetor.shengchong.network.reserve;

import com.lorveto.common.network.BaseResponse;

/**
 * Reply of reserve.info.update; nothing in it is read.
 */
public class EditReserveResponse extends BaseResponse {
}
