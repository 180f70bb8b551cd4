/*
 * Tests the singleton spec manager against CloudStub: background loading by init, lookups by
 * callback, cache and JSON, failures from a bad device list and a missing spec, property key
 * resolution, and a store of updated values. The manager and stub are shared across tests, so each
 * test polls for the state it needs instead of assuming a fresh one.
 */
package com.lanvirel.service.spec;

import static com.lanvirel.service.spec.CloudFixture.DID;
import static com.lanvirel.service.spec.CloudFixture.TYPE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.lanvirel.common.device.AsyncCallback;
import com.lanvirel.service.common.miotcloud.MiotCloudApi;
import com.sun.net.httpserver.HttpServer;
import com.xiaomi.iot.spec.instance.Device;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloud.CloudStub;

@RunWith(RobolectricTestRunner.class)
public class MiotSpecManagerImplTest {
    /**
     * Keys have the form "p:<service>:<property>". Tests below also join several keys with commas
     * and try other prefixes.
     */
    private static final String TEMPERATURE = "p:air-conditioner:target-temperature";
    private static final String MODE = "p:air-conditioner:mode";

    /** Collects what a callback is given. */
    private static class Result implements AsyncCallback<Device, Error> {
        final List<Object> calls = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);

        @Override
        public void onSuccess(Device result) {
            calls.add(result);
            done.countDown();
        }

        @Override
        public void onFailure(Error error) {
            calls.add("failure " + error);
            done.countDown();
        }
    }

    @Test
    public void initLoadsTheDeviceListAndPreloadsItsSpecInstances() throws Exception {
        CloudFixture.start();
        MiotSpecManagerImpl manager = MiotSpecManagerImpl.getInstance();

        manager.init(CloudFixture.PEOPLE);

        // Loading runs in the background, so the urn is polled. The category name is the urn's
        // name part, and an unknown did gives an empty string rather than null.
        CloudFixture.await(() -> TYPE.equals(manager.getSpecDeviceUrn(DID)));
        assertEquals("air-conditioner", manager.getSpecCategoryName(DID));
        assertEquals("", manager.getSpecCategoryName("unknown"));
        CloudFixture.await(() -> manager.hasLoadSpecInstance(DID) != null);
    }

    @Test
    public void specInstanceComesByDidByCallbackAndAsJson() throws Exception {
        CloudFixture.start();
        MiotSpecManagerImpl manager = MiotSpecManagerImpl.getInstance();
        manager.init(CloudFixture.PEOPLE);
        CloudFixture.await(() -> manager.getSpecDeviceUrn(DID) != null);

        Result fetched = new Result();
        manager.getSpecInstanceWithCallback(DID, fetched);
        // The first fetch may go to the cloud, so the test waits up to 10 seconds.
        assertTrue(fetched.done.await(10, TimeUnit.SECONDS));
        Device instance = (Device) fetched.calls.get(0);
        assertEquals(TYPE, instance.type().toString());

        Result cached = new Result();
        manager.getSpecInstanceWithCallback(DID, cached);
        // Read at once without waiting, so the second request must answer from the cache before it
        // returns.
        assertEquals(1, cached.calls.size());
        Result unknown = new Result();
        manager.getSpecInstanceWithCallback("unknown", unknown);
        // An unknown did fails with a null Error, which Result records as "failure null".
        assertEquals("[failure null]", unknown.calls.toString());

        CloudFixture.await(() -> manager.getSpecInstanceByDid(DID) != null);
        // The preloaded instance and the fetched one are the same object. getSpecInstanceStr
        // serializes it with the urn under "type", and returns empty text for an unknown did.
        assertSame(manager.hasLoadSpecInstance(DID), manager.getSpecInstanceByDid(DID));
        assertNull(manager.getSpecInstanceByDid("unknown"));
        assertEquals(TYPE, new JSONObject(manager.getSpecInstanceStr(DID)).getString("type"));
        assertEquals("", manager.getSpecInstanceStr("unknown"));
    }

    @Test
    public void aDeviceListWithoutItsListLeavesTheWorkerRunning() throws Exception {
        String cloud = CloudFixture.start().url();
        MiotSpecManagerImpl manager = MiotSpecManagerImpl.getInstance();
        CountDownLatch answered = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A successful response whose result lacks the device list.
            byte[] body = "{\"code\":0,\"message\":\"ok\",\"result\":{}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            answered.countDown();
        });
        server.start();
        MiotCloudApi.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            manager.init(CloudFixture.PEOPLE);
            // Proves only that the malformed list was requested; the init below proves the manager
            // recovered.
            assertTrue(answered.await(10, TimeUnit.SECONDS));
        } finally {
            MiotCloudApi.BASE_URL = cloud;
            server.stop(0);
        }

        // A later init against the sample stub still fills the urn, so the failed load did not
        // stop the manager.
        manager.init(CloudFixture.PEOPLE);
        CloudFixture.await(() -> TYPE.equals(manager.getSpecDeviceUrn(DID)));
    }

    @Test
    public void aFailedSpecFetchReachesTheCallback() throws Exception {
        String cloud = CloudFixture.start().url();
        MiotSpecManagerImpl manager = MiotSpecManagerImpl.getInstance();
        // A urn that no other test loads and the registry has no spec of, so a fetch left running
        // by an earlier test cannot fill the cache before this one fails.
        Path dir = Files.createTempDirectory("cloud");
        // An empty specs directory and a one-device list give a stub that knows the device but
        // cannot serve its spec.
        Files.createDirectory(dir.resolve("specs"));
        Files.write(dir.resolve("devicelist.json"),
                "{\"list\":[{\"did\":\"100009\",\"type\":\"urn:demo-spec:device:none:1\"}]}".getBytes(StandardCharsets.UTF_8));
        CloudStub other = CloudStub.start(0, dir);
        MiotCloudApi.BASE_URL = other.url();
        Result failed = new Result();
        try {
            manager.init(CloudFixture.PEOPLE);
            CloudFixture.await(() -> manager.getSpecDeviceUrn("100009") != null);
            // Once the urn is known, the fetch reaches the stub, which answers 404. The callback
            // then gets an Error built from that status line.
            manager.getSpecInstanceWithCallback("100009", failed);
            assertTrue(failed.done.await(10, TimeUnit.SECONDS));
        } finally {
            MiotCloudApi.BASE_URL = cloud;
            other.stop();
        }
        // Asserted only after the URL is restored, so a mismatch here cannot leave other tests on
        // the temporary stub.
        assertEquals("[failure java.lang.Error: 404 Not Found]", failed.calls.toString());
    }

    @Test
    public void lookupsResolveServiceAndPropertyKeys() throws Exception {
        MiotSpecManagerImpl manager = CloudFixture.loadedManager();

        assertEquals(1, manager.getSpecDeviceProperty(DID, TEMPERATURE).iid());
        // The range comes back as min, max and step. A property that has a value list instead of a
        // range gives three zeros.
        assertArrayEquals(new double[] {16, 30, 1}, manager.getSpecValueRange(DID, TEMPERATURE), 0);
        assertArrayEquals(new double[] {0, 0, 0}, manager.getSpecValueRange(DID, MODE), 0);
        List<Pair<Integer, String>> modes = manager.getSpecValueListMap(DID, MODE);
        assertEquals(3, modes.size());
        assertEquals(Integer.valueOf(2), modes.get(2).first);
        assertEquals("Heat", modes.get(2).second);
        assertTrue(manager.getSpecValueListMap(DID, TEMPERATURE).isEmpty());

        // Among comma-joined keys the first that resolves wins. "none" does not exist, so mode
        // (iid 2) is picked, and "a:" keys are skipped in a property lookup.
        assertEquals(2, manager.getSpecDeviceProperty(DID, "p:air-conditioner:none," + MODE + "," + TEMPERATURE).iid());
        assertEquals(1, manager.getSpecDeviceProperty(DID, "a:air-conditioner:mode," + TEMPERATURE).iid());
        // An unknown service, a key without a property part and an unknown did all give null.
        assertNull(manager.getSpecDeviceProperty(DID, "p:heater:mode"));
        assertNull(manager.getSpecDeviceProperty(DID, "p:air-conditioner"));
        assertNull(manager.getSpecDeviceProperty("unknown", TEMPERATURE));
    }

    @Test
    public void updatedValuesAreKeptBySiidAndPiid() throws Exception {
        MiotSpecManagerImpl manager = CloudFixture.loadedManager();

        // Values are stored under "<siid>.<piid>", here "2.1". A key that does not resolve is
        // dropped, so the device's map holds one entry.
        manager.updateDeviceProp(DID, TEMPERATURE, 24);
        manager.updateDeviceProp(DID, "p:air-conditioner:none", 25);

        assertEquals(24, manager.getPropValue(DID, TEMPERATURE));
        assertEquals(24, manager.getDevicePropMap().get(DID).get("2.1"));
        assertEquals(1, manager.getDevicePropMap().get(DID).size());
        assertNull(manager.getPropValue(DID, MODE));
        manager.updateDeviceProp("unknown", TEMPERATURE, 24);
        assertNull(manager.getDevicePropMap().get("unknown"));
    }
}
