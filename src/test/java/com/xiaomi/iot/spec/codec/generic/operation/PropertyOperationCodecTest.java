/*
 * Checks that PropertyOperationCodec turns property ids, values and status codes from text and
 * JSON into PropertyOperation lists, and turns operations back into query and result JSON. Each
 * test builds its input inline, calls the static codec methods and compares single fields or whole
 * JSON texts, so the tests share no state.
 */
package com.xiaomi.iot.spec.codec.generic.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.xiaomi.iot.spec.operation.PropertyOperation;
import com.xiaomi.iot.spec.status.OperationStatus;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class PropertyOperationCodecTest {

    @Test
    public void decodesIdsValuesAndStatus() throws Exception {
        // The trailing comma leaves an empty last piece, and the expected size of 2 means that
        // piece adds no operation; the second id "100001.2.2" gives piid 2.
        List<PropertyOperation> ids = PropertyOperationCodec.decodeIDs("100001.2.1,100001.2.2,");
        assertEquals(2, ids.size());
        assertEquals(2, ids.get(1).pid().piid());

        // The second entry carries status -6, and the test expects that status to win over its
        // value: the value decodes as null and the status is kept. The first entry has no status
        // key and reads as 0, the OK code.
        List<PropertyOperation> values = PropertyOperationCodec.decodeValues(new JSONArray(
                "[{\"pid\":\"100001.2.1\",\"value\":26},{\"pid\":\"100001.2.2\",\"value\":1,\"status\":-6}]"));
        assertEquals(26, values.get(0).value());
        assertEquals(0, values.get(0).status());
        assertNull(values.get(1).value());
        assertEquals(-6, values.get(1).status());

        // The second entry has an unreadable pid and no status, yet the test expects status 0 for
        // it, so decodeStatus does not mark a bad pid. decodeIDs on the text "x" does: it still
        // gives one operation, marked PID_INVALID (-1).
        List<PropertyOperation> status = PropertyOperationCodec.decodeStatus(new JSONArray(
                "[{\"pid\":\"100001.2.1\",\"status\":-8},{\"pid\":\"bad\"}]"));
        assertEquals(-8, status.get(0).status());
        assertEquals(0, status.get(1).status());
        assertEquals(1, PropertyOperationCodec.decodeIDs(new JSONArray("[\"x\"]")).size());
        assertEquals(OperationStatus.PID_INVALID.toInteger(), PropertyOperationCodec.decodeIDs(new JSONArray("[\"x\"]")).get(0).status());
    }

    /**
     * An entry with no pid key at all must throw JSONException instead of giving an operation.
     */
    @Test(expected = JSONException.class)
    public void statusWithoutPidThrows() throws Exception {
        PropertyOperationCodec.decodeStatus(new JSONArray("[{\"status\":0}]"));
    }

    @Test
    public void encodesQueriesAndResults() throws Exception {
        // value(...) returns the operation itself, which lets construction and value chain on one
        // line.
        PropertyOperation ok = new PropertyOperation("100001.2.1").value(26);
        PropertyOperation failed = new PropertyOperation("100001.2.2").value(1);
        // Marking the second operation failed makes the result encoders take their status branch
        // for it.
        failed.status(OperationStatus.PROPERTY_CANNOT_READ.toInteger());

        assertEquals("100001.2.1", PropertyOperationCodec.encodeQueryGET(ok));

        // encodeResultGET writes the value and leaves out status when the status is OK, and writes
        // only the status (-7 here) when it is not.
        JSONObject result = PropertyOperationCodec.encodeResultGET(ok);
        assertEquals(26, result.get("value"));
        assertFalse(result.has("status"));
        result = PropertyOperationCodec.encodeResultGET(failed);
        assertEquals(OperationStatus.PROPERTY_CANNOT_READ.toInteger(), result.getInt("status"));
        assertFalse(result.has("value"));

        // The expected text fixes the key order, pid then value. The list form puts each operation
        // under a "properties" array in input order.
        assertEquals("{\"pid\":\"100001.2.1\",\"value\":26}", PropertyOperationCodec.encodeQuerySET(ok).toString());
        JSONArray properties = PropertyOperationCodec.encodeQuerySET(Arrays.asList(ok, failed)).getJSONArray("properties");
        assertEquals("100001.2.2", properties.getJSONObject(1).getString("pid"));
        // Unlike the GET result, encodeResultSET writes the status even when it is 0.
        assertEquals(0, PropertyOperationCodec.encodeResultSET(ok).getInt("status"));
        assertEquals(26, PropertyOperationCodec.encodeQueryChanged(ok).get("value"));
        assertEquals(OperationStatus.PROPERTY_CANNOT_READ.toInteger(), PropertyOperationCodec.encodeResultChanged(failed).getInt("status"));
    }
}
