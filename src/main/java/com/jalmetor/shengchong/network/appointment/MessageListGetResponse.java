/*
 * Holds the messages as MessageItem objects with a getter only; the list is null when the reply
 * has none.
 */
package com.jalmetor.shengchong.network.appointment;

import com.jalmetor.shengchong.entity.MessageItem;
import com.lorveto.common.network.BaseResponse;

import java.util.List;

/**
 * message.list.get: the account's system messages.
 */
public class MessageListGetResponse extends BaseResponse {
    private List<MessageItem> list;

    public List<MessageItem> getList() {
        return list;
    }
}
