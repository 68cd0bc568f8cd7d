/* Stand-in for the Volley extension, which isn't served: a timeout while reading the reply. */
package com.android.volley.ex;

import com.android.volley.TimeoutError;

public class ResponseTimeoutError extends TimeoutError {
}
