/*
 * Runs device binding requests on the IO dispatcher and reports their outcome through LiveData
 * fields and RxBus events. A bind posts Binding, then retries the adapter's bind call once per
 * second until it succeeds or runs out of attempts, ending in a Successful or Failed state.
 * getBind fetches the bound list and keeps only host-product items. It stores them in CommonCache
 * and starts MQTT for the first one. The isGetBind flag and getBindLoadingLiveData bracket that
 * fetch, so a call made while one is running returns at once.
 */
package com.calsalio.family.sport.controller.ui.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.DeviceItem
import com.calsalio.family.sport.controller.event.HostStatusChangeEvent
import com.calsalio.family.sport.controller.event.NoDeviceEvent
import com.calsalio.family.sport.controller.event.StartMqttEvent
import com.calsalio.family.sport.controller.event.UpdateHostBindStatusEvent
import com.calsalio.family.sport.controller.misc.MQTTMisc
import com.calsalio.family.sport.controller.utilities.AES
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.printLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.net.URL

class BindViewModel : ViewModel() {

    /**
     * Must be assigned before any request method runs. An unset adapter throws inside the
     * coroutines, where the catch blocks log it, or in binding count it as a failed attempt.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter
    /**
     * Set at the start of getBind's fetch and cleared in its finally block, so an error never
     * leaves it stuck true.
     */
    internal var isGetBind:Boolean = false
    private val TAG = "BindViewModel"

    // Retries the bind request up to tryCount times, waiting tryDelayTime between attempts.
    private suspend fun autoTryBindDevice(physicalAddress: String) {
        // This local shadows the field, so every bind call starts again from the full attempt
        // count.
        var tryCount = tryCount
        var throwable: Exception? = null
        while (tryCount > 0) {
            try {
                val response = hetRestAdapter.bind(physicalAddress)
                    printLog(response)
                if (response.isSuccess) {
                    // A success response without bind data is treated like a failure and retried.
                    val data = response.bindDeviceData ?: throw Exception(response.message ?: "")
                    bindDevice.postValue(BindDeviceState.BindDeviceSuccessful(data.deviceId))
                    return
                } else {
                    throw Exception(response.message ?: "")
                }
            } catch (e: Exception) {
                throwable = e
            }
            // With 30 attempts and 1000 ms delay, a device that never binds gets 30 requests and
            // 29 waits, about 29 seconds plus request time. Only then is Failed posted with the
            // last error's message.
            tryCount--
            if (tryCount <= 0) {
                bindDevice.postValue(BindDeviceState.BindDeviceFailed(throwable?.message ?: ""))
                break
            }
            delay(tryDelayTime)
        }
    }

    /**
     * Observers see Binding, then BindDeviceSuccessful with the device id or BindDeviceFailed with
     * a message.
     */
    val bindDevice = MutableLiveData<BindDeviceState>()
    val unBindDeviceLiveData = MutableLiveData(false)
    val loadingLiveData = MutableLiveData(false)

    /**
     * Binding is posted before the first attempt so the UI can show progress during the retry
     * wait.
     */
    fun bindDevice(physicalAddress: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                bindDevice.postValue(BindDeviceState.Binding)
                autoTryBindDevice(physicalAddress)
            }catch (e:Exception){
                printLog(e.toString())
            }
        }
    }

    /**
     * changeBindStatus and bindDevice each launch their own coroutine, so the status change and
     * the bind run concurrently and the bind does not wait for it. Binding is posted here and
     * again inside bindDevice.
     */
    fun bindHost(physicalAddress: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try{
                bindDevice.postValue(BindDeviceState.Binding)
                changeBindStatus(physicalAddress)
                bindDevice(physicalAddress)
            }catch (e:Exception){
                printLog(e.toString())
            }
        }
    }

    fun changeBindStatus(physicalAddress: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try{
                val json = JSONObject().apply {
                    // The address is AES-encoded before it is sent under "physicalAddr". The
                    // adapter's response is ignored and failures are only logged.
                    put("physicalAddr", AES.getInstance().encode(physicalAddress.toByteArray()))
                }.toString()
                hetRestAdapter.changeBindStatus(json)
            }catch (e: Exception){
                printLog(e.toString())
            }
        }
    }

    /**
     * These are initialized at construction, so they are set before autoTryBindDevice can read
     * them even though they are declared after it.
     */
    private val tryCount = 30
    private val tryDelayTime = 1000L

    /**
     * fromKey is passed through into StartMqttEvent and NoDeviceEvent, so receivers can tell which
     * caller asked for the list.
     */
    fun getBind(fromKey: String = "mineFragment") {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (isGetBind){
                    return@launch
                }

                try {
                    isGetBind = true
                    getBindLoadingLiveData.postValue(true)
                    val response = hetRestAdapter.getBind()
                    LogUtils.debug("log_api", "BindViewModel ->getBind[$fromKey] response:${response.code}")
                    if (response.isSuccess && response.getBindData != null) {
                        val getBindData = response.getBindData!!
                        // A null list throws here. The inner catch logs it, and no cache update or
                        // events follow.
                        val list = getBindData.list!!
                        val filterDeviceList = arrayListOf<DeviceItem>()
                        list.forEach { item ->
                            if (CommonCache.isJustBind) {
                                item.onlineStatus = 1
                            } else if (CommonCache.isJustUnBind) {
                                item.onlineStatus = 0
                            }
                            if (item.productId == MQTTMisc.HOST_PRODUCT_ID) {
                                filterDeviceList.add(item)
                            }
                        }
                        LogUtils.debug("log_api", "BindViewModel ->getBind filterList size:${filterDeviceList.size}")
                        // Only the first host item drives the MQTT start and the host online
                        // event. An empty result clears the cached list instead.
                        // UpdateHostBindStatusEvent follows in both cases but not when the
                        // response fails.
                        if (filterDeviceList.isNotEmpty()){
                            CommonCache.bindDeviceList = filterDeviceList
                            RxBus.post(StartMqttEvent(fromKey, filterDeviceList.first()))
                            RxBus.post(HostStatusChangeEvent(filterDeviceList.first().onlineStatus == 1))
                        }else{
                            CommonCache.bindDeviceList = listOf()
                            RxBus.post(NoDeviceEvent(fromKey))
                        }
                        RxBus.post(UpdateHostBindStatusEvent())
                    }
                } catch (e: java.lang.Exception) {
                    LogUtils.debug("log_api", "BindViewModel ->getBind[$fromKey] error:$e")
                }finally {
                    getBindLoadingLiveData.postValue(false)
                    isGetBind = false
                }
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }
    }

    val getBindLoadingLiveData = MutableLiveData(false)

    /**
     * Blocks the calling thread on a network request and returns the response's Date header in
     * epoch milliseconds. URLConnection gives 0 when that header is missing. On any exception it
     * falls back to the device clock.
     */
    fun getNetTime(): Long {
        return try {
            val url = URL("http://www.baidu.com")
            val uc = url.openConnection()
            uc.readTimeout = 5000
            uc.connect()
            uc.date
        } catch (e: Exception) {
            e.printStackTrace()
            System.currentTimeMillis()
        }
    }

    fun postAddDeviceActivation(physicalAddress: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val json = JSONObject().apply {
                    // Same encoding as changeBindStatus, sent under "activationMac". The result is
                    // not checked.
                    put("activationMac", AES.getInstance().encode(physicalAddress.toByteArray()))
                }.toString()
                hetRestAdapter.postAddDeviceActivation(json)
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }
    }

    /**
     * unBindDeviceLiveData becomes true only when the response succeeds. Failure or an exception
     * posts false, and loading is cleared on each path.
     */
    fun unBindDevice(deviceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loadingLiveData.postValue(true)
                try {
                    val response = hetRestAdapter.unbind(deviceId)
                    if (response.isSuccess) {
                        loadingLiveData.postValue(false)
                        unBindDeviceLiveData.postValue(true)
                    } else {
                        loadingLiveData.postValue(false)
                        unBindDeviceLiveData.postValue(false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    unBindDeviceLiveData.postValue(false)
                    loadingLiveData.postValue(false)
                }
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }
    }
}
