/*
 * Checks how a DeviceOnControl answers reads, writes and action calls for its own ids and for its
 * children's, and how it takes in values reported by the device. Each test builds a fresh device
 * with a single service, siid 2, through the helper. Operations are addressed by
 * "<did>.<siid>.<iid>" text, and each call writes a status code, and a value or outputs, into the
 * operations passed in.
 */
package com.xiaomi.iot.spec.operation.controlled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.xiaomi.iot.spec.definitions.PropertyDefinition;
import com.xiaomi.iot.spec.definitions.property.Access;
import com.xiaomi.iot.spec.definitions.property.Unit;
import com.xiaomi.iot.spec.definitions.property.ValueRange;
import com.xiaomi.iot.spec.definitions.property.data.DataFormat;
import com.xiaomi.iot.spec.definitions.property.data.value.Vuint8;
import com.xiaomi.iot.spec.definitions.urn.ActionType;
import com.xiaomi.iot.spec.definitions.urn.DeviceType;
import com.xiaomi.iot.spec.definitions.urn.PropertyType;
import com.xiaomi.iot.spec.definitions.urn.ServiceType;
import com.xiaomi.iot.spec.instance.Property;
import com.xiaomi.iot.spec.operation.ActionOperation;
import com.xiaomi.iot.spec.operation.PropertyOperation;
import com.xiaomi.iot.spec.operation.summary.DeviceSummary;
import com.xiaomi.iot.spec.status.OperationStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class DeviceOnControlTest {
    private static final String DEVICE = "urn:demo-spec:device:air-conditioner:0000A004:demo:1";

    /** Service 2: property 1 read/write/notify in 16..30, 2 read only, 3 write only; action 1 sets 1 and gives 2. */
    private static DeviceOnControl device(String did) {
        // All three properties share one UINT8 range 16..30 in Celsius; only their Access flags
        // differ.
        PropertyOnControl temperature = new PropertyOnControl(1, definition(true, true, true));
        PropertyOnControl readOnly = new PropertyOnControl(2, definition(true, false, false));
        PropertyOnControl writeOnly = new PropertyOnControl(3, definition(false, true, false));
        // The action takes property 1 as its single input and returns property 2 as its single
        // output.
        ActionOnControl action = new ActionOnControl(1, new ActionType("demo-spec", "set:00002811:demo", 1), "set",
                Collections.singletonList(1), Collections.singletonList(2));
        ServiceOnControl service = new ServiceOnControl(2, new ServiceType("demo-spec", "air-conditioner:00007832:demo", 1), "ac",
                Arrays.asList(temperature, readOnly, writeOnly), Collections.singletonList(action), new ArrayList<>());
        // The summary carries the did that incoming ids are matched against.
        return new DeviceOnControl(DeviceType.valueOf(DEVICE), "ac", Collections.singletonList(service))
                .summary(new DeviceSummary(did, DEVICE));
    }

    private static PropertyDefinition definition(boolean read, boolean write, boolean notify) {
        Access access = new Access();
        access.setReadable(read);
        access.setWritable(write);
        access.setNotifiable(notify);
        return new PropertyDefinition(new PropertyType("demo-spec", "p:00000021:demo", 1), "p", access, DataFormat.UINT8,
                new ValueRange(new Vuint8(16), new Vuint8(30), null), Unit.Celsius);
    }

    private static PropertyOperation op(String pid, Object value) {
        return new PropertyOperation(pid).value(value);
    }

    @Test
    public void readsAndWritesCheckedOrSkippingTheCheck() {
        DeviceOnControl device = device("100001");
        // Records old>new each time property 1 of service 2 reports a change.
        List<String> heard = new ArrayList<>();
        ((PropertyOnControl) device.services().get(2).properties().get(1))
                .addChangedListener((oldValue, newValue) -> heard.add(oldValue + ">" + newValue));

        // The write with false ends in OK, yet the next read gives 0, so that write does not store
        // the value. Only the write with true below changes what tryRead returns.
        PropertyOperation checked = op("100001.2.1", 20);
        device.tryWrite(Collections.singletonList(checked), false);
        PropertyOperation read = op("100001.2.1", null);
        device.tryRead(Collections.singletonList(read));
        assertEquals(OperationStatus.OK.toInteger(), checked.status());
        assertEquals(0, read.value());

        PropertyOperation skipped = op("100001.2.1", 22);
        // Passing true stores 22 and fires the listener once, from 0 to 22.
        device.tryWrite(Collections.singletonList(skipped), true);
        device.tryRead(Collections.singletonList(read));
        assertEquals(22, read.value());
        assertEquals("[0>22]", heard.toString());

        PropertyOperation outOfRange = op("100001.2.1", 40);
        PropertyOperation readOnly = op("100001.2.2", 20);
        PropertyOperation noService = op("100001.9.1", 20);
        PropertyOperation noProperty = op("100001.2.9", 20);
        // One call handles several operations and gives each its own status: 40 is outside 16..30,
        // property 2 is not writable, and service 9 and property 9 do not exist.
        device.tryWrite(Arrays.asList(outOfRange, readOnly, noService, noProperty), false);
        assertEquals(OperationStatus.PROPERTY_VALUE_INVALID.toInteger(), outOfRange.status());
        assertEquals(OperationStatus.PROPERTY_CANNOT_WRITE.toInteger(), readOnly.status());
        assertEquals(OperationStatus.SERVICE_NOT_FOUND.toInteger(), noService.status());
        assertEquals(OperationStatus.PROPERTY_NOT_FOUND.toInteger(), noProperty.status());

        PropertyOperation writeOnly = op("100001.2.3", null);
        // Reading a write-only property fails with PROPERTY_CANNOT_READ.
        device.tryRead(Collections.singletonList(writeOnly));
        assertEquals(OperationStatus.PROPERTY_CANNOT_READ.toInteger(), writeOnly.status());
    }

    @Test
    public void invokeChecksInputsThenGivesOutputs() {
        DeviceOnControl device = device("100001");

        // The id's last part, 1, names the action. One input, 18, is in range, so the call ends in
        // OK with one output, property 2's current value 0.
        ActionOperation ao = new ActionOperation("100001.2.1");
        ao.in().add(18);
        device.tryInvoke(ao);
        assertEquals(OperationStatus.OK.toInteger(), ao.status());
        assertEquals(Collections.singletonList(0), ao.out());

        ActionOperation wrongCount = new ActionOperation("100001.2.1");
        // No inputs where one is needed gives ACTION_IN_ERROR; an input of 99, outside 16..30,
        // gives ACTION_IN_VALUE_INVALID and no outputs.
        device.tryInvoke(wrongCount);
        assertEquals(OperationStatus.ACTION_IN_ERROR.toInteger(), wrongCount.status());

        ActionOperation badValue = new ActionOperation("100001.2.1");
        badValue.in().add(99);
        device.tryInvoke(badValue);
        assertEquals(OperationStatus.ACTION_IN_VALUE_INVALID.toInteger(), badValue.status());
        assertTrue(badValue.out().isEmpty());

        // An unknown action and an unknown service fail with different codes.
        ActionOperation noAction = new ActionOperation("100001.2.9");
        device.tryInvoke(noAction);
        assertEquals(OperationStatus.ACTION_NOT_FOUND.toInteger(), noAction.status());
        ActionOperation noService = new ActionOperation("100001.9.1");
        device.tryInvoke(noService);
        assertEquals(OperationStatus.SERVICE_NOT_FOUND.toInteger(), noService.status());
    }

    @Test
    public void valuesFromTheDeviceUpdateAndReportChangesOnce() {
        DeviceOnControl device = device("100001");

        // onGetProperties stores 24 into property 1. The operation marked failed is skipped, so
        // property 2 stays at 0 although it carries 25.
        PropertyOperation got = op("100001.2.1", 24);
        PropertyOperation failed = op("100001.2.2", 25);
        failed.status(OperationStatus.PROPERTY_CANNOT_READ.toInteger());
        device.onGetProperties(Arrays.asList(got, failed));
        Property readOnly = device.services().get(2).properties().get(2);
        assertEquals(0, readOnly.currentValue().getObjectValue());

        PropertyOperation notNotifiable = op("100001.2.3", 20);
        PropertyOperation noService = op("100001.9.1", 20);
        // onPropertiesChanged rejects property 3, which is not notifiable, and an unknown service,
        // writing the status into each operation.
        device.onPropertiesChanged(Arrays.asList(notNotifiable, noService));
        assertEquals(OperationStatus.PROPERTY_CANNOT_NOTIFY.toInteger(), notNotifiable.status());
        assertEquals(OperationStatus.SERVICE_NOT_FOUND.toInteger(), noService.status());

        // Only property 1 is returned, and a second call returns nothing, so reading the list
        // clears the changed marks.
        List<Property> changed = device.getChangedProperties();
        assertEquals(1, changed.size());
        assertEquals(24, changed.get(0).currentValue().getObjectValue());
        assertTrue(device.getChangedProperties().isEmpty());
    }

    @Test
    public void childrenGetOperationsByDidAndTheOnlineFlag() {
        // Both devices have the same layout and differ only in their did.
        DeviceOnControl gateway = device("100001");
        DeviceOnControl child = device("100002");
        List<String> heard = new ArrayList<>();
        gateway.addChildListener(new ChildListener() {
            @Override
            public void onAdded(DeviceOnControl added) {
                heard.add("added " + added);
            }

            @Override
            public void onRemoved(DeviceOnControl removed) {
                heard.add("removed " + removed);
            }
        });

        // After addChild, an operation with the child's did goes to the child: the write lands
        // there, and the gateway's own property 1 stays 0. A did that is neither the gateway's nor
        // a child's gives DEVICE_ID_NOT_EXIST.
        gateway.addChild(child);
        gateway.tryWrite(Collections.singletonList(op("100002.2.1", 21)), true);
        PropertyOperation read = op("100002.2.1", null);
        PropertyOperation unknown = op("100003.2.1", null);
        gateway.tryRead(Arrays.asList(read, unknown));
        assertEquals(21, read.value());
        assertEquals(OperationStatus.DEVICE_ID_NOT_EXIST.toInteger(), unknown.status());
        assertEquals(0, gateway.services().get(2).properties().get(1).currentValue().getObjectValue());

        // Setting the gateway online also sets the child's summary online.
        gateway.online(true);
        assertTrue(child.summary().online());

        // Removing an unknown did tells no listener. The heard texts use the device's toString,
        // which shows the did.
        gateway.removeChild("100002");
        gateway.removeChild("100003");
        assertEquals("[added 100002, removed 100002]", heard.toString());
        assertTrue(gateway.children().isEmpty());
    }
}
