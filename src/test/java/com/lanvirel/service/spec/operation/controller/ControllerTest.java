/*
 * Tests property and action control through the manager, DeviceController and the two controller
 * classes, all talking to the shared CloudStub. Result records every callback outcome as text, so
 * each test compares the whole ordered call list, including the exact failure codes and messages.
 */
package com.lanvirel.service.spec.operation.controller;

import static com.lanvirel.service.spec.CloudFixture.DID;
import static com.lanvirel.service.spec.CloudFixture.PEOPLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import com.lanvirel.common.device.AsyncCallback;
import com.lanvirel.common.device.Callback;
import com.lanvirel.service.spec.MiotSpecManagerImpl;
import com.lanvirel.service.spec.CloudFixture;
import com.lanvirel.service.spec.definitions.ActionDefinition;
import com.lanvirel.service.spec.operation.PropertyParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloud.CloudStub;

@RunWith(RobolectricTestRunner.class)
public class ControllerTest {

    /** Collects what a callback is given, as text. */
    private static class Result<T> implements Callback<T>, AsyncCallback<T, Error> {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onSuccess(T result) {
            calls.add("success " + result);
        }

        @Override
        public void onFailure(int code, String message) {
            calls.add("failure " + code + " " + message);
        }

        @Override
        public void onFailure(Error error) {
            calls.add("failure " + error.getMessage());
        }
    }

    /**
     * Builds a property parameter that addresses one siid and piid on one device.
     */
    private static PropertyParam param(String did, int siid, int piid, Object value) {
        PropertyParam param = new PropertyParam();
        param.setDid(did);
        param.setSiid(siid);
        param.setPiid(piid);
        param.setValue(value);
        return param;
    }

    @Test
    public void setDevicePropSendsDidSiidPiidAndValueToTheCloud() throws Exception {
        MiotSpecManagerImpl manager = CloudFixture.loadedManager();

        Result<JSONObject> result = new Result<>();
        // A key that does not resolve and an unknown did fail with different messages. The stub
        // then holds 26 at siid 2, piid 1, read back as a long.
        manager.setDeviceProp(PEOPLE, DID, "p:air-conditioner:target-temperature", 26, result);
        manager.setDeviceProp(PEOPLE, DID, "p:air-conditioner:none", 27, result);
        manager.setDeviceProp(PEOPLE, "unknown", "p:air-conditioner:target-temperature", 28, result);

        assertEquals(26L, CloudFixture.start().value(DID, 2, 1));
        assertEquals("[success {\"value\":26}, failure -1 property param is null!, failure spec instance not loaded]",
                result.calls.toString());
    }

    @Test
    public void setDeviceActionSendsDidSiidAiidAndInToTheCloud() throws Exception {
        MiotSpecManagerImpl manager = CloudFixture.loadedManager();
        CloudStub stub = CloudFixture.start();
        // The previous map is kept so the test can tell that a new action was recorded. The action
        // is sent with an empty in list.
        Map<String, Object> before = stub.lastAction();

        Result<JSONObject> result = new Result<>();
        manager.setDeviceAction(PEOPLE, DID, "a:air-conditioner:set-mode", result);
        manager.setDeviceAction(PEOPLE, DID, "a:air-conditioner:none", result);

        assertNotSame(before, stub.lastAction());
        assertEquals("{did=100001, siid=2, aiid=1, in=[]}", stub.lastAction().toString());
        assertEquals("[success {\"out\":[]}, failure -1 action param is null!]", result.calls.toString());
    }

    @Test
    public void deviceControllerFailsAKeyThatDidNotResolve() throws Exception {
        CloudFixture.loadedManager();
        Result<Object> property = new Result<>();
        Result<List<Object>> action = new Result<>();

        // Null stands for a key that did not resolve. Each method fails with its own -1 message,
        // and an unknown did has no controller.
        DeviceController.getDeviceController(DID).setSpecProperty(PEOPLE, null, property);
        DeviceController.getDeviceController(DID).doAction(PEOPLE, null, action);

        assertEquals("[failure -1 property param is null!]", property.calls.toString());
        assertEquals("[failure -1 action param is null!]", action.calls.toString());
        assertNull(DeviceController.getDeviceController("unknown"));
    }

    @Test
    public void doActionGivesOutValuesOrPassesErrorsOn() throws Exception {
        CloudFixture.start();
        // Built directly rather than through the manager, so only the started stub is needed.
        ActionController controller = new ActionController(1, new ActionDefinition());

        Result<List<Object>> ok = new Result<>();
        // A null in-list yields an empty out. The out of the successful call is also kept on the
        // action definition.
        controller.doAction(PEOPLE, controller.getParamObj(DID, 2, 1, Arrays.asList(2)), ok);
        controller.doAction(PEOPLE, controller.getParamObj(DID, 2, 1, null), ok);
        assertEquals("[success [2], success []]", ok.calls.toString());
        assertEquals(Collections.singletonList(2), controller.getActionDefinition().getOut());

        Result<List<Object>> failed = new Result<>();
        // Cloud errors pass through with their code, -2 for an unknown did. A null param fails
        // before sending, and null People fails with a generic message.
        controller.doAction(PEOPLE, controller.getParamObj("999", 2, 1, Arrays.asList(1)), failed);
        controller.doAction(PEOPLE, null, failed);
        controller.doAction(null, controller.getParamObj(DID, 2, 1, Arrays.asList(1)), failed);
        assertEquals("[failure -2 device not found: 999, failure -1 action param is null!, failure -1 set action failed]",
                failed.calls.toString());
        // The failed calls leave the out stored by the earlier success.
        assertEquals(Collections.singletonList(2), controller.getActionDefinition().getOut());
    }

    @Test
    public void setSpecPropertyKeepsTheValueOrPassesErrorsOn() throws Exception {
        CloudFixture.start();
        PropertyController controller = new PropertyController(1);
        List<Object> heard = new ArrayList<>();
        // The listener hears each value the controller keeps.
        controller.setPropertyListener(heard::add);

        Result<Object> ok = new Result<>();
        controller.setSpecProperty(PEOPLE, param(DID, 2, 1, 27), ok);
        assertEquals("[success 27]", ok.calls.toString());
        assertEquals(27, controller.getValue());
        assertEquals(Collections.singletonList(27), heard);

        Result<Object> failed = new Result<>();
        controller.setSpecProperty(PEOPLE, param("999", 2, 1, 28), failed);
        controller.setSpecProperty(PEOPLE, null, failed);
        controller.setSpecProperty(null, param(DID, 2, 1, 29), failed);
        // These are the same three failure paths as for actions, and none of them changes the kept
        // value of 27.
        assertEquals("[failure -2 device not found: 999, failure -1 property param is null!, failure -1 set property failed]",
                failed.calls.toString());
        assertEquals(27, controller.getValue());
    }
}
