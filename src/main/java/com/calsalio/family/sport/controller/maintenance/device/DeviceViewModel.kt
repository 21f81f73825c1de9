/*
 * Holds the device-maintenance screen's network state. Each request wraps a HetRestAdapter call,
 * sets loadingLiveData true while it runs and false in a finally block, so the flag clears on
 * success, failure or exception. Results reach the UI as return values or through the bindDevices
 * and userInfo LiveData. getLastLoginOrg and uploadOrgSelected assign LiveData values directly and
 * so need the main thread; the others use postValue and may run on a worker. sendBindResult
 * instead reports a bind outcome to a device over MQTT and exposes the reply as a Flow.
 */
package com.calsalio.family.sport.controller.maintenance.device

import android.util.Log
import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.basic.data.api.token.model.AuthModel
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.api.response.OrgClassData
import com.calsalio.family.sport.controller.api.response.OrgData
import com.calsalio.family.sport.controller.api.response.UserInfoResponse
import com.calsalio.family.sport.controller.data.DeviceBindResultCommand
import com.calsalio.family.sport.controller.data.DeviceInfo
import com.calsalio.family.sport.controller.data.MqttMessageData
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.MqttCmdManager
import com.calsalio.family.sport.controller.utilities.showRequestErrToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class DeviceViewModel(private var hetRestAdapter: HetRestAdapter) : ViewModel() {
    private val tag = "DeviceViewModel"
    /**
     * Shared by every request here; each call switches it on and off on its own, without regard to
     * other calls in flight.
     */
    val loadingLiveData = MutableLiveData<Boolean>(false)

    var bindDevices = MutableLiveData<ArrayList<DeviceInfo>>()
    var userInfo = MutableLiveData<UserInfoResponse>()
    var operatingDevice = MutableLiveData<DeviceInfo>()

    /**
     * Returns the last-login organization, or null when the response is unsuccessful or the call
     * throws; both failure paths log and show a toast.
     */
    suspend fun getLastLoginOrg(): OrgData? {
        return try {
            loadingLiveData.value = true
            val response = hetRestAdapter.getLastLoginOrg()
            return if (!response.isSuccess) {
                Log.e(tag, "get last login organization error:$response")
                showRequestErrToast(response.message)
                null
            } else {
                val data = response.data
                data
            }
        } catch (e: Exception) {
            Log.e(tag, "get last login organization error:$e")
            showRequestErrToast(e.message)
            null
        } finally {
            loadingLiveData.value = false
        }
    }

    /**
     * Launches on the IO dispatcher and posts the raw response to userInfo; an exception is only
     * printed, leaving userInfo at its previous value.
     */
    fun getOrgUserInfo(orgCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {
                userInfo.postValue(hetRestAdapter.getOrgUserInfo(orgCode))
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * 获取当前机构列表
     */
    @WorkerThread
    suspend fun getOrganizations(): List<OrgClassData> {
        // On an unsuccessful response the toast is shown on the main thread, but response.list is
        // still returned; only an exception yields an empty list.
        return try {
            loadingLiveData.postValue(true)
            val response = hetRestAdapter.getOrgClass()
            if (response.isSuccess) {
                val list = response.list
                list
            } else {
                Log.e(tag, "getOrganizations error:$response")
                withContext(Dispatchers.Main) {
                    showRequestErrToast(response.message)
                }
                response.list
            }
        } catch (e: Exception) {
            Log.e(tag, "loginByMobilePhone error:$e")
            withContext(Dispatchers.Main) {
                showRequestErrToast(e.message)
            }
            emptyList()
        } finally {
            loadingLiveData.postValue(false)
        }
    }

    /**
     * ResultSuc carries the device's MQTT reply, while ResultFailed stands for both failure and
     * timeout.
     */
    sealed class BindResult {
        class ResultSuc(var response: MqttMessageData) : BindResult()
        object ResultFailed : BindResult()
    }

    /**
     * A null type is mapped to -1, the same as the default, so both send identical commands.
     */
    fun sendBindResult(
        deviceItem: DeviceInfo,
        result: Boolean,
        type: Int? = -1
    ): Flow<BindResult> {
        // The callbacks use trySend, which does not suspend. Nothing here closes the channel after
        // a result, so collection ends only when the collector cancels, for example through
        // first().
        return callbackFlow {
            val authModel: AuthModel = TokenManager.getInstance().authModel
            LogUtils.debug(
                "log_common",
                "setBindResult,type=$type,result=$result"
            )

            // Bundles the result with the current access token from TokenManager and the
            // application's appId.
            val setBindResultCommand =
                DeviceBindResultCommand(result, authModel.accessToken, type ?: -1, MainApplication.INSTANCE.appId)

            MqttCmdManager.sendCmdWithBeanForB(
                deviceItem,
                "DeviceBindResult",
                setBindResultCommand,
                true,
                onSuccess = { data -> trySend(BindResult.ResultSuc(data)) },
                qos = 0,
                onFail = { trySend(BindResult.ResultFailed) },
                onTimeout = { trySend(BindResult.ResultFailed) }
            )

            awaitClose()
        }
    }

    /**
     * 设备列表
     */
    suspend fun getBindDevices(nodeCode: String?): List<DeviceInfo> {
        loadingLiveData.postValue(true)
        return try {
            // The same list is posted to bindDevices and returned. On an exception an empty list
            // is returned and bindDevices keeps its previous value.
            val bindDevices =
                hetRestAdapter.getBindDevices(nodeCode).list
            this.bindDevices.postValue(bindDevices)
            bindDevices
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        } finally {
            loadingLiveData.postValue(false)
        }
    }

    fun uploadOrgSelected(
        orgCode: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Exception) -> Unit)? = null
    ) {
        // viewModelScope launches on the main dispatcher, which allows loadingLiveData.value to be
        // set directly.
        viewModelScope.launch {
            loadingLiveData.value = true
            try {
                val response = hetRestAdapter.addSelectOrgRecord(HetRestAdapter.UploadOrg(orgCode))
                // Success needs both code 0 and item exactly true, so a null item counts as
                // failure. The thrown exception, carrying the server message, is caught below and
                // passed to onError.
                if (response.code != 0 || response.item != true) {
                    throw RuntimeException(response.message)
                } else {
                    onSuccess?.invoke()
                }
            } catch (e: Exception) {
                LogUtils.error("log_api", "uploadOrgSelected error:$e")
                onError?.invoke(e)
            } finally {
                loadingLiveData.value = false
            }
        }
    }
}
