package com.jalmetor.shengchong.network.work;

import com.lorveto.common.network.BaseResponse;

import java.util.List;

/**
 * Parsed reply of the employee list call, holding one WorkRefEmp per entry in data plus a url.
 */
public class WorkEmpListGetResponse extends BaseResponse {
    public List<WorkRefEmp> data;
    public String url;

    @Override
    public String toString() {
        return "WorkEmpListGetResponse{" +
                "data=" + data +
                ", url='" + url + '\'' +
                '}';
    }
}
