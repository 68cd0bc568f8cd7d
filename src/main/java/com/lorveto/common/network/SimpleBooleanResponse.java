package com.lorveto.common.network;

/**
 * A reply that carries nothing but its status.
 */
public class SimpleBooleanResponse extends BaseResponse {
}
