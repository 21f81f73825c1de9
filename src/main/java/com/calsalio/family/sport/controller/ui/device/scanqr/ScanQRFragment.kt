/*
 * Scans QR and Aztec codes from the back camera and turns a single readable code into a
 * device-binding request. Frames go through MyQRCodeAnalyser to the listener set up in
 * bindPreview, then to analysisQRData. That method takes either the JSON path
 * (onScanResultCallback) or the query-string path (mapChangeToQrBean, then analysisQrBean). Both
 * paths end in checkQrTimeValid, whose bindViewModel calls report back as BindDeviceState through
 * bindDeviceStatusObserve. The shared canAnalyze flag gates frame analysis: handleAnalyzeMsg
 * clears it, and myHandler message 1 or onResume sets it again. The camera starts only after the
 * CAMERA permission is granted.
 */
package com.calsalio.family.sport.controller.ui.device.scanqr

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.media.Image
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.calsalio.basic.utils.permissions.RxPermissions
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.DeviceItem
import com.calsalio.family.sport.controller.data.QrBean
import com.calsalio.family.sport.controller.databinding.FragmentScanQrBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.event.BindDeviceSuccessEvent
import com.calsalio.family.sport.controller.event.RefreshMineDataEvent
import com.calsalio.family.sport.controller.ui.device.BindDeviceState
import com.calsalio.family.sport.controller.ui.device.BindViewModel
import com.calsalio.family.sport.controller.utilities.Base64Manager
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.showToast
import com.calsalio.family.sport.controller.utilities.UMUtils

import dagger.hilt.android.AndroidEntryPoint

import com.blankj.utilcode.util.LogUtils
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ScanQRFragment : Hilt_ScanQRFragment() {

    private lateinit var binding: FragmentScanQrBinding
    override var statusBarMode: Int = 2
    private var cameraExecutor: ExecutorService? = null
    private val bindViewModel: BindViewModel by viewModels()

    /**
     * 显示权限提示Dialog
     */
    private var permissionTipsDialog: CommonDialog? = null
    /**
     * Created in bindPreview and handed to the camera controller as its image analyzer.
     */
    private var myQRCodeAnalyser: MyQRCodeAnalyser? = null
    /**
     * Filled from getUMFrom() in onViewCreated. When it equals "配置引导" the analytics events use the
     * "guide" parameter, otherwise "scan".
     */
    private var from: String = ""

    /**
     * 设备wifi号
     */
    private var deviceSsid: String = ""
    /**
     * Written in checkQrTimeValid just before bindDevice is requested, then read again on success
     * for postAddDeviceActivation.
     */
    private var hostMac: String = ""

    /**
     * 避免多次解析回调，等待
     */
    private var canAnalyze = true
    /**
     * Runs on the main looper. Message what=1 re-enables analysis; handleAnalyzeMsg posts it with
     * a delay and onDestroyView clears it.
     */
    private val myHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> canAnalyze = true
            }
        }
    }


    /**
     * 处理绑定设备请求接口结果
     */
    private fun bindDeviceStatusObserve(it: BindDeviceState) {
        // Binding shows a loading dialog. Success finishes the flow, activates the device and
        // sends an analytics event. Failure shows a toast and re-arms scanning after 4000 ms.
        when (it) {
            is BindDeviceState.Binding -> {
                showLoadingDialog(true, getString(R.string.device_bind))
            }
            is BindDeviceState.BindDeviceSuccessful -> {
                bindDeviceSuc()
                if (myPrivateSpManager.getProgramAgree() == 0) {
                    shareSpManager.setShouldShowExperienceDialog(true)
                }
                bindViewModel.postAddDeviceActivation(hostMac)
                if (from.equals("配置引导")) {
                    UMUtils("me_bondeddevices").buildParam("guide", "绑定成功").send()
                } else {
                    UMUtils("me_bondeddevices").buildParam("scan", "绑定成功").send()
                }
            }
            is BindDeviceState.BindDeviceFailed -> {
                // The view model's error message is inserted into the localized failure template.
                val tips =
                    String.format(getString(R.string.device_bind_failed), it.errorMessage)
                bindFail(tips)
            }
        }
    }


    /**
     * 设备绑定成功
     */
    private fun bindDeviceSuc() {
        showLoadingDialog(true, getString(R.string.device_bind_successful))
        // The SSID is stored only when the scanned code carried one, so an empty SSID leaves the
        // saved value untouched.
        if (deviceSsid.isNotEmpty()) {
            myPrivateSpManager.putSsid(deviceSsid)
        }
        CommonCache.setBindJustNow()
        RxBus.post(RefreshMineDataEvent())
        // Waits 3000 ms so the success dialog stays visible, then switches to Main to pop back to
        // navigation_main, keeping that destination, and posts the success event. Exceptions are
        // only logged.
        bindViewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                delay(3000)
                withContext(Dispatchers.Main) {
                    findMyNavController()?.popBackStack(R.id.navigation_main, false)
                    RxBus.post(BindDeviceSuccessEvent())
                }
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }
    }

    /**
     * Hides loading and toasts the reason. Scanning resumes after 4000 ms instead of the default
     * 6000 ms.
     */
    private fun bindFail(msg: String) {
        showLoadingDialog(false)
        showToast(msg)
        //绑定失败,重新扫描
        handleAnalyzeMsg(delayTime = 4000)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater rather than the inflater argument; the
        // binding is tied to the view lifecycle.
        binding = FragmentScanQrBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes any pending re-enable message so it cannot run after the view is gone.
        myHandler.removeCallbacksAndMessages(null)
        permissionTipsDialog?.cancel()
    }

    override fun onPause() {
        // Stops frame handling while paused. onResume sets the flag back immediately, even if a
        // handleAnalyzeMsg delay is still pending.
        canAnalyze = false
        super.onPause()
    }

    override fun onResume() {
        canAnalyze = true
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Dismisses any loading dialog left from binding when the fragment stops.
        showLoadingDialog(false, "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        from = getUMFrom()
        binding.ivBack.setOnClickListener {
            findMyNavController()?.popBackStack()
        }

        // Without permission, a tips dialog is built once and reused. Confirm requests the
        // permission; cancel shows a toast and leaves the screen.
        if (hasCameraPermission()) {
            initCameraScan()
        } else {
            if (permissionTipsDialog == null) {
                permissionTipsDialog = CommonDialog(
                    requireContext(),
                    resources.getString(R.string.open_camera_permission_tips),
                    resources.getString(R.string.confirm), resources.getString(R.string.reject),
                    resources.getString(R.string.open_camera_permission)
                ).setListener {
                    requestCameraPermission()
                }.setCancelListener {
                    showToast("该功能需要照相机权限")
                    findMyNavController()?.popBackStack()
                }
            }
            permissionTipsDialog?.show()
        }
        // Registered whether or not permission is granted, so bind results are observed for the
        // whole view lifecycle.
        bindViewModel.bindDevice.observe(viewLifecycleOwner) {
            bindDeviceStatusObserve(it)
        }

    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 初始化扫码
     */
    private fun initCameraScan() {
        bindPreview()
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    /**
     * 添加预览
     */
    private fun bindPreview() {
        // A lifecycle camera controller that gets the back-lens selector and the analyzer. It is
        // bound to this fragment's lifecycle and attached to the preview view at the end of this
        // method.
        val cameraProviderFuture = LifecycleCameraController(requireActivity().baseContext)
        val preview = Preview.Builder().build()
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        val previewView: PreviewView = binding.previewView
        preview.setSurfaceProvider(previewView.surfaceProvider)


        // More than one code in a frame only shows a toast with the count. Exactly one code with a
        // non-null rawValue is parsed; a null rawValue is ignored.
        myQRCodeAnalyser = MyQRCodeAnalyser { barcodes, _, _ ->
            if (barcodes.isNotEmpty()) {
                if (barcodes.size > 1) {
                    showToast("共扫描到:${barcodes.size}个二维码,请尽量保持可见范围内只有一个二维码")
                } else if (barcodes.size == 1) {
                    val rawValue: String? = barcodes[0].rawValue
                    rawValue?.let {
                        analysisQRData(it)
                    }
                }
            }
        }

        cameraProviderFuture.cameraSelector = cameraSelector
        // The analyzer runs on the main executor, so its callbacks and the canAnalyze changes they
        // make happen on the main thread.
        cameraProviderFuture.setImageAnalysisAnalyzer(
            ContextCompat.getMainExecutor(requireContext()), myQRCodeAnalyser!!
        )
        cameraProviderFuture.bindToLifecycle(this)
        previewView.controller = cameraProviderFuture
    }

    /**
     * 解析二维码
     */
    private fun analysisQRData(result: String) {
        // Text containing both key names is treated as JSON and handled by onScanResultCallback.
        if (result.contains("networkState") && result.contains("bleSlaveMode")) {
            onScanResultCallback(result)
            return
        }

        // Exactly one "?" is expected, for example "x?state=1&mode=1&mac=AA&time=5&ssid=abc="
        // gives 2 parts. No "?" or more than one shows the unrecognized-code dialog.
        val data: List<String> = result.split("?")
        if (data.size != 2) {
            showUnrecognizedQRCodeDialog()
            LogUtils.e("analysis QR Data err,data size:${data.size}")
        } else {
            //&相连的字符串
            val attributes = data[1].split("&")
            LogUtils.i("analysisQRData:${attributes}")
            val attributeMap = mutableMapOf<String, String>()
            attributes.forEach { cur: String ->
                val kv: List<String> = cur.split("=")
                // An entry without "=" is logged and skipped.
                if (kv.size < 2) {
                    LogUtils.e("analysis cur attribute err,size:${kv.size}")
                } else {
                    // substring(5) drops the 5-character "ssid=" prefix and keeps every later "=",
                    // so "ssid=abc=" yields "abc=". Other keys keep only kv[1], so "k=a=b" stores
                    // "a".
                    if (kv[0] == "ssid") {
                        //ssid 可能包含 = 号,因为是Base64转换的
                        attributeMap.put(kv[0], cur.substring(5, cur.length))
                    } else {
                        attributeMap.put(kv[0], kv[1])
                    }
                }
            }
            // If a key repeats, the later value overwrites the earlier one in the map.
            analysisQrBean(mapChangeToQrBean(attributeMap))
        }
    }

    /**
     * map转换为 QrBean
     */
    private fun mapChangeToQrBean(attributeMap: Map<String, String>): QrBean? {
        // Unknown keys are ignored, and a missing mac, ssid or time stays an empty string.
        var time = ""
        var mac = ""
        var ssid = ""
        var networkState: Boolean? = null
        var mode: Boolean? = null
        attributeMap.forEach {
            val value = it.value
            when (it.key) {
                "state" -> {
                    networkState = getBooleanAttributeValue(value)
                }
                "mac" -> {
                    mac = value
                }
                "ssid" -> {
                    ssid = base64Decode(value)
                }
                "mode" -> {
                    mode = getBooleanAttributeValue(value)
                }
                "time" -> {
                    time = value
                }
            }
        }
        // A bean is built only when both state and mode are "0" or "1". For example state=1 with
        // mode=2 makes mode null and returns null. The !! is needed because lambda-captured vars
        // cannot be smart-cast.
        return if (networkState != null && mode != null) {
            return QrBean(time, mac, ssid, networkState!!, mode!!)
        } else {
            LogUtils.e("change str to QrBean err," + networkState + "," + mode)
            null
        }
    }

    /**
     * 通过属性值判断0,1
     */
    private fun getBooleanAttributeValue(value: String?): Boolean? {
        // Any other text, including null or "true", yields null.
        return when (value) {
            "1" -> true
            "0" -> false
            else -> null
        }
    }

    /**
     * Base64 解码
     */
    private fun base64Decode(str: String): String {
        return Base64Manager.base64Decode(str)
    }


    /**
     * 解析QR
     */
    private fun analysisQrBean(qrBean: QrBean?) {
        // Checks run in order: unparsable code, host without network, empty time (code still
        // loading), then the existing-binding check.
        if (qrBean == null) {
            showUnrecognizedQRCodeDialog()
        } else {
            //网络未连接
            if (!qrBean!!.networkState!!) {
                showHostNotNetWorkDialog(qrBean)
                return
            }
            if (qrBean.time.length == 0) {
                showLoadingQRCodeDialog()
                return
            }
            // If the account already has devices, the stored "host_wifi_mac" is compared with the
            // scanned mac. A match goes straight back to main; a mismatch asks before replacing
            // the first bound device.
            val deviceId: List<DeviceItem>? = CommonCache.getBindDeviceList()
            if (!deviceId.isNullOrEmpty()) {
                val hostMac = myPrivateSpManager.getKey("host_wifi_mac", "")
                if (hostMac == qrBean.mac) {
                    //已经绑定此设备,直接返回mainFragment
                    findMyNavController()?.popBackStack(R.id.navigation_main, false)
                    RxBus.post(BindDeviceSuccessEvent())
                } else {
                    //提示当前账号已经绑定设备
                    showHaveBoundDeviceDialog(qrBean, deviceId!!.first().deviceId)
                }
            } else {
                // With no bound device, the code goes straight to the expiry check and binding.
                checkQrTimeValid(qrBean)
            }
        }
    }

    /**
     * 显示已经绑定一台设备
     */
    private fun showHaveBoundDeviceDialog(qrBean: QrBean, deviceId: String) {
        showBaseDialog(
            CommonDialog(
                this@ScanQRFragment.requireActivity(),
                "当前账号已绑定一台主机,是否继续绑定新主机?",
                "继续", "取消", "发现新主机"
            ).setListener {
                if (from.equals("配置引导")) {
                    UMUtils("me_bondeddevices").buildParam("guide", "发现新主机").send()
                } else {
                    UMUtils("me_bondeddevices").buildParam("scan", "发现新主机").send()
                }
                // Passing the old deviceId makes checkQrTimeValid unbind it before binding the new
                // host.
                checkQrTimeValid(qrBean, deviceId)
            }
        )
    }

    /**
     * 检查二维码是否有效
     */
    private fun checkQrTimeValid(qrBean: QrBean, deleteDeviceId: String = "") {
        //检查时间是否有效
        bindViewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                // A non-numeric time throws here. The exception is caught below and only logged,
                // so no dialog is shown.
                val qrTimeSs: Long = qrBean.time.toLong()
                val currentNetTime = bindViewModel.getNetTime()
                // Valid if network time minus QR time is at most 120000, so both are in
                // milliseconds. For example, QR 1000000 and net 1100000 give a difference of
                // 100000, which is valid. A QR time later than network time gives a negative
                // difference and also passes.
                if (currentNetTime - qrTimeSs <=  2* 60 * 1000L) {
                    // Written from the IO dispatcher and read later on main in bindDeviceSuc.
                    deviceSsid = qrBean.ssid
                    printLog("deviceSsid解析:$deviceSsid")
                    //先删除已经绑定的设备
                    if (deleteDeviceId.isNotEmpty()) {
                        // Unbind the old device first, then changeBindStatus, then bindDevice. The
                        // result arrives through the bindDevice LiveData observed in
                        // onViewCreated.
                        bindViewModel.unBindDevice(deleteDeviceId)
                    }
                    bindViewModel.changeBindStatus(qrBean.mac)
                    hostMac = qrBean.mac
                    bindViewModel.bindDevice(qrBean.mac)
                } else {
                    // The expiry dialog is shown on Main because dialogs must be shown from the UI
                    // thread.
                    withContext(Dispatchers.Main) {
                        showBaseDialog(
                            CommonDialog(
                                requireActivity(), "二维码已过期，请稍后重新扫码", "知道了", ""
                            ).setListener {

                            }
                        )
                    }
                }
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }
    }

    /**
     * 显示主机无网络
     */
    private fun showHostNotNetWorkDialog(qrBean: QrBean) {
        showBaseDialog(CommonDialog(
            this@ScanQRFragment.requireActivity(), "检测到当前主机无网络", "去配置", ""
        ).setListener {
            // Opens host configuration with this code's mac and bleSlaveMode; the query-string
            // path passes true where the JSON path passes false.
            findMyNavController()?.navigateSafely(
                ScanQRFragmentDirections.actionScanqrToConfigureHost(
                    "配置Wi-Fi",
                    qrBean.mac!!,
                    true,
                    qrBean.bleSlaveMode
                )
            )
        })
    }

    /**
     * 未识别的二维码
     */
    private fun showUnrecognizedQRCodeDialog() {
        showBaseDialog(CommonDialog(
            this@ScanQRFragment.requireActivity(), "无法识别的二维码,请稍后再试", "知道了", ""
        ).setListener {

        })
    }

    /**
     * Loading二维码
     */
    private fun showLoadingQRCodeDialog() {
        showBaseDialog(CommonDialog(
            this@ScanQRFragment.requireActivity(), "二维码加载中，请稍后重新扫码", "知道了", ""
        ).setListener {

        })
    }

    /**
     * 请求权限
     */
    private fun requestCameraPermission() {
        // A granted permission starts the camera. A denial shows a toast and pops this screen.
        RxPermissions.getInstance(requireContext()).request(
            Manifest.permission.CAMERA
        ).subscribe { grant: Boolean ->
            if (grant!!) {
                initCameraScan()
            } else {
                showToast("该功能需要照相机权限")
                findMyNavController()?.popBackStack()
            }
        }
    }

    /**
     * 解析JSON格式的二维码
     */
    private fun onScanResultCallback(result: String): Boolean {
        // Handles the JSON form with the same order of checks as analysisQrBean, except that the
        // stored-mac fallback here is "暂无". Returns true when handled and false when parsing
        // fails.
        val gson = Gson()
        return try {
            //使用gson解析json
            val qrBean: QrBean = gson.fromJson(result, QrBean::class.java)
            if (!qrBean.networkState) {
                showBaseDialog(
                    CommonDialog(requireActivity(), "检测到当前主机无网络", "去配置", "")
                        .setListener {
                            findMyNavController()?.navigateSafely(
                                ScanQRFragmentDirections.actionScanqrToConfigureHost(
                                    "配置Wi-Fi",
                                    qrBean.mac!!,
                                    false,
                                    qrBean.bleSlaveMode
                                )
                            )
                        }
                )
                return true
            }
            if (qrBean.time.length == 0) {
                showBaseDialog(
                    CommonDialog(requireActivity(), "二维码加载中，请稍后重新扫码", "知道了", "")
                        .setListener {

                        }
                )
                return true
            }
            val deviceId: List<DeviceItem>? = CommonCache.getBindDeviceList()
            if (!deviceId.isNullOrEmpty()) {
                val hostMac = myPrivateSpManager.getKey("host_wifi_mac", "暂无")
                if (hostMac == qrBean.mac) {
                    //已经绑定此设备,直接返回mainFragment
                    findMyNavController()?.popBackStack(R.id.navigation_main, false)
                    RxBus.post(BindDeviceSuccessEvent())
                } else {
                    showBaseDialog(
                        CommonDialog(
                            requireActivity(), "当前账号已绑定一台主机,是否继续绑定新主机?", "继续", "取消", "发现新主机"
                        ).setListener {
                            if (from.equals("配置引导")) {
                                UMUtils("me_bondeddevices").buildParam("guide", "发现新主机").send()
                            } else {
                                UMUtils("me_bondeddevices").buildParam("scan", "发现新主机").send()
                            }
                            checkQrTimeValid(qrBean, CommonCache.getBindDeviceList()!!.first().deviceId)
                        }
                    )
                }
            } else {
                checkQrTimeValid(qrBean)
            }
            true
        } catch (e: Exception) {
            // Any exception inside the try lands here. Text containing "fs/app" gets a dedicated
            // hint dialog; everything else gets the unrecognized-code dialog.
            if (result.contains("fs/app")) {
                showBaseDialog(
                    CommonDialog(
                        requireActivity(), "运动宇宙APP已下载,请扫描屏幕右侧二维码绑定", "知道了", ""
                    ).setListener {

                    }
                )
            } else {
                showBaseDialog(
                    CommonDialog(
                        requireActivity(), "无法识别的二维码,请稍后再试", "知道了", ""
                    ).setListener {

                    }
                )
            }
            false
        }
    }

    /**
     * Receives camera frames, runs ML Kit detection, and passes any found barcodes plus the frame
     * size to the listener.
     */
    inner class MyQRCodeAnalyser(private val listener: (barcodes: List<Barcode>, imageWidth: Int, imageHeight: Int) -> Unit) :
        ImageAnalysis.Analyzer {

        //只识别QR码和Aztec码
        private val options: BarcodeScannerOptions = BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC).build()

        /**
         * One scanner client per analyser instance, limited to the formats in options.
         */
        private val detector: BarcodeScanner = BarcodeScanning.getClient(options)
        @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
        override fun analyze(imageProxy: ImageProxy) {
            // Every early return closes the frame, because CameraX does not deliver the next frame
            // until the current one is closed.
            val mediaImage: Image = imageProxy.image ?: kotlin.run {
                imageProxy.close()
                return
            }
            if (!canAnalyze) {
                imageProxy.close()
                return
            }
            // Frames are dropped while any base dialog is showing, so result dialogs do not stack.
            if (mBaseDialog?.isShowing == true) {
                imageProxy.close()
                return
            }
            val image =
                InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            // Detection is asynchronous, so the frame is closed in the complete listener, after
            // success or failure.
            detector.process(image)
                .addOnSuccessListener {
                    // Checked again because the flag may have changed while detection was running.
                    if (!canAnalyze) {
                        return@addOnSuccessListener
                    }
                    // Results are delivered only while resumed. After delivery, handleAnalyzeMsg
                    // blocks further results for 6000 ms.
                    if (lifecycle.currentState == Lifecycle.State.RESUMED && it.isNotEmpty()) {
                        listener(it, imageProxy.width, imageProxy.height)
                        handleAnalyzeMsg()
                    }
                }.addOnFailureListener {
                    Log.e("kira", "qr Error: " + it.message)
                }.addOnCompleteListener {
                    imageProxy.close()
                }
        }
    }


    /**
     * 接收到解析结果后，在延时时间内不再解析
     */
    private fun handleAnalyzeMsg(cancelCode: Int = 1, delayTime: Long = 6000) {
        // Cancels any pending message with the same code, so the latest delay wins. For example, a
        // scan at t=0 sets 6000 ms, then bindFail at t=1s sets 4000 ms, so analysis resumes at 5s,
        // not 6s.
        canAnalyze = false
        myHandler.removeMessages(cancelCode)
        myHandler.sendEmptyMessageDelayed(cancelCode, delayTime)
    }
}
