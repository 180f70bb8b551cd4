/*
 * Shared test setup around one CloudStub serving the stubs directory. start launches it once and
 * points the cloud API and spec registry base URLs at it, loadedManager brings the singleton
 * manager to the point where the sample device's spec instance is cached, and await polls a
 * condition. Tests using these share the stub and the manager, so state carries over between them.
 */
package com.lanvirel.service.spec;

import static org.junit.Assert.assertTrue;

import com.lanvirel.common.people.People;
import com.lanvirel.service.common.miotcloud.MiotCloudApi;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import cloud.CloudStub;

/**
 * Starts the stand-in in stubs/ once, points the cloud and spec registry settings at it, and loads
 * its sample device into MiotSpecManagerImpl.
 */
public final class CloudFixture {
    public static final String DID = "100001";
    public static final String TYPE = "urn:demo-spec:device:air-conditioner:0000A004:demo:1";
    public static final People PEOPLE = new People("1001", "token-1001");

    private static CloudStub stub;

    private CloudFixture() {
    }

    /**
     * Synchronized so that concurrent callers share one stub. The URL fields are set only on the
     * first start, so a test that changes them must restore them.
     */
    public static synchronized CloudStub start() throws IOException {
        if (stub == null) {
            stub = CloudStub.start(0, Paths.get("stubs"));
            MiotCloudApi.BASE_URL = stub.url();
            MiotSpecManagerImpl.SPEC_BASE_URL = stub.url();
        }
        return stub;
    }

    /** The manager once init(PEOPLE) has loaded the device list and the sample's spec instance. */
    public static MiotSpecManagerImpl loadedManager() throws IOException {
        start();
        MiotSpecManagerImpl manager = MiotSpecManagerImpl.getInstance();
        // When an earlier test has already cached the instance, init is not repeated.
        if (manager.hasLoadSpecInstance(DID) == null) {
            manager.init(PEOPLE);
            await(() -> manager.getSpecDeviceUrn(DID) != null);
            await(() -> manager.getSpecInstanceByDid(DID) != null);
        }
        return manager;
    }

    public static void await(BooleanSupplier condition) {
        // A condition that is already true returns at once. Otherwise the wait fails after 10
        // seconds, and an interrupt also fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
