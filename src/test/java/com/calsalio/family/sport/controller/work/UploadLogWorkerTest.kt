/*
 * Runs a log-upload worker end to end on Robolectric. Each test instance starts its own
 * CloudBackend and CosStorageServer on free ports. The basic SDK is aimed at the cloud and logged
 * in, and WorkManager is initialised with Hilt's worker factory wrapping a hand-built assisted
 * factory that passes in the test's REST adapter, preferences and log directory. The test enqueues
 * a request for a pending task, idles the main looper until the work finishes, and checks the
 * result, the tag, the zip file and the server's pending list.
 */
package com.calsalio.family.sport.controller.work

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.workDataOf
import com.calsalio.basic.AppDelegate
import com.calsalio.basic.utils.ACache
import com.calsalio.basic.data.api.login.LoginContract
import com.calsalio.basic.data.api.login.LoginModel
import com.calsalio.basic.data.api.login.LoginPresenter
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.basic.data.http.okhttp.OkHttpManager
import com.calsalio.basic.data.http.retrofit2.RetrofitManager
import com.calsalio.family.sport.controller.FakeAndroidKeyStore
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.api.request.GetLogUploadTaskRequest
import com.calsalio.family.sport.controller.data.UserInfoData
import com.calsalio.family.sport.controller.di.HetRestModule
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager
import com.calsalio.stubs.backend.CloudBackend
import com.calsalio.stubs.cos.CosStorageServer
import com.tencent.cos.xml.CosXmlServiceConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.nio.file.Files
import javax.inject.Provider

/**
 * A log-upload task of the seed (task 7001, phone 13800000001, 2026-03-01..02) run by WorkManager through Hilt's worker
 * factory: the day's log is zipped, a COS credential fetched from the cloud stand-in, the zip put to the COS stand-in,
 * and the task reported done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class UploadLogWorkerTest {
    /**
     * Port 0 lets each server pick a free port. Both are closed in tearDown.
     */
    private val cloud = CloudBackend.start(0)
    private val cos = CosStorageServer(0)

    @After
    fun tearDown() {
        cloud.close()
        cos.close()
        // The endpoint property set in the test is cleared, so it does not leak into other tests.
        System.clearProperty(CosXmlServiceConfig.ENDPOINT_PROPERTY)
    }

    /**
     * This idles the main looper every 20 ms until done() holds. After 20 seconds, check throws an
     * IllegalStateException reading "timed out".
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun uploadsTaskLogsAndReportsTaskDone() {
        val app = RuntimeEnvironment.getApplication()
        FakeAndroidKeyStore.install()
        // This property points the COS SDK at the local storage server instead of a real endpoint.
        System.setProperty(CosXmlServiceConfig.ENDPOINT_PROPERTY, cos.endpoint())
        ACache.get(app).remove("credential") // a credential cached by an earlier test would skip the fetch
        // The app object the worker takes its context from, attached without the app's start-up.
        MainApplication.INSTANCE = MainApplication().also {
            // attach is called by reflection, which gives the new MainApplication the Robolectric
            // app as its base context without running onCreate.
            ReflectionHelpers.callInstanceMethod<Any>(it, "attach", ReflectionHelpers.ClassParameter.from(Context::class.java, app))
        }
        // The basic SDK pointed at the cloud stand-in, and the task's user logged in.
        OkHttpManager.release()
        RetrofitManager.release()
        TokenManager.getInstance().clearAuth()
        // The app id, secret and password registered here must match the ones given to AppDelegate
        // and to login below.
        cloud.registerApp("worker-test-app", "worker-test-secret")
        cloud.setPassword("13800000001", "secret-pw")
        AppDelegate.setAppIdInfo("worker-test-app", "worker-test-secret")
        AppDelegate.setHostHttp(cloud.baseUrl())
        AppDelegate.init(app)
        // setHostHttp is called on both sides of init, so the cloud's URL is the last value set.
        // Retrofit is released once more after it.
        AppDelegate.setHostHttp(cloud.baseUrl())
        RetrofitManager.release()
        var loggedIn = false
        LoginPresenter().apply {
            // LoginModel needs a context, taken from a fully set-up plain Activity.
            val model = LoginModel().apply { setContext(Robolectric.buildActivity(Activity::class.java).setup().get()) }
            setVM(object : LoginContract.View {
                override fun loginSuccess() { loggedIn = true }
                // A failed login throws at once, so the wait below only ends through loginSuccess.
                override fun loginFailed(msg: String?) = throw AssertionError(msg)
            }, model)
            login("13800000001", "secret-pw")
        }
        // This waits for the login callback by idling the main looper.
        idleUntil { loggedIn }
        // The worker reads the user from these preferences, here id 42 with the task's phone.
        val sp = MyPrivateSpManager(app).apply { saveUserInfo(UserInfoData(id = 42, phone = "13800000001")) }
        // The REST adapter is built from the same HetRestModule providers the app's graph uses.
        val restAdapter = HetRestAdapter(HetRestModule.provideSportService(
            HetRestModule.provideRetrofit(HetRestModule.provideHttpLoggingInterceptor(), app)))

        // One log file is dated inside the task's range and one outside it. Both sit in a fresh
        // temporary directory that the worker receives.
        val logDir = Files.createTempDirectory("logs").toFile()
        File(logDir, "controller-2026-03-01.txt").writeText("03-01 10:00 host paired\n")
        File(logDir, "controller-2026-02-20.txt").writeText("out of the task's range\n")

        // Hilt's worker factory over the worker's assisted factory, as the app's component builds it.
        val assisted = object : UploadLogWorker_AssistedFactory {
            override fun create(context: Context, parameters: WorkerParameters) =
                UploadLogWorker(context, parameters, restAdapter, sp, logDir)
        }
        // Hilt's factory finds the assisted factory by the worker's class name.
        val workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
            mapOf(UploadLogWorker::class.java.name to Provider { assisted }))
        // WorkManager's instance outlives a test in the same sandbox: this test's configuration replaces any earlier one.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().setWorkerFactory(workerFactory).build())

        // The tag checked below is not set here, so it comes from uploadWorkRequestBuilder.
        val request = uploadWorkRequestBuilder<UploadLogWorker>()
            .setInputData(workDataOf(
                UploadLogWorker.KEY_TASK_ID to 7001,
                UploadLogWorker.KEY_START_DATE to "2026-03-01",
                UploadLogWorker.KEY_END_DATE to "2026-03-02",
                UploadLogWorker.KEY_PHONE to "13800000001"))
            .build()
        // This is a precondition: task 7001 must be pending on the server before the worker runs.
        assertTrue(runBlocking { restAdapter.getLogUploadTask(GetLogUploadTaskRequest("13800000001")) }.data.any { it.taskId == 7001 })
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        // isFinished covers succeeded, failed and cancelled, so the state is checked separately
        // below.
        idleUntil { workManager.getWorkInfoById(request.id).get().state.isFinished }

        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.id).get().state)
        assertTrue(request.tags.contains("uploadLog"))
        // The zip was put to storage (and so removed), and the task is no longer pending.
        assertFalse(File(logDir, "log_7001.zip").exists())
        val pending = runBlocking { restAdapter.getLogUploadTask(GetLogUploadTaskRequest("13800000001")) }
        assertTrue(pending.isSuccess)
        // The server no longer lists the task, which means the worker reported it done.
        assertTrue(pending.data.none { it.taskId == 7001 })
    }
}
