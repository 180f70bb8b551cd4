/*
 * Keeps one lazily created okhttp client and turns its asynchronous calls into HttpCallback
 * results. A successful reply delivers its whole body as a string; anything else delivers an error
 * code and message.
 */
package com.lanvirel.service.common.miotcloud;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * One okhttp client for the whole process.
 */
public class OkHttpManager {
    private static OkHttpManager sInstance;

    private OkHttpClient mClient = new OkHttpClient();

    private OkHttpManager() {
    }

    /**
     * Synchronized so that two threads asking for the first time at once still get the same
     * instance.
     */
    public static synchronized OkHttpManager getInstance() {
        if (sInstance == null) {
            sInstance = new OkHttpManager();
        }
        return sInstance;
    }

    /**
     * The callback runs on okhttp's thread. A non-2xx answer gives onFailed with its status code;
     * an IOException gives onFailed with -1.
     */
    public void enqueue(Request request, final HttpCallback<String> callback) {
        // The call returns at once; exactly one of the two callbacks below runs later.
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                callback.onFailed(-1, e.getMessage());
            }

            @Override
            public void onResponse(Response response) {
                try {
                    if (response.isSuccessful()) {
                        // string() reads the whole body and closes it. An IOException while
                        // reading falls to the catch and is reported as -1.
                        callback.onSucceed(response.body().string());
                    } else {
                        // The unread body is closed before reporting so that its connection is
                        // released.
                        response.body().close();
                        callback.onFailed(response.code(), response.message());
                    }
                } catch (IOException e) {
                    callback.onFailed(-1, e.getMessage());
                }
            }
        });
    }
}
