/*
 * Runs the user-effect screen's actions. Requests to apply, delete and page effects go through
 * hetRestAdapter on the IO dispatcher and report back through LiveData. The enter, set and quit
 * commands go over MQTT through MqttCmdManager and report through callbacks. hetRestAdapter must
 * be assigned before any REST method runs. Results are published with postValue, so observers get
 * them on the main thread and may see only the latest of several quick posts.
 */
package com.calsalio.family.sport.controller.ui.usereffect

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.MqttMessageData
import com.calsalio.family.sport.controller.data.PageGenericsData
import com.calsalio.family.sport.controller.data.UserEffectData
import com.calsalio.family.sport.controller.utilities.MqttCmdManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch



class UserEffectViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Assigned from outside this class; each REST method reads it when its coroutine runs.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter

    val loadingLiveData = MutableLiveData(false)

    val effectLiveData = MutableLiveData<PageGenericsData<UserEffectData>>()

    /**
     * Holds the id of the last effect applied or deleted successfully, or -1 after a rejected
     * request; it starts at -1, and an exception leaves it unchanged.
     */
    val operateLiveData = MutableLiveData(-1)

    val context: Context by lazy {
        getApplication<Application>().applicationContext
    }

    fun applyEffect(effectId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = hetRestAdapter.applyEffect(effectId.toString())
                // A response with isSuccess false posts -1, so observers can tell failure from a
                // real id; for example, applying effect 7 posts 7 on success and -1 on rejection.
                if (result.isSuccess) {
                    operateLiveData.postValue(effectId)
                } else {
                    operateLiveData.postValue(-1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun deleteEffect(effectId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = hetRestAdapter.deleteEffect(effectId.toString())
                if (result.isSuccess) {
                    operateLiveData.postValue(effectId)
                } else {
                    operateLiveData.postValue(-1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Defaults to the first page; each fetched page replaces the previous value of effectLiveData
     * instead of being appended to it.
     */
    fun getUserEffectList(pageIndex: Int = 1) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {
                val result = hetRestAdapter.getUserEffectList(pageIndex)
                if (result.isSuccess) {
                    effectLiveData.postValue(result.item)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Placed in finally so the loading flag clears even when the request fails or
                // throws.
                loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Sends the list as the "UserEffect" command. The resend callback calls this method again with
     * the same list and callbacks, so each resend is a fresh send. failCallBack becomes the
     * timeout handler.
     */
    fun setUserEffect(
        list: List<Int>,
        responseCallBack: ((MqttMessageData) -> Unit)?,
        failCallBack: (() -> Unit)? = null,
    ) {
        println(list)
        MqttCmdManager.sendCmdWithBean(
            "UserEffect",
            list,
            isResponse = true,
            resendEnable = true,
            responseCallBack = responseCallBack,
            resendCallBack = {
                setUserEffect(list, responseCallBack, failCallBack)
            },
            timeoutCallBack = failCallBack
        )
    }

    /**
     * Follows the same send-and-resend pattern as setUserEffect, with the fixed payload true.
     */
    fun setUserEffectEnter(
        responseCallBack: ((MqttMessageData) -> Unit)?,
        failCallBack: (() -> Unit)? = null,
    ) {
        MqttCmdManager.sendCmdWithBean(
            "UserEffectEnter",
            true,
            isResponse = true,
            resendEnable = true,
            responseCallBack = responseCallBack,
            resendCallBack = {
                setUserEffectEnter(responseCallBack, failCallBack)
            },
            timeoutCallBack = failCallBack
        )
    }

    /**
     * Mirrors setUserEffectEnter but sends the "UserEffectQuit" command.
     */
    fun setUserEffectQuit(
        responseCallBack: ((MqttMessageData) -> Unit)?,
        failCallBack: (() -> Unit)? = null,
    ) {
        MqttCmdManager.sendCmdWithBean(
            "UserEffectQuit",
            true,
            isResponse = true,
            resendEnable = true,
            responseCallBack = responseCallBack,
            resendCallBack = {
                setUserEffectQuit(responseCallBack, failCallBack)
            },
            timeoutCallBack = failCallBack
        )
    }
}
