package com.lanvirel.common.people;

/**
 * The signed-in account: the user id and the service token sent with each cloud call. Signing in
 * itself is not part of this library; the app hands these in.
 */
public class People {
    private String userId;
    private String serviceToken;

    public People(String userId, String serviceToken) {
        this.userId = userId;
        this.serviceToken = serviceToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getServiceToken() {
        return serviceToken;
    }
}
