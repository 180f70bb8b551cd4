/*
 * Base state shared by property, action and event operations: a numeric status with a description,
 * the string fields nid, cookie and type, and the Device instance the operation refers to.
 * hasResult stays false until status(int) is called, which lets callers tell a status that was set
 * apart from the default 0.
 */
package com.xiaomi.iot.spec.operation;

import com.xiaomi.iot.spec.instance.Device;

public abstract class AbstractOperation {

    private int status;
    private String nid;
    private String cookie;
    private String type;
    private Device instance;


    /**
     * 执行结果状态，
     * 如果不成功则表明失败原因
     */
    private String description;

    private boolean hasResult = false;

    public AbstractOperation() {
    }

    /**
     * Sets the status field directly without marking hasResult, unlike status(int), so an
     * operation built this way still reports no result.
     */
    public AbstractOperation(int status, String description) {
        this.status = status;
        this.description = description;
    }

    public int status() {
        return this.status;
    }

    public boolean hasResult() {
        return hasResult;
    }

    /**
     * Returns this so calls can be chained.
     */
    public AbstractOperation status(int status) {
        this.status = status;
        hasResult = true;
        return this;
    }

    public String description() {
        return this.description;
    }

    public void description(String description) {
        this.description = description;
    }

    public String nid() {
        return this.nid;
    }

    public void nid(String nid) {
        this.nid = nid;
    }

    public String cookie() {
        return cookie;
    }

    public void cookie(String cookie) {
        this.cookie = cookie;
    }

    public String type() {
        return type;
    }

    public void type(String type) {
        this.type = type;
    }

    public void instance(Device instance) {
        this.instance = instance;
    }

    public Device instance() {
        return this.instance;
    }
}
