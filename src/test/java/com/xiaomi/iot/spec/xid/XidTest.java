package com.xiaomi.iot.spec.xid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.xiaomi.iot.spec.operation.ActionOperation;
import com.xiaomi.iot.spec.operation.EventOperation;
import com.xiaomi.iot.spec.operation.PropertyOperation;
import com.xiaomi.iot.spec.status.OperationStatus;

import org.junit.Test;

public class XidTest {

    @Test
    public void idsParseFromTextWhoseDidHoldsDots() {
        PropertyID pid = PropertyID.valueOf("lumi.158d0001.2.1");
        assertFalse(pid.invalid());
        assertEquals("lumi.158d0001", pid.deviceId());
        assertEquals(2, pid.siid());
        assertEquals(1, pid.piid());
        assertEquals("lumi.158d0001.2.1", pid.toString());
        assertEquals(new PropertyID("lumi.158d0001", 2, 1), pid);
        assertEquals(new PropertyID("lumi.158d0001", 2, 1).hashCode(), pid.hashCode());
        assertNotEquals(PropertyID.valueOf("lumi.158d0001.2.2"), pid);

        assertEquals(3, ActionID.valueOf("100001.2.3").aiid());
        assertEquals(4, EventID.valueOf("100001.2.4").eiid());

        ActionOperation ao = new ActionOperation("100001.2.3");
        assertEquals("100001", ao.deviceId());
        assertFalse(ao.hasResult());
    }

    @Test
    public void malformedIdIsInvalidAndMarksItsOperation() {
        for (String text : new String[] {"2.1", ".2.1", "100001.x.1", "100001.2.", "100001", ""}) {
            assertTrue(text, PropertyID.valueOf(text).invalid());
        }
        assertEquals(OperationStatus.PID_INVALID.toInteger(), new PropertyOperation("2.1").status());
        assertEquals(OperationStatus.AID_INVALID.toInteger(), new ActionOperation("100001.a.1").status());
        assertEquals(OperationStatus.EID_INVALID.toInteger(), new EventOperation("100001.2").status());
        assertTrue(new EventOperation("100001.2").hasResult());
    }
}
