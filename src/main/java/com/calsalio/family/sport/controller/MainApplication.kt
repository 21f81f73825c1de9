package com.calsalio.family.sport.controller

import android.os.Looper
import android.widget.Toast
import androidx.hilt.work.HiltWorkerFactory
import androidx.startup.AppInitializer
import androidx.work.Configuration
import androidx.work.WorkManager
import com.calsalio.LibraryLifeCycleManager
import com.calsalio.basic.AppDelegate
import com.calsalio.bind.HeTBindSdkLifeCycle
import com.calsalio.bluetoothoperate.BluetoothLifeCycle
import com.calsalio.device.DeviceLifeCycle
import com.calsalio.family.sport.controller.di.LogFileDir
import com.calsalio.family.sport.controller.di.WorkModule
import com.calsalio.family.sport.controller.misc.MQTTMisc
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager
import com.calsalio.family.sport.controller.preference.ShareSpManager
import com.calsalio.h5.sdk.HeTHFiveLifeCycle
import com.calsalio.library.share.ShareArgsBean
import com.calsalio.log.HetLogRecord
import com.calsalio.log.block.AppPrinter
import com.calsalio.log.statistic.StatisticManager
import com.calsalio.share.ShareLifeCycle
import com.calsalio.tencentsdk.TencentLifeCycle
import com.calsalio.version.lib.VersionLifeCycle
import com.juul.kable.KableInitializer
import io.flutter.embedding.engine.FlutterEngineGroup
import java.io.File
import javax.inject.Inject

/**
 * The application: Hilt's root, WorkManager's configuration (Hilt's worker factory), and the SDK
 * start-up: logs and crash records, the basic SDK's HTTP with the credentials of the user type,
 * statistics, the main-thread stall monitor, then every SDK's lifecycle.
 */
class MainApplication : Hilt_MainApplication(), Configuration.Provider {

    @Inject
    lateinit var shareSpManager: ShareSpManager

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var workManager: WorkManager

    @Inject
    @LogFileDir
    lateinit var logFileDir: File

    /** The app id requests are signed with: the first for family users, the second for management. */
    var appId: String = MQTTMisc.ID_SECRET_MAP.keys.first()
        private set

    /** Flutter engines of the Flutter screens, all from one group. */
    val engines by lazy { FlutterEngineGroup(this) }

    private var thirdStarted = false

    override fun onCreate() {
        INSTANCE = this
        super.onCreate()
        HetLogRecord.getInstance().init(this)
        switchTo(MyPrivateSpManager(this).getUserType())
        AppDelegate.init(this)
        StatisticManager.init(this, appId)
        Looper.getMainLooper().setMessageLogging(AppPrinter())
        AppInitializer.getInstance(this).initializeComponent(KableInitializer::class.java)
        LibraryLifeCycleManager.getInstance()
            .register(HeTBindSdkLifeCycle::class.java)
            .register(BluetoothLifeCycle::class.java)
            .register(DeviceLifeCycle::class.java)
            .register(HeTHFiveLifeCycle(appId))
            .register(TencentLifeCycle::class.java)
            .register(VersionLifeCycle::class.java)
            .onCreate(this)
    }

    override fun onTerminate() {
        LibraryLifeCycleManager.getInstance().onTerminate()
        super.onTerminate()
    }

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()

    /** Signs requests with the credentials of the user type: 1 family user, 2 management. */
    fun switchTo(userType: Int) {
        val ids = MQTTMisc.ID_SECRET_MAP.keys.toList()
        appId = if (userType == 2) ids[1] else ids[0]
        AppDelegate.setAppIdInfo(appId, MQTTMisc.ID_SECRET_MAP[appId])
    }

    /** The share and third-party login platforms, started once the user has agreed and logged in. */
    fun initThird() {
        if (thirdStarted) return
        thirdStarted = true
        LibraryLifeCycleManager.getInstance().register(
            ShareLifeCycle(ShareArgsBean("", "", "", "", "", "", ""))
        )
    }

    /** Ends the pending log uploads and deletes the log files waiting for them. */
    fun clearAllData() {
        workManager.cancelAllWorkByTag(WorkModule.TAG_UPLOAD_LOG)
        logFileDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        lateinit var INSTANCE: MainApplication
    }
}
