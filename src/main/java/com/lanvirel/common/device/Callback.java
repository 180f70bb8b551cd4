package com.lanvirel.common.device;

/**
 * Receives the result of a call, or an error code and message.
 */
public interface Callback<T> {
    void onSuccess(T result);

    void onFailure(int code, String message);
}
