/*
 * Error body from the server, filled by Gson from the JSON; BaseResponseListener prefers the first
 * sub-error's message over the top-level one.
 */
package com.lorveto.common.network;

import java.util.List;

public class CustomError {
    public String code;
    public String message;
    public String solution;
    public List<CustomSubError> subErrors;

    @Override
    public String toString() {
        return "CustomError{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", solution='" + solution + '\'' +
                ", subErrors=" + subErrors +
                '}';
    }
}
