package com.calsalio.family.sport.controller

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Test support: every Robolectric test starts the manifest's MainApplication, whose encrypted
 * preferences need the Android keystore (a device service Robolectric lacks). Robolectric runs this
 * plug-in (META-INF/services) before it creates the application, so FakeAndroidKeyStore is there.
 */
class KeyStoreForTests : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        FakeAndroidKeyStore.install()
    }
}
