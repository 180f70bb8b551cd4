/*
 * Holds one action instance of a device service: its instance ID, type, description, and two
 * integer lists for input and output parameters. The lists start empty and belong to the instance.
 * Constructors copy the caller's lists into them, while in() and out() return the live lists, so
 * callers can add entries directly.
 */
package com.xiaomi.iot.spec.instance;

import com.xiaomi.iot.spec.definitions.urn.ActionType;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备行为实例
 */
public class Action {
    /**
     * 行为实例的实例ID
     */
    private int instanceID;
    /**
     * 支持的参数描述列表
     */
    private List<Integer> in = new ArrayList<>();
    /**
     * 返回的参数列表描述
     */
    private List<Integer> out = new ArrayList<>();

    /**
     * 行为的描述
     */
    private String description;
    /**
     * 行为的类型
     */
    private ActionType type;
    
    public Action(int instanceID, ActionType type, String description) {
        this.instanceID = instanceID;
        this.type = type;
        this.description = description;
    }

    public Action(int instanceID, ActionType type, String description, List<Integer> in, List<Integer> out) {
        this.instanceID = instanceID;
        this.type = type;
        this.description = description;
        // addAll copies the elements, so later changes to the caller's lists do not reach this
        // action; a null list throws NullPointerException.
        this.in.addAll(in);
        this.out.addAll(out);
    }

    public int iid() {
        return this.instanceID;
    }

    public void iid(int iid) {
        this.instanceID = iid;
    }
    
    public List<Integer> in() {
        return this.in;
    }

    public List<Integer> out() {
        return this.out;
    }

    public ActionType type() {
        return type;
    }

    public void type(ActionType type) {
        this.type = type;
    }

    public String description() {
        return this.description;
    }

    public void description(String description) {
        this.description = description;
    }
}
