/*
 * Carries one action call: the did, the service iid, the action iid and the list of input values.
 * The no-argument constructor leaves did and in null and both iids 0 for the setters to fill. In
 * has no setter, so only the full constructor sets it.
 */
package com.lanvirel.service.spec.operation;

import java.util.List;

/**
 * An action call: the device, the service and action iids, and the input values.
 */
public class ActionParam {
    private String did;
    private int siid;
    private int aiid;
    private List<Object> in;

    public ActionParam() {
    }

    public ActionParam(String did, int siid, int aiid, List<Object> in) {
        this.did = did;
        this.siid = siid;
        this.aiid = aiid;
        this.in = in;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public int getSiid() {
        return siid;
    }

    public void setSiid(int siid) {
        this.siid = siid;
    }

    public int getAiid() {
        return aiid;
    }

    public void setAiid(int aiid) {
        this.aiid = aiid;
    }

    public List<Object> getIn() {
        return in;
    }
}
