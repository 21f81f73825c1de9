/*
 * Backs a settings screen that sends user feedback and checks the bound host device before opening
 * the user center. Text typed into feedbackContentLiveData drives nextButtonEnableLiveData through
 * a MediatorLiveData. uploadPics uploads images, joins the returned URLs with commas and passes
 * them to addFeedback, which reports success through feedbackSucLD. startUserCenterPage checks the
 * network, fetches the bound devices, caches those of the host product, and for an online first
 * device sends an MQTT host-state query whose answer decides whether callBack runs. hetRestAdapter
 * is lateinit and must be assigned before any of these calls.
 */
package com.calsalio.family.sport.controller.ui.setting

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.calsalio.basic.data.http.okhttp.OkHttpManager
import com.calsalio.basic.data.http.okhttp.util.OkHttpTag
import com.calsalio.basic.data.http.retrofit2.RetrofitManager
import com.calsalio.basic.data.http.retrofit2.converter.GsonConverterFactory
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.api.SportService
import com.calsalio.family.sport.controller.data.MqttMessageData
import com.calsalio.family.sport.controller.data.QueryHostState
import com.calsalio.family.sport.controller.data.SportRecordItemData
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.misc.MQTTMisc
import com.calsalio.family.sport.controller.ui.video.VideoDetailFragmentDirections
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.MqttCmdManager
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.getDanceTypeList
import com.calsalio.family.sport.controller.utilities.isNetWorkUnused
import com.calsalio.family.sport.controller.utilities.navigateSafely
import com.calsalio.family.sport.controller.utilities.showToast
import com.calsalio.log.Logc
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class SettingViewModel(application: Application) : AndroidViewModel(application) {

    internal lateinit var hetRestAdapter: HetRestAdapter

    val loadingLiveData = MutableLiveData(false)

    val context: Context by lazy { getApplication<Application>().applicationContext }

    val feedbackContentLiveData = MutableLiveData("")

    /**
     * Text made only of whitespace, such as "   ", counts as empty and disables the button.
     */
    private fun shouldEnableButton(): Boolean {
        val value = feedbackContentLiveData.value
        return value.isNullOrBlank().not()
    }

    /**
     * The mediator updates only while it is observed; the initial "" gives false once an observer
     * attaches.
     */
    val nextButtonEnableLiveData: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(feedbackContentLiveData) {
            value = shouldEnableButton()
        }
    }

    val sportRecordLiveData = MutableLiveData<ArrayList<SportRecordItemData>>()

    val feedbackSucLD = MutableLiveData(false)

    /**
     * addFeedback's own check uses isNullOrEmpty, so whitespace-only content passes here even
     * though the button stays disabled.
     */
    fun addFeedback(feedbackType: Int = 1, urls: String = "") {
        val value = feedbackContentLiveData.value
        if (value.isNullOrEmpty()) {
            showToast(this,"请输入反馈内容")
            return
        }
        // postValue lets this run from any thread; the flag is cleared in the finally block
        // whatever the outcome.
        loadingLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    hetRestAdapter.addFeedback(feedbackType, feedbackContentLiveData.value!!, urls)
                if (response.isSuccess) {
                    feedbackSucLD.postValue(true)
                } else {
                    feedbackSucLD.postValue(false)
                    // The toast is switched to the main thread because this block runs on
                    // Dispatchers.IO.
                    withContext(Dispatchers.Main) {
                        ToastUtil.showShortToast(context, response.message)
                    }
                }
            } catch (e: Exception) {
                // On an exception, feedbackSucLD keeps its previous value, and only the loading
                // flag is reset.
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    fun startUserCenterPage(view: View, callBack: () -> Unit) {
        // When offline, only a dialog is shown, and the loading flag is never raised.
        if (isNetWorkUnused()) {
            val activity = view.context
            CommonDialog(
                activity,
                "当前手机网络异常，请检测网络"
            ).setListener {}.show()
        } else {
            loadingLiveData.postValue(true)
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val response =
                        hetRestAdapter.getBind()
                    // The dialogs and navigation below must run on the main thread.
                    withContext(Dispatchers.Main) {
                        if (response.isSuccess && response.getBindData != null) {
                            // only devices of this product count as bound
                            val deviceList = response.getBindData!!.list!!.filter {
                                it.productId == MQTTMisc.HOST_PRODUCT_ID
                            }
                            if (!deviceList.isNullOrEmpty()) {
                                CommonCache.setBindDeviceList(deviceList)
                                // Only the first matching device is checked, and an onlineStatus
                                // of 1 is the sole value treated as online.
                                val deviceState = deviceList.first().onlineStatus
                                if (deviceState == 1) {
                                    // Loading stays true here and is cleared later inside the MQTT
                                    // callbacks.
                                    sendGetHostStateCMD(view, callBack)
                                } else {
                                    loadingLiveData.postValue(false)
                                    CommonDialog(
                                        view.context,
                                        "设备不在线，请检测主机网络"
                                    ).setListener {
                                    }.show()
                                }
                            } else {
                                loadingLiveData.postValue(false)
                                // The cache is cleared so no stale bound devices remain after the
                                // server reports none.
                                CommonCache.setBindDeviceList(emptyList())
                                val dialog = CommonDialog(
                                    view.context,
                                    "您尚未绑定设备，请绑定设备后重试",
                                    "去绑定"
                                )
                                // Tapping the dialog's button navigates to the device page, but
                                // only when a nav controller is found for the view.
                                dialog.setListener {
                                    val controller = view.findMyNavController()
                                    if (controller != null) {
                                        controller.navigateSafely(VideoDetailFragmentDirections.actionDetailToDevice())
                                    }
                                }.show()
                            }
                        } else {
                            loadingLiveData.postValue(false)
                            showToast(view, response.message)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure in the request or parsing only resets loading, with no message
                    // to the user.
                    loadingLiveData.postValue(false)
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Turns the MQTT host-state reply into a go or no-go decision: callBack runs only when the
     * host is neither upgrading itself nor updating content.
     */
    private fun sendGetHostStateCMD(
        view: View,
        callBack: () -> Unit
    ){
        exeSendGetHostStateCMD({
            val queryHostState = it.queryHostState
            if (queryHostState != null) {
                // The reply carries host state as a JSON string that is parsed here into
                // QueryHostState.
                val hostState = Gson().fromJson(queryHostState, QueryHostState::class.java)
                val state = hostState.state
                loadingLiveData.postValue(false)
                // A state of "upgrade" or "gameUpgrade" blocks with a toast, and any other state,
                // including null, runs callBack.
                when (state) {
                    "upgrade" -> {
                        showToast(this,"当前主机升级中,请耐心等待升级完毕")
                    }
                    "gameUpgrade" -> {
                        val name = hostState.let {
                            // A video whose type is in the dance list is shown by the dance app's
                            // name; otherwise the video name is used, and a null name prints as
                            // "null" in the template.
                            if (getDanceTypeList().contains(it.videoInfo?.type)) {
                                MainApplication.INSTANCE.getString(R.string.dance_app)
                            } else {
                                it.videoInfo?.videoName
                            }
                        }
                        showToast(this,"设备正在更新${name}，请稍后再试")
                    }
                    else -> {
                        callBack()
                    }
                }
            } else {
                // An empty payload clears loading but shows nothing and skips callBack.
                loadingLiveData.postValue(false)
            }
        }, {
            // The failure callback covers the case where the host does not answer, so the user
            // sees a lost-contact toast.
            loadingLiveData.postValue(false)
            showToast(this,"与主机失去联系")
        })
    }

    /**
     * The defaults are a 10,000 ms timeout and a continueTimeOut of 1, passed unchanged to
     * MqttCmdManager.
     */
    private fun exeSendGetHostStateCMD(
        onSuc: ((MqttMessageData) -> Unit)? = null,
        onFailed: (() -> Unit)? = null,
        timeOut: Long = 10 * 1000,
        continueTimeOut: Int = 1
    ) = MqttCmdManager.sendGetHostStateCMD(onSuc, onFailed, timeOut, continueTimeOut)

    /**
     * Built once when the view model is created, from the tagged Retrofit instance, with a copied
     * OkHttp client, Gson and RxJava3 adapters, and a fixed base URL.
     */
    private val retrofitService = RetrofitManager.getRetrofit(OkHttpTag(SportService::class.java.simpleName))
        .newBuilder()
        .client(OkHttpManager.getClient().newBuilder().build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .baseUrl("https://cms.example")
        .build()
        .create(SportService::class.java)

    fun uploadPics(feedbackType: Int = 1, paths: Array<String>) {
        loadingLiveData.postValue(true)
        val sb: StringBuilder = StringBuilder()
        // flatMap runs the uploads concurrently and emits results as they finish, so URL order may
        // differ from the order of paths.
        Observable.fromArray(*paths)
            .flatMap {
                hetRestAdapter.uploadAppFile(retrofitService, it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ t ->
                Logc.e("upload", "pic url: ${t.item?.url}")
                // Each URL gets a trailing comma, so uploads returning a and b build "a,b,", and a
                // null URL appends "null".
                sb.append(t.item?.url).append(",")
            }, {
                it.printStackTrace()
                // After any upload error the stream stops, and no feedback is sent.
                loadingLiveData.postValue(false)
            }, {
                loadingLiveData.postValue(false)
                // Cuts off the final comma, so "a,b," becomes "a,b".
                val substring = sb.substring(0, sb.lastIndexOf(","))
                // addFeedback raises the loading flag again for the feedback request itself.
                addFeedback(feedbackType, substring)
            })
    }
}
