package com.lanvirel.common.device;

/**
 * Receives the result of an asynchronous call, or its error.
 */
public interface AsyncCallback<T, E> {
    void onSuccess(T result);

    void onFailure(E error);
}
