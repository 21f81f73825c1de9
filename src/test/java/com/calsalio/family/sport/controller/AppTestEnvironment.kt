package com.calsalio.family.sport.controller

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import com.calsalio.log.statistic.StatisticManager
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.util.ReflectionHelpers

/**
 * Test support: every Robolectric test starts the manifest's MainApplication. Robolectric runs this
 * plug-in (META-INF/services) before it creates each test's application:
 * - its encrypted preferences need the Android keystore (a device service Robolectric lacks), so
 *   FakeAndroidKeyStore is installed;
 * - it makes WorkManager's process-wide instance on its first use (Configuration.Provider); a device
 *   starts each process without one, so the instance an earlier test's application made is dropped;
 * - its crash handler hands a crash on to the handler it found; on a device that ends the process,
 *   here it would end the whole test JVM, so the crash is printed instead;
 * - the log SDK's statistics upload timer runs on its own thread and posts to the main looper; a
 *   device ends it with the process, here it would post into the next test's set-up, so it is
 *   stopped (once a main looper exists, that is after the first test on this thread);
 * - Robolectric attaches an activity to the application's context unless asked for an activity
 *   context of its own; a device gives each activity its own, tied to its display (Activity.display
 *   throws on a context with none), so that is asked for.
 */
class AppTestEnvironment : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        FakeAndroidKeyStore.install()
        System.setProperty("robolectric.createActivityContexts", "true")
        if (Looper.myLooper() != null) StatisticManager.stopTimer()
        WorkManagerImpl.setDelegate(null)
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
        if (Thread.getDefaultUncaughtExceptionHandler() !is com.calsalio.log.crash.CrashHandler) {
            Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        }
    }
}
