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
import h.t.a.i_2
import io.flutter.embedding.android.FlutterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import m.a.a
import m.a.d.b.b_2
import m.a.e.a.k_2
import m.a.e.a.l_2

abstract class FlutterBaseActivity<B : ViewBinding> : FlutterActivity() {
    abstract fun createBinding(): B
    abstract fun initData()
    abstract fun onMethodCall(@NonNull methodCall: k_2, @NonNull result: l_2.d_2)

    private val TAG = "FlutterBaseActivity"

    private var loadingAniDialog: LoadingDialog? = null

    override fun configureFlutterEngine(@NonNull flutterEngine: b_2) {
        super.configureFlutterEngine(flutterEngine)
        Log.i(TAG, "configureFlutterEngine: ")
    }

    /**
     * Set in onCreate; reading binding before then throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: B

    val binding: B get() = _binding

    /**
     * Assigned in onCreate after initData, so subclasses may use it only in later callbacks;
     * onPause and onResume rely on onCreate having run first.
     */
    lateinit var channel: l_2

    private fun initMethodChannel() {
        channel =
            l_2(
                getFlutterEngine()!!.k().k(),
                "com.calsalio.family.sport/request"
            )
            // Names not handled here fall through to the subclass's onMethodCall.
            channel.e { call, result ->
                when (call.a){
                    "show_loading" -> {
                        val tip = call.`b` as String
                        showAniLoadingDialog(tip)
                    }
                    "hide_loading" -> hideAniLoadingDialog()
                    "show_toast" -> {
                        val tip = call.`b`as String
                        ToastUtils.s(tip)
                    }
                    "goTo_WebActivity" -> {
                        // The argument order is [title, url].
                        val webUrl = call.`b` as List<Any>
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra(
                            "cmpNameUrl",
                            webUrl[1].toString()
                        )
                        intent.putExtra("titleUrl", webUrl[0].toString())
                        context.startActivity(intent)
                    }
                    "start_Activity" -> {
                        var params = call.`b` as MutableList<Any?>
                        Log.i("configureFlutterEngine", "start_Activity: $params")
                        // params[0] is the intent action; params[1] is attached as
                        // flutter_extra_data only when its text is non-empty.
                        var intent = Intent(params[0].`toString`())
                        var extra = params[1].`toString`()
                        if (extra.isNotEmpty()){
                            intent.putExtra("flutter_extra_data", extra)
                        }

                        startActivity(intent)

                    }

                    "netRequest" -> {
                        var params = call.`b` as MutableList<Any?>
                        Log.i("configureFlutterEngine", "configureFlutterEngine: $params")
                        // The four list entries are passed in order; a list shorter than four
                        // throws IndexOutOfBoundsException.
                        H5HttpRequestApi.getInstance().relProxyHttp1(
                            params[0].`toString`(),
                            params[1].`toString`(),
                            params[2].`toString`(),
                            params[3].`toString`()
                        )
                            .B({
                                Logc.i("relProxyHttp:$")
                                result.b(it)
                            }, {
                                // An ApiException replies with its code, display message and msg,
                                // only when msg is non-null; other errors send their message as
                                // all three fields, also only when non-null.
                                if (it is ApiException) {
                                    var msg: String? = it.msg
                                    Logc.e("from http get message", msg)
                                    msg?.let { it1 ->
                                        result.a(
                                            it.code.toString(),
                                            it.displayMessage,
                                            it.msg
                                        )
                                    }
                                } else {
                                    val msg: String? = it.message
                                    Logc.e(" from http get else message", it.toString())

                                    msg?.let { it1 -> result.a(it1, it1, it1) }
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
        // A visible dialog only gets its label updated; a hidden one is replaced by a new dialog
        // rather than reshown.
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
        loadingAniDialog?.dismiss()
        // Cleared so the next show call builds a new dialog.
        loadingAniDialog = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        // The binding must exist before setContentView, and initData runs before the channel
        // exists.
        _binding = createBinding()
        setContentView(binding.root)
        i_2.o0(this)
            .k0()
            .h0(true)
            .F()
        initData()
        initMethodChannel()
        // The same i_2 chain runs again 100 ms later, switched back to the main thread for the
        // call.
        GlobalScope.launch {
            delay(100)
            withContext(Dispatchers.Main) {
                i_2.o0(this@FlutterBaseActivity)
                    .k0()
                    .h0(true)
                    .F()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        channel.c("onPause",null)
    }

    override fun onResume() {
        super.onResume()
        channel.c("onResume",null)
    }


    override fun provideFlutterEngine(@NonNull context: Context): b_2 {
        val lastRoute = a.e().c().g()
        // Every subclass shares this fixed engine id, which is paired with lastRoute to build the
        // entrypoint passed to MainApplication.INSTANCE.engines.
        val engineId = "familyMember"
        val entrypoint =
            m.a.d.b.h.d_2.b_2(lastRoute, engineId)
        Log.i(TAG, "provideFlutterEngine: ")

        return MainApplication.INSTANCE.engines.a(context, entrypoint)
    }

}
