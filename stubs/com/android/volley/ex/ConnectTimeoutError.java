/* Stand-in for the Volley extension, which isn't served: a timeout while connecting. */
package com.android.volley.ex;

import com.android.volley.TimeoutError;

public class ConnectTimeoutError extends TimeoutError {
}
