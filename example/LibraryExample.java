/*
 * Exercises the library end to end in one JUnit test under Robolectric, and prints each result
 * instead of asserting it. It starts the cloud stub from the stubs directory and points both the
 * cloud API and the spec manager at it. It then initialises the manager for one account and waits
 * until the manager knows the device. Next it loads the device's spec instance, reads its
 * category, a value range and a value list, and sends a property set and an action. Last, it
 * round-trips an AbstractDevice through the BLE protobuf message and prints two language labels.
 */
import android.util.Pair;

import com.fenvavo.mijiasdk.BleData;
import com.fenvavo.mijiasdk.Converter;
import com.fenvavo.xiaojin.language.Cn;
import com.fenvavo.xiaojin.language.En;
import com.lanvirel.common.abstractdevice.AbstractDevice;
import com.lanvirel.common.device.AsyncCallback;
import com.lanvirel.common.device.Device.OwnerInfo;
import com.lanvirel.common.device.Device.Ownership;
import com.lanvirel.common.people.People;
import com.lanvirel.service.common.miotcloud.MiotCloudApi;
import com.lanvirel.service.spec.MiotSpecManagerImpl;
import com.xiaomi.iot.spec.instance.Device;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloud.CloudStub;

/**
 * The library at work as an app uses it, under Robolectric, against the stand-in in stubs/.
 * Run: mvn -q test -Dtest=LibraryExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {
    private static final String DID = "100001";

    @Test
    public void run() throws Exception {
        CloudStub stub = CloudStub.start(0, Paths.get("stubs"));
        // Both base URLs are static settings, so they must be changed before any cloud or spec
        // call is made.
        MiotCloudApi.BASE_URL = stub.url();
        MiotSpecManagerImpl.SPEC_BASE_URL = stub.url();

        People people = new People("1001", "token-1001");
        MiotSpecManagerImpl manager = MiotSpecManagerImpl.getInstance();
        manager.init(people);
        // Polls until the manager has an urn for the device. It tries at most 500 times at 20 ms
        // each, about ten seconds, and ends early as soon as the urn is there.
        for (int i = 0; i < 500 && manager.getSpecDeviceUrn(DID) == null; i++) {
            Thread.sleep(20);
        }

        // Both callback paths count down, so the wait below ends whether loading succeeds or
        // fails.
        final CountDownLatch loaded = new CountDownLatch(1);
        manager.getSpecInstanceWithCallback(DID, new AsyncCallback<Device, Error>() {
            @Override
            public void onSuccess(Device device) {
                System.out.println("spec instance: " + device.type() + ", " + device.services().size() + " service(s)");
                loaded.countDown();
            }

            @Override
            public void onFailure(Error error) {
                System.out.println("no spec instance for " + DID);
                loaded.countDown();
            }
        });
        // The result of await is ignored, so after ten seconds without a callback the test goes on
        // anyway.
        loaded.await(10, TimeUnit.SECONDS);

        System.out.println("category: " + manager.getSpecCategoryName(DID));
        System.out.println("target-temperature range {min, max, step}: "
                + Arrays.toString(manager.getSpecValueRange(DID, "p:air-conditioner:target-temperature")));
        for (Pair<Integer, String> mode : manager.getSpecValueListMap(DID, "p:air-conditioner:mode")) {
            System.out.println("mode " + mode.first + ": " + mode.second);
        }

        // No callback is passed, so nothing here waits for or prints the outcome of this set or of
        // the action below.
        manager.setDeviceProp(people, DID, "p:air-conditioner:target-temperature", 26, null);
        manager.setDeviceAction(people, DID, "a:air-conditioner:set-mode", null);

        AbstractDevice device = new AbstractDevice("Living room air conditioner", DID, "AA:BB:CC:DD:EE:FF", true,
                Ownership.MINE, new OwnerInfo("1001", "Ann", "ann.png"));
        // The device is turned into the generated protobuf message and serialised, then parsed
        // back, so the printed fields show what survives the byte round trip.
        byte[] bytes = new Converter().convertToAbstractDeviceMessage(device).toByteArray();
        BleData.AbstractDeviceMessage message = BleData.AbstractDeviceMessage.parseFrom(bytes);
        System.out.println("BLE message, " + bytes.length + " bytes: " + message.getName() + ", " + message.getDid() + ", "
                + message.getAddress() + ", online " + message.getIsOnline() + ", " + message.getOwnership() + ", owner "
                + message.getOwnerInfo().getUserId() + " " + message.getOwnerInfo().getUserName() + " " + message.getOwnerInfo().getIcon());

        System.out.println("label: " + En.locale_plan_target_consume + " / " + Cn.locale_plan_target_consume);
        stub.stop();
    }
}
