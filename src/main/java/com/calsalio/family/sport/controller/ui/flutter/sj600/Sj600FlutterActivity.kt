/*
 * Hosts a Flutter screen for an SJ600 jump rope and links it to the native SJ600JumpRopeManager
 * and to HTTP. Calls arriving on three channels all go to onMethodCall, which uses the name in
 * call.a to pick a manager command, a UI helper, an activity launch or an HTTP request. Manager
 * events come back through the delegate overrides, which turn their data into maps and send them
 * as named events on sj600Channel from the UI thread. The activity becomes the manager's delegate
 * only once the needed Bluetooth and location permissions are held, and onDestroy disconnects and
 * clears that link if it still points here.
 */
package com.calsalio.family.sport.controller.ui.flutter.sj600

import A5.j_2

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.calsalio.basic.base.helper.RxSchedulers
import com.calsalio.basic.constact.AppGlobalHost
import com.calsalio.basic.data.api.token.HetParamsMerge
import com.calsalio.basic.data.http.okhttp.util.OkHttpTag
import com.calsalio.basic.data.http.retrofit2.RetrofitManager
import com.calsalio.basic.data.http.retrofit2.exception.ApiException
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.ActivitySj600FlutterBinding
import com.calsalio.family.sport.controller.ui.flutter.FlutterBaseActivity
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.h5.sdk.mvp.api.H5HttpRequestApi
import com.calsalio.log.Logc

import io.flutter.embedding.engine.FlutterEngine

import okhttp3.C_2
import okhttp3.v_2
import okhttp3.x_2

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

import rx.Observable

import t5.a_2

class Sj600FlutterActivity : FlutterBaseActivity<ActivitySj600FlutterBinding>(),
    SJ600JumpRopeManagerDelegate {

    /**
     * Assigned in initMethodChannel; every delegate callback reads it, so a callback that runs
     * before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var sj600Channel: j_2
    private var navigationChannel: j_2? = null
    private var needSyncToHost: Boolean = false

    /**
     * Each matched branch in the when ends with return, so only unmatched names reach the
     * netRequest check below, and any other name ends in result.c().
     */
    override fun onMethodCall(call: i_2, result: j_2.d) {
        LogUtils.debug("log_common","Sj600FlutterActivity onMethodCall:"+call.a)
        when (call.a) {
            "show_loading" -> {
                // call.b must be a String here; any other argument type throws ClassCastException.
                val msg = call.b as String
                showAniLoadingDialog(msg)
                return
            }

            "hide_loading" -> {
                hideAniLoadingDialog()
                return
            }

            "dismiss" -> {
                // Disconnects before finish so the rope link does not outlive the screen;
                // onDestroy disconnects again as well.
                SJ600JumpRopeManager.getInstance().disconnect()
                finish()
                return
            }

            "sj600_startScan" -> {
                SJ600JumpRopeManager.getInstance().startScan()
                result.b(null)
                return
            }

            "sj600_stopScan" -> {
                SJ600JumpRopeManager.getInstance().stopScan()
                result.b(null)
                return
            }

            "sj600_connect" -> {
                // The lookup uses the string exactly as sent; the ids sent out in
                // sj600_didDiscoverPeripheral are device addresses. A miss returns NOT_FOUND
                // instead of calling connect.
                val deviceId = call.b as String
                val device = SJ600JumpRopeManager.getInstance().deviceCache[deviceId]
                if (device != null) {
                    SJ600JumpRopeManager.getInstance().connect(device)
                    result.b(null)
                } else {
                    result.a("NOT_FOUND", "Device not found in cache", null)
                }
                return
            }

            "sj600_disconnect" -> {
                SJ600JumpRopeManager.getInstance().disconnect()
                result.b(null)
                return
            }

            "sj600_debugProtocolProbe" -> {
                SJ600JumpRopeManager.getInstance().debugRunProtocolProbe()
                result.b(null)
                return
            }

            "sj600_debugReadDeviceInfoOnly" -> {
                SJ600JumpRopeManager.getInstance().debugReadDeviceInfoOnly()
                result.b(null)
                return
            }

            "sj600_debugReadBatteryOnly" -> {
                SJ600JumpRopeManager.getInstance().debugReadBatteryOnly()
                result.b(null)
                return
            }

            "sj600_readDeviceInfo" -> {
                SJ600JumpRopeManager.getInstance().sendReadDeviceInfo()
                result.b(null)
                return
            }

            "sj600_syncTime" -> {
                SJ600JumpRopeManager.getInstance().sendSyncTime()
                result.b(null)
                return
            }

            "sj600_startFreeJump" -> {
                SJ600JumpRopeManager.getInstance().sendStartFreeJump()
                result.b(null)
                return
            }

            "sj600_startTimedJump" -> {
                // Casting to Number accepts any numeric type Dart sends, so 60 or 60.0 both become
                // 60 seconds.
                val durationSeconds = (call.b as Number).toInt()
                SJ600JumpRopeManager.getInstance().sendStartTimedJump(durationSeconds)
                result.b(null)
                return
            }

            "sj600_startCountJump" -> {
                val targetCount = (call.b as Number).toInt()
                SJ600JumpRopeManager.getInstance().sendStartCountJump(targetCount)
                result.b(null)
                return
            }

            "sj600_pause" -> {
                SJ600JumpRopeManager.getInstance().sendPause()
                result.b(null)
                return
            }

            "sj600_resume" -> {
                SJ600JumpRopeManager.getInstance().sendResume()
                result.b(null)
                return
            }

            "sj600_stop" -> {
                SJ600JumpRopeManager.getInstance().sendStop()
                result.b(null)
                return
            }

            "sj600_readBattery" -> {
                SJ600JumpRopeManager.getInstance().sendReadBattery()
                result.b(null)
                return
            }

            "sj600_startSyncHistory" -> {
                SJ600JumpRopeManager.getInstance().sendStartSyncHistory()
                result.b(null)
                return
            }

            "sj600_endSyncHistory" -> {
                // The status number is converted with toInt, so a fractional value such as 1.7
                // becomes 1.
                val status = (call.b as Number).toInt()
                SJ600JumpRopeManager.getInstance().sendEndSyncHistory(status)
                result.b(null)
                return
            }

            "show_toast" -> {
                val msg = call.b as String
                ToastUtils.t(msg)
                return
            }

            "show_nav" -> {
                binding.titleBar.clTitleBar.visibility = View.VISIBLE
                return
            }

            "hide_nav" -> {
                binding.titleBar.clTitleBar.visibility = View.GONE
                return
            }

            "start_Activity" -> {
                //flutter 跳转指定原生页面 参数0为target页面，参数1为需要传递的数据序列化
                val list = call.b as List<*>
                Log.d("configureFlutterEngine", "start_Activity: $list")
                // The first list element is used as the Intent action string, so it must name an
                // action some activity declares, or startActivity throws
                // ActivityNotFoundException.
                val intent = Intent(list[0].toString())
                // A null second element becomes the text "null", which is not empty, so that text
                // is put into the extra.
                if (list[1].toString().isNotEmpty()) {
                    intent.putExtra("flutter_extra_data", list[1].toString())
                }
                startActivity(intent)
                return
            }

            "goTo_WebActivity" -> {
                val list = call.b as List<*>
                // Both list elements are converted with toString, so a list with fewer than two
                // elements throws IndexOutOfBoundsException.
                JumpWebViewActivity.startActivity(context, list[0].toString(), list[1].toString())
                return
            }
        }
        if ("netRequest" == call.a) {
           //参数0 为http请求的url,参数1为 http请求的参数，参数2 为http请求的类型,参数3为是否需要签名
            val list = call.b as List<*>
            Log.d("configureFlutterEngine", "configureFlutterEngine: $list")
            val url = list[0].toString()
            val param = list[1].toString()
            val requestType = list[2].toString()
            val needSign = list[3].toString()
            // Example: type "post" with param " {\"a\":1}" takes the JSON branch; type "GET", or
            // type "POST" with param "a=1", goes to relProxyHttp1.
            val httpObservable: Observable<String> = if (shouldUseJsonPost(requestType, param)) {
                val jsonUrl = buildSignedJsonUrl(url, needSign)
                Log.d("configureFlutterEngine", "use json branch: $url")
                // The JSON body is built from the content-type string and the raw param text; only
                // this branch gets compose(RxSchedulers.io_main()).
                createJsonHttpService().postJson(
                    jsonUrl,
                    C_2.f(
                        x_2.g.b("application/json; charset=utf-8"),
                        param
                    )
                ).compose(RxSchedulers.io_main())
            } else {
                H5HttpRequestApi.getInstance().relProxyHttp1(url, param, requestType, needSign)
            }
            httpObservable.subscribe({ s ->
                Logc.i("relProxyHttp:\$")
                result.b(s)

            }
            ) { throwable ->
                if (throwable is ApiException) {
                    val msg = throwable.msg
                    Logc.e("from http get message", msg)
                    if (msg != null) {
                        result.a(
                            throwable.code.toString(),
                            throwable.displayMessage,
                            throwable.msg
                        )
                    } else {
                        result.a(throwable.code.toString(), throwable.displayMessage, null)
                    }
                } else {
                    // For other errors the same message fills all three fields; with no message,
                    // the class simple name and toString are used instead, e.g.
                    // "SocketTimeoutException".
                    val message = throwable.message
                    Logc.e(" from http get else message", throwable.toString())
                    if (message != null) {
                        result.a(message, message, message)
                    } else {
                        result.a(throwable.javaClass.simpleName, throwable.toString(), null)
                    }
                }
            }
        } else {
            result.c()
        }
    }

    interface JsonHttpService {
        @POST
        fun postJson(
            @Url url: String,
            @Body body: C_2
        ): Observable<String>
    }

    /**
     * Leading and trailing whitespace is trimmed before the check, and the method comparison
     * ignores case; only bodies starting with "{" or "[" count as JSON.
     */
    private fun shouldUseJsonPost(requestType: String, param: String): Boolean {
        val trimmedParam = param.trim()
        return requestType.equals("POST", ignoreCase = true) &&
                (trimmedParam.startsWith("{") || trimmedParam.startsWith("["))
    }

    /**
     * Builds the URL from the app host, the path segments of url and the query parameters that
     * HetParamsMerge creates for that path.
     */
    private fun buildSignedJsonUrl(url: String, needSign: String): String {
        val params = HetParamsMerge()
            .setPath(url)
            .isHttps(true)
            .sign(needSign.equals("1", ignoreCase = true))
            .accessToken(true)
            .timeStamp(true)
            .params
        val baseUrl = AppGlobalHost.getHost()
        // A null host throws NullPointerException through the !! operator; if the parse chain
        // yields null, an IllegalStateException names the host.
        val urlBuilder = v_2.l.g(baseUrl!!)?.l() ?: throw IllegalStateException("Invalid host: $baseUrl")
        // One leading slash is removed and empty pieces are skipped, so "/v1//app/x" passes the
        // segments v1, app and x to urlBuilder.b in that order.
        for (segment in url.removePrefix("/").split("/")) {
            if (segment.isNotEmpty()) {
                urlBuilder.b(segment)
            }
        }
        // Every key must be a String and every value a String or null; any other entry type throws
        // ClassCastException.
        for ((key, value) in params!!) {
            urlBuilder.e(key as String, value as String?)
        }
        return urlBuilder.f().toString()
    }

    private fun createJsonHttpService(): JsonHttpService {
        // A new service is created for each JSON request, using a Retrofit instance obtained under
        // this class's name as its tag.
        return RetrofitManager.getRetrofit(OkHttpTag(Sj600FlutterActivity::class.java.name))
            .create(JsonHttpService::class.java)
    }

    override fun initBar() {
        ImmersionBar.with(this).transparentStatusBar()
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBar(binding.titleBar.root)
            .init()
    }

    override fun initData() {
        // flutterEngine must already be set by this point; if it is null, the !! operator throws.
        binding.flutterView.m(flutterEngine!!)
    }

    /**
     * All three channels are built on the same flutterEngine!!.l().j() value and all route to
     * onMethodCall, so any method name is handled no matter which channel it came in on.
     */
    override fun initMethodChannel() {
        // 请求通道
        channel = j_2(
            flutterEngine!!.l().j(),
            "com.calsalio.family.sport/request"
        )
        channel?.e { call, result ->
            onMethodCall(call, result)
        }

        // SJ600 蓝牙通道
        sj600Channel = j_2(
            flutterEngine!!.l().j(),
            CHANNEL_SJ600
        ).apply {
            e { call, result ->
                onMethodCall(call, result)
            }
        }

        // 导航通道
        navigationChannel = j_2(
            flutterEngine!!.l().j(),
            CHANNEL_NAVIGATION
        ).apply {
            e { call, result ->
                onMethodCall(call, result)
            }
        }
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        // The engine comes from the application-wide engines object, which is given this context
        // and a value built with the string "deviceSearch".
        return MainApplication.INSTANCE.engines.a(
            context,
            a_2.b_2(
                r5.a_2.e().c().g(),
                "deviceSearch"
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The manager gets the application context before super.onCreate, so it is already set for
        // anything the base class runs during creation.
        SJ600JumpRopeManager.setAppContext(applicationContext)
        super.onCreate(savedInstanceState)
        // Defaults to false when the launching intent has no need_sync extra.
        needSyncToHost = intent.getBooleanExtra("need_sync", false)

        // 请求蓝牙权限
        val permissions = mutableListOf<String>()
        // Fine location is always requested; from Android 12 (API 31) on, the scan and connect
        // permissions are added too.
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add(Manifest.permission.BLUETOOTH_SCAN)
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        }

        // Only permissions not yet granted are requested; if none are missing, the delegate is set
        // at once.
        val needRequest = permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }

        if (needRequest.isNotEmpty()) {
            // The result comes back in onRequestPermissionsResult under PERMISSION_REQUEST_CODE,
            // which is the only point where the delegate can then be set.
            ActivityCompat.requestPermissions(this, needRequest.toTypedArray(), PERMISSION_REQUEST_CODE)
        } else {
            // 权限已授予 设置代理
            SJ600JumpRopeManager.getInstance().delegate = this
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grantResults, as when the prompt is cancelled, counts as not granted, and
            // so does a single denied entry.
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (granted) {
                // Until this assignment runs, the delegate overrides below are not set on the
                // manager as its delegate, so no events are forwarded to Flutter.
                SJ600JumpRopeManager.getInstance().delegate = this
            } else {
                showAniLoadingDialog("需要蓝牙及位置权限才能使用该功能")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Applies the bar again each time the screen resumes, this time with a transparent status
        // bar color, where initBar uses white.
        ImmersionBar.with(this).transparentStatusBar()
            .statusBarDarkFont(true)
            .statusBarColor(R.color.transparent)
            .titleBar(binding.titleBar.root)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        SJ600JumpRopeManager.getInstance().disconnect()
        // 清除代理
        if (SJ600JumpRopeManager.getInstance().delegate == this) {
            SJ600JumpRopeManager.getInstance().delegate = null
        }
    }

    override fun createBinding(): ActivitySj600FlutterBinding {
        return ActivitySj600FlutterBinding.inflate(layoutInflater)
    }

    override fun onPermissionMissing() {
        // Calls the default body defined in SJ600JumpRopeManagerDelegate by naming that interface
        // explicitly.
        super<SJ600JumpRopeManagerDelegate>.onPermissionMissing()
    }

    // ==================== SJ600JumpRopeManagerDelegate Methods ====================

    override fun onDeviceDiscovered(peripheral: BluetoothDevice, rssi: Int) {
        // runOnUiThread runs the send on the main thread whichever thread reports the event; the
        // same pattern is used in every callback below.
        runOnUiThread {
            sj600Channel.c("sj600_didDiscoverPeripheral", mapOf(
                "id" to peripheral.address,
                "name" to getDeviceName(peripheral),
                "rssi" to rssi
            ))
        }
    }

    override fun onConnected(peripheral: BluetoothDevice) {
        runOnUiThread {
            sj600Channel.c("sj600_didConnect", mapOf(
                "id" to peripheral.address,
                "name" to getDeviceName(peripheral)
            ))
        }
    }

    override fun onDisconnected(peripheral: BluetoothDevice, error: String?) {
        runOnUiThread {
            val map = mutableMapOf(
                "id" to peripheral.address,
                "name" to getDeviceName(peripheral)
            )
            // The error key is added only when an error string exists, so Flutter must treat it as
            // optional; the same holds for sj600_didFailConnect.
            error?.let { map["error"] = it }
            sj600Channel.c("sj600_didDisconnect", map)
        }
    }

    override fun onConnectFailed(peripheral: BluetoothDevice, error: String?) {
        runOnUiThread {
            val map = mutableMapOf(
                "id" to peripheral.address,
                "name" to getDeviceName(peripheral)
            )
            error?.let { map["error"] = it }
            sj600Channel.c("sj600_didFailConnect", map)
        }
    }

    override fun onRealDataReceived(data: SJ600RealData) {
        runOnUiThread {
            sj600Channel.c("sj600_didReceiveRealData", mapOf(
                "status" to data.status,
                "time" to data.time,
                "totalSkip" to data.totalSkip,
                "instantaneousSpeed" to data.instantaneousSpeed,
                "interruptTimes" to data.interruptTimes,
                "currentContinueSkip" to data.currentContinueSkip,
                "totalEnergy" to data.totalEnergy
            ))
        }
    }

    override fun onBatteryReceived(battery: Int) {
        runOnUiThread {
            sj600Channel.c("sj600_didReceiveBattery", battery)
        }
    }

    override fun onHistoryDataReceived(data: SJ600HistoryData) {
        runOnUiThread {
            sj600Channel.c("sj600_didReceiveHistoryData", mapOf(
                "number" to data.number,
                "timeStamp" to data.timeStamp,
                "time" to data.time,
                "totalSkip" to data.totalSkip,
                "maxContinueSkip" to data.maxContinueSkip,
                "interruptTimes" to data.interruptTimes,
                "totalEnergy" to data.totalEnergy,
                "mode" to data.mode
            ))
        }
    }

    override fun onHistorySyncFinished() {
        runOnUiThread {
            sj600Channel.c("sj600_didFinishHistorySync", null)
        }
    }

    override fun onBluetoothStateChanged(state: Int) {
        runOnUiThread {
            sj600Channel.c("sj600_bluetoothStateChanged", state)
        }
    }

    override fun onDeviceInfoReceived(info: SJ600DeviceInfo) {
        runOnUiThread {
            // Only non-null fields are added, so the map may be empty if the device reported
            // nothing.
            val map = mutableMapOf<String, String>()
            info.manufacturer?.let { map["manufacturer"] = it }
            info.modelNumber?.let { map["modelNumber"] = it }
            info.serialNumber?.let { map["serialNumber"] = it }
            info.softwareVersion?.let { map["softwareVersion"] = it }
            info.hardwareVersion?.let { map["hardwareVersion"] = it }
            LogUtils.debug("log_common","sj600_didReceiveDeviceInfo:"+map)
            sj600Channel.c("sj600_didReceiveDeviceInfo", map)
        }
    }

    private fun getDeviceName(device: BluetoothDevice): String {
        // From Android 12 on, reading the name needs BLUETOOTH_CONNECT; without it, or when the
        // name is null, "SJ600" is returned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                device.name ?: "SJ600"
            } else {
                "SJ600"
            }
        } else {
            device.name ?: "SJ600"
        }
    }

    companion object {
        /**
         * Request code shared by requestPermissions in onCreate and the check in
         * onRequestPermissionsResult.
         */
        private const val PERMISSION_REQUEST_CODE = 200
        /**
         * Channel names passed to j_2 in initMethodChannel next to the request channel's name; the
         * Flutter side must use the same strings.
         */
        private const val CHANNEL_SJ600 = "com.calsalio.family.sport/sj600_ble"
        private const val CHANNEL_NAVIGATION = "com.calsalio.family.sport/navigation"
    }
}
