/*
 * HttpErrorException with its status code fixed at 408. The caller's message is passed to the
 * superclass constructor.
 */
package com.bytedance.applog.network;

import http.HttpErrorException;

import androidx.annotation.Keep;

@Keep
public class RangersHttpTimeoutException extends HttpErrorException {
    public RangersHttpTimeoutException(String str) {
        super(408, str);
    }
}
