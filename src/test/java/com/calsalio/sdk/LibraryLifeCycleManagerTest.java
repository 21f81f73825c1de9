/*
 * Checks start-up order and service lookup. DeviceModule registers MqttModule from its static
 * block, and the test expects mqtt to start before device, with onTerminate running in reverse. A
 * service registered by its class is expected to resolve by its interface and by the class itself.
 * setInterface is expected to replace the instance behind an interface.
 */
package com.calsalio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.calsalio.LibraryLifeCycleManager;
import com.calsalio.library.log.inter.LogUploader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Start-up: module lifecycles run in order and register the services callers then look up. */
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class LibraryLifeCycleManagerTest {
    /**
     * Shared by both modules to record call order; terminate entries carry a "-" prefix.
     */
    static final List<String> started = new ArrayList<>();

    /**
     * No implementation of this is registered, so lookup is expected to give null.
     */
    interface Unregistered {
    }

    public static class Uploader implements LogUploader {
        int uploads;

        @Override
        public void startUpload(android.content.Context context) {
            uploads++;
        }
    }

    /** Registers a second lifecycle from its static block, as DeviceLifeCycle does for MQTT. */
    public static class DeviceModule implements IHLifeCycle {
        static {
            LibraryLifeCycleManager.getInstance().register(MqttModule.class);
        }

        @Override
        public void onCreate(Application application) {
            started.add("device");
            // Only the class is registered; the test expects LogUploader and Uploader lookups to
            // return one and the same instance.
            LibraryService.registerService(Uploader.class);
        }

        @Override
        public void onTerminate() {
            started.add("-device");
        }
    }

    public static class MqttModule implements ILibraryLifeCycle {
        @Override
        public void onCreate(Application application) {
            started.add("mqtt");
        }

        @Override
        public void onTerminate() {
            started.add("-mqtt");
        }
    }

    @Test
    public void lifecyclesStartInOrderAndServicesResolveByInterface() {
        LibraryLifeCycleManager manager = LibraryLifeCycleManager.getInstance();
        // DeviceModule is registered twice, yet the expected list holds one "device", so
        // duplicates start once.
        manager.register(DeviceModule.class).register(DeviceModule.class);

        manager.onCreate(ApplicationProvider.getApplicationContext());
        assertEquals(List.of("mqtt", "device"), started);
        LogUploader uploader = LibraryService.getService(LogUploader.class);
        assertSame(uploader, LibraryService.getService(Uploader.class));
        assertNull(LibraryService.getService(Unregistered.class));

        Uploader given = new Uploader();
        // setInterface puts this instance behind LogUploader, replacing the one built from the
        // registered class.
        LibraryService.setInterface(given);
        assertSame(given, LibraryService.getService(LogUploader.class));

        manager.onTerminate();
        // Termination runs in reverse start order: device first, then mqtt.
        assertEquals(List.of("mqtt", "device", "-device", "-mqtt"), started);
    }
}
