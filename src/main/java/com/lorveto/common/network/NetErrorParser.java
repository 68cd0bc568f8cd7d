/*
 * Maps a VolleyError to a negative code from -1 to -9 by its type, refined for timeouts and
 * missing connections by the cause's message. BaseResponseListener negates the code to index its
 * tip strings. In Volley, NoConnectionError is a NetworkError, so its branch must stay above the
 * NetworkError branch or it would never be reached.
 */
package com.lorveto.common.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.ex.ConnectTimeoutError;
import com.android.volley.ex.ResponseTimeoutError;

import java.io.InterruptedIOException;
import java.net.ConnectException;

public class NetErrorParser {


	public static int parse(VolleyError volleyError) {
		// Any error type not matched below keeps -1.
		int code = -1;

		//网络超时
		if (volleyError instanceof ConnectTimeoutError) {
			code = -4;
		}
		//读取超时
		else if (volleyError instanceof ResponseTimeoutError) {
			Throwable cause = volleyError.getCause();
			String msg = cause != null ? cause.getMessage() : null;
			// A read timeout whose cause reports a failed connect is treated as a refused
			// connection, -3.
			if (msg != null && msg.contains("failed to connect to")) {
				//连接失败
				code = -3;
			} else {
				code = -5;
			}
		}
		//网络没有连接
		else if (volleyError instanceof NoConnectionError) {
			code = -6;
			Throwable cause = volleyError.getCause();
			// Both the cause and its own cause are checked, since the system error text can sit at
			// either level.
			Throwable causeCause = cause != null ? cause.getCause() : null;

			if (cause instanceof ConnectException) {
				String msg = cause.getMessage();
				String msg2 = causeCause != null ? causeCause.getMessage() : null;
				if ((msg != null && msg.contains("ECONNREFUSED")) || (msg2 != null && msg2.contains("ECONNREFUSED"))) {
					code = -3;
				} else if ((msg != null && msg.contains("Network is unreachable")) || (msg != null && msg.contains("ENETUNREACH"))
						|| (msg2 != null && msg2.contains("Network is unreachable")) || (msg2 != null && msg2.contains("ENETUNREACH"))) {
					// Unreachable network gives -2; other ConnectExceptions keep -6.
					code = -2;
				}
			} else if (cause instanceof InterruptedIOException) {
				code = -5;
			}
		}
		//服务异常
		else if (volleyError instanceof ServerError) {
			code = -7;
		}
		//凭证错误
		else if (volleyError instanceof AuthFailureError) {
			code = -9;
		}
		//网络层错误
		else if (volleyError instanceof NetworkError) {
			code = -1;
		}
		//解析错误
		else if (volleyError instanceof ParseError) {
			code = -8;
		}

		return code;

	}


}
