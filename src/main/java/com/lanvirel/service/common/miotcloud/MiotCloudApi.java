package com.lanvirel.service.common.miotcloud;

import com.lanvirel.common.people.People;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls the cloud for one account. Each call is a POST of JSON to BASE_URL + path, with the
 * account's user id and service token as cookies.
 */
public class MiotCloudApi {
    /**
     * The cloud's base address, a setting; it defaults to the stand-in in stubs/ on its default
     * port.
     */
    public static String BASE_URL = "http://localhost:8080";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private People mPeople;

    private MiotCloudApi(People people) {
        mPeople = people;
    }

    public static MiotCloudApi getMiotCloud(People people) {
        return new MiotCloudApi(people);
    }

    public static HttpResponse invokeSpecDeviceAction(People people, JSONObject params) {
        return getMiotCloud(people).post("/miotspec/action", params);
    }

    public static HttpResponse setSpecDeviceProperty(People people, JSONObject params) {
        return getMiotCloud(people).post("/miotspec/prop/set", params);
    }

    /**
     * Blocks until the answer. Returns null when the call fails or the body is not the cloud's
     * JSON. Null params send an empty object.
     */
    public HttpResponse post(String path, JSONObject params) {
        Request.Builder builder = new Request.Builder()
                .url(BASE_URL + path)
                .post(RequestBody.create(JSON, params == null ? "{}" : params.toString()));
        if (mPeople != null) {
            builder.header("Cookie", "userId=" + mPeople.getUserId() + "; serviceToken=" + mPeople.getServiceToken());
        }
        final HttpResponse[] response = new HttpResponse[1];
        final CountDownLatch done = new CountDownLatch(1);
        OkHttpManager.getInstance().enqueue(builder.build(), new HttpCallback<String>() {
            @Override
            public void onSucceed(String result) {
                try {
                    response[0] = new HttpResponse(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                done.countDown();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return response[0];
    }
}
