package com.lanvirel.service.common.miotcloud;

/**
 * Receives the body of a successful HTTP call, or an error code and message.
 */
public interface HttpCallback<T> {
    void onSucceed(T result);

    void onFailed(int errorCode, String message);
}
