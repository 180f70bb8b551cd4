/*
 * Checks that DeviceSummaryCodec maps device summaries to and from JSON, both one by one and as
 * lists, and that DeviceSummary tells its online listeners about changes. One test round-trips a
 * full object and a list; the other records what a listener hears.
 */
package com.xiaomi.iot.spec.codec.generic.operation.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.xiaomi.iot.spec.operation.summary.DeviceSummary;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class DeviceSummaryCodecTest {
    private static final String TYPE = "urn:demo-spec:device:air-conditioner:0000A004:demo:1";

    @Test
    public void summaryGoesFromJsonAndBack() throws Exception {
        // The keys cloud_id and last_update_timestamp land in nid() and lastUpdated(). Since whole
        // texts are compared later, encode must write every key back in this same order.
        JSONObject json = new JSONObject().put("did", "100001").put("type", TYPE).put("name", "AC")
                .put("category", "air-conditioner").put("rid", "r1").put("online", true)
                .put("cloud_id", "77").put("last_update_timestamp", 123L);

        DeviceSummary summary = DeviceSummaryCodec.decode(json);
        assertEquals("100001", summary.did());
        assertEquals(TYPE, summary.type().toString());
        assertEquals("AC", summary.name());
        assertTrue(summary.online());
        assertEquals("77", summary.nid());
        assertEquals(123L, summary.lastUpdated());

        assertEquals(json.toString(), DeviceSummaryCodec.encode(summary).toString());
        // encodeChild keeps only the did and the type.
        assertEquals("{\"did\":\"100001\",\"type\":\"" + TYPE + "\"}", DeviceSummaryCodec.encodeChild(summary).toString());

        // The second element has only a type; the test expects its did to decode as an empty
        // string and online as false. A null list decodes to an empty list, and a type text that
        // is not a urn gives a null type.
        List<DeviceSummary> list = DeviceSummaryCodec.decode(new JSONArray().put(json).put(new JSONObject().put("type", TYPE)));
        assertEquals("", list.get(1).did());
        assertFalse(list.get(1).online());
        assertEquals(2, DeviceSummaryCodec.encode(list).getJSONArray("devices").length());
        assertEquals(0, DeviceSummaryCodec.decode((List<JSONObject>) null).size());
        assertNull(new DeviceSummary("1", "not an urn").type());
    }

    @Test
    public void onlineListenerHearsOnlyRealChangesBeforeTheFieldMoves() {
        DeviceSummary summary = new DeviceSummary("100001", TYPE);
        List<String> heard = new ArrayList<>();
        // The listener also records the field as read from inside the callback.
        summary.addOnlineListener((oldOnline, newOnline) -> heard.add(oldOnline + ">" + newOnline + ":" + summary.online()));

        summary.online(true);
        summary.online(true);
        summary.online(false);

        // The repeated online(true) adds no entry, and each entry shows the old value still in the
        // field while the listener runs.
        assertEquals("[false>true:false, true>false:true]", heard.toString());
    }
}
