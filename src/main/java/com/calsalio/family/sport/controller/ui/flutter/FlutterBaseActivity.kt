/*
 * Base activity for screens that embed Flutter, bridging Dart and native code through one method
 * channel. onCreate inflates the subclass binding, styles the status bar, runs initData and then
 * opens the channel, so the channel is not yet set while initData runs. Dart can ask it to show or
 * hide a loading dialog, show a toast, open the web page screen, start an activity by action, or
 * send an HTTP request whose reply goes back through the call's result. Any other method is passed
 * to the subclass's onMethodCall. The activity's pause and resume are reported to Dart over the
 * same channel.
 */
package com.calsalio.family.sport.controller.ui.flutter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.annotation.NonNull
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.calsalio.basic.data.http.retrofit2.exception.ApiException
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.dialog.LoadingDialog
import com.calsalio.family.sport.controller.ui.WebViewActivity
import com.calsalio.h5.sdk.mvp.api.H5HttpRequestApi
import com.calsalio.log.Logc
import com.gyf.immersionbar.ImmersionBar
import io.flutter.embedding.android.FlutterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

abstract class FlutterBaseActivity<B : ViewBinding> : FlutterActivity() {
    abstract fun createBinding(): B
    abstract fun initData()
    abstract fun onMethodCall(@NonNull methodCall: MethodCall, @NonNull result: MethodChannel.Result)

    private val TAG = "FlutterBaseActivity"

    /**
     * Holds the dialog last shown, or null; hideAniLoadingDialog clears it so the next show builds
     * a fresh dialog.
     */
    private var loadingAniDialog: LoadingDialog? = null

    override fun configureFlutterEngine(@NonNull flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        Log.i(TAG, "configureFlutterEngine: ")
    }

    /**
     * Set in onCreate before initData, so reading binding earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: B

    val binding: B get() = _binding

    /**
     * Assigned in initMethodChannel after initData has returned; onPause and onResume rely on
     * onCreate having set it first.
     */
    lateinit var channel: MethodChannel

    private fun initMethodChannel() {
        channel =
            MethodChannel(
                getFlutterEngine()!!.dartExecutor.binaryMessenger,
                "com.calsalio.family.sport/request"
            )
            channel.setMethodCallHandler { call, result ->
                when (call.method){
                    "show_loading" -> {
                        val tip = call.arguments as String
                        showAniLoadingDialog(tip)
                    }
                    "hide_loading" -> hideAniLoadingDialog()
                    "show_toast" -> {
                        val tip = call.arguments as String
                        ToastUtils.showShort(tip)
                    }
                    "goTo_WebActivity" -> {
                        // Arguments are [title, url]: index 0 goes to titleUrl and index 1 to
                        // cmpNameUrl.
                        val webUrl = call.arguments as List<Any>
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra(
                            "cmpNameUrl",
                            webUrl[1].toString()
                        )
                        intent.putExtra("titleUrl", webUrl[0].toString())
                        context.startActivity(intent)
                    }
                    "start_Activity" -> {
                        var params = call.arguments as MutableList<Any?>
                        Log.i("configureFlutterEngine", "start_Activity: $params")
                        // params[0] is the intent action. The extra is added only when params[1]'s
                        // text is non-empty; a null element still becomes the text "null" and is
                        // added.
                        var intent = Intent(params[0].`toString`())
                        var extra = params[1].`toString`()
                        if (extra.isNotEmpty()){
                            intent.putExtra("flutter_extra_data", extra)
                        }

                        startActivity(intent)

                    }

                    "netRequest" -> {
                        var params = call.arguments as MutableList<Any?>
                        Log.i("configureFlutterEngine", "configureFlutterEngine: $params")
                        // The four list items are passed in order as text; a successful response
                        // is handed to Dart unchanged through result.success.
                        H5HttpRequestApi.getInstance().relProxyHttp1(
                            params[0].`toString`(),
                            params[1].`toString`(),
                            params[2].`toString`(),
                            params[3].`toString`()
                        )
                            .subscribe({
                                Logc.i("relProxyHttp:$")
                                result.success(it)
                            }, {
                                // An ApiException replies with its code, display message and msg
                                // (msg left out when null); other errors send their message as
                                // all three fields, or their text as the code when it is null.
                                if (it is ApiException) {
                                    // When msg is null, the third argument of result.error becomes
                                    // null.
                                    var msg: String? = it.msg
                                    Logc.e("from http get message", msg)
                                    msg?.let { it1 ->
                                        result.error(
                                            it.code.toString(),
                                            it.displayMessage,
                                            it.msg
                                        )
                                    } ?: result.error(it.code.toString(), it.displayMessage, null)
                                } else {
                                    val msg: String? = it.message
                                    Logc.e(" from http get else message", it.toString())

                                    // Here the exception's message fills the code, message and
                                    // details alike.
                                    msg?.let { it1 -> result.error(it1, it1, it1) }
                                        ?: result.error(it.toString(), null, null)
                                }
                            }
                            )
                    }
                    else -> this@FlutterBaseActivity.onMethodCall(call,result)
                }
            }
    }

    /**
     * open a loadingDialog
     */
    fun showAniLoadingDialog(tip: String = "") {
        // Three cases: a dialog that is showing only gets its label changed; one that exists but
        // is hidden is replaced by a new dialog; with none, a new one is built. Calling show twice
        // with "Saving" and then "Done" leaves one dialog reading "Done".
        loadingAniDialog?.run {
            if (isShowing) {
                setLabel(tip)
            } else {
                loadingAniDialog = LoadingDialog(this@FlutterBaseActivity, tip)
                loadingAniDialog!!.show()
            }
        } ?: run {
            loadingAniDialog = LoadingDialog(this@FlutterBaseActivity, tip)
            loadingAniDialog!!.show()
        }

    }


    fun hideAniLoadingDialog() {
        // The reference is cleared even when no dialog existed, so hiding twice does nothing more.
        loadingAniDialog?.dismiss()
        loadingAniDialog = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        // Binding must exist before setContentView and before initData, which uses binding.
        _binding = createBinding()
        setContentView(binding.root)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        initData()
        // Runs after initData, so the channel is set before onResume sends its first event.
        initMethodChannel()
        // The same ImmersionBar chain runs again 100 ms later, switched back to the main thread for
        // the call.
        GlobalScope.launch {
            delay(100)
            withContext(Dispatchers.Main) {
                ImmersionBar.with(this@FlutterBaseActivity)
                    .transparentStatusBar()
                    .statusBarDarkFont(true)
                    .init()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Dart gets "onPause" with no arguments; onResume below sends "onResume" in the same way.
        channel.invokeMethod("onPause",null)
    }

    override fun onResume() {
        super.onResume()
        channel.invokeMethod("onResume",null)
    }


    override fun provideFlutterEngine(@NonNull context: Context): FlutterEngine {
        // The path of the app bundle from the Flutter loader; Dart starts at the function
        // familyMember in it.
        val lastRoute = FlutterInjector.instance().flutterLoader().findAppBundlePath()
        val engineId = "familyMember"
        val entrypoint =
            DartExecutor.DartEntrypoint(lastRoute, engineId)
        Log.i(TAG, "provideFlutterEngine: ")

        // The engine is made and run through MainApplication.INSTANCE.engines with that
        // entrypoint, rather than by FlutterActivity's own default.
        return MainApplication.INSTANCE.engines.createAndRunEngine(context, entrypoint)
    }

}
