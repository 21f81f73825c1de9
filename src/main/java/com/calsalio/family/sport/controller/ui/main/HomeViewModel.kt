/*
 * Works out which parts of the host need an update and sends host commands over MQTT.
 * checkHostVersionUpdate asks the server for the latest system, host and x3 versions and compares
 * each with the matching field of a HostVersionInfo. It writes the download URL and version of
 * every newer part into setHostUpdateBean, and posts the joined release notes to
 * updateHostDialogLD. setHostUpdateBean has the payload type that sendSetHostUpdateCMD sends.
 * hetRestAdapter must be assigned before checkHostVersionUpdate or setJPush runs.
 */
package com.calsalio.family.sport.controller.ui.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.jpush.android.api.JPushInterface
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.api.response.CommonObjResponse
import com.calsalio.family.sport.controller.data.DeviceBindResultCommand
import com.calsalio.family.sport.controller.data.HostVersionInfo
import com.calsalio.family.sport.controller.data.MqttMessageData
import com.calsalio.family.sport.controller.data.SetHostUpdateBean
import com.calsalio.family.sport.controller.utilities.MqttCmdManager
import com.calsalio.family.sport.controller.utilities.formatVersion
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.log.Logc
import com.calsalio.version.lib.bean.AppVersionBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {
    /**
     * If this is never assigned, getUpdateByTag and setJPush catch the resulting exception, so a
     * check reports no update instead of crashing.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter

    private val TAG = "HomeViewModel"

    /**
     * Gets the release notes of every newer part joined by ";", or "" when nothing is newer;
     * nothing is posted if the check throws outside the per-tag calls.
     */
    val updateHostDialogLD = MutableLiveData<String>()

    /**
     * Replaced at the start of each check, so it only holds fields for parts found newer in the
     * latest run; other fields keep the bean's defaults.
     */
    var setHostUpdateBean: SetHostUpdateBean? = null

    fun checkHostVersionUpdate(info: HostVersionInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A new bean is needed here so URLs from an earlier check don't carry into this
                // one.
                setHostUpdateBean = SetHostUpdateBean();
                // The three requests run one after another; a failed request gives null and that
                // part is skipped.
                val versionBeanHostResponse =
                    getUpdateByTag("com.calsalio.family.sport.host")
                val versionBeanX3Response = getUpdateByTag("com.calsalio.family.sport.x3")
                val versionBeanSystemResponse =
                    getUpdateByTag("com.calsalio.family.sport.system")
                val sb = StringBuilder()
                if (versionBeanSystemResponse != null) {
                    versionBeanSystemResponse.item?.apply {
                        // The system and x3 versions go through formatVersion before parsing, but
                        // the host's versionCode is parsed as it is.
                        val curVersion = info.systemVersion.formatVersion()
                        // A value that can't be parsed counts as 0. For example, if the current
                        // value fails to parse, a server version of 3 still gives 3 > 0 and offers
                        // an update.
                        val netVersion = try {
                            mainVersion.toInt()
                        } catch (e: Exception) {
                            printLog(e.toString())
                            0
                        }
                        val curVresionCode = try {
                            curVersion.toInt()
                        } catch (e: Exception) {
                            printLog(e.toString())
                            0
                        }
                        // Only a strictly greater server number counts; an equal version does not.
                        if (netVersion > curVresionCode) {
                            //需要升级
                            setHostUpdateBean!!.systemPath = url
                            setHostUpdateBean!!.systemVersion = mainVersion
                            // Every note gets a trailing ";", which is trimmed once after all
                            // three parts are checked.
                            sb.append(releaseNote).append(";")
                        }
                    }
                }
                if (versionBeanHostResponse != null) {
                    versionBeanHostResponse.item?.apply {
                        val netVersionBeanCode = try {
                            mainVersion.toInt()
                        } catch (e: Exception) {
                            printLog(e.toString())
                            0
                        }
                        val curVersionCode = try {
                            info.versionCode.toInt()
                        } catch (e: Exception) {
                            printLog(e.toString())
                            0
                        }
                        if (netVersionBeanCode > curVersionCode) {
                            setHostUpdateBean!!.appPath = url
                            setHostUpdateBean!!.appCode = mainVersion
                            sb.append(releaseNote).append(";")
                        }
                    }
                }
                if (versionBeanX3Response != null) {
                    versionBeanX3Response.item?.apply {
                        val curVersion = info.x3Version.formatVersion()
                        val netVersionBeanCode = try {
                            mainVersion.toInt()
                        } catch (e: Exception) {
                            printLog(e.toString())
                            0
                        }
                        val curVersionCode = try {
                            curVersion.toInt()
                        } catch (e: Exception) {
                            printLog(e.toString())
                            0
                        }
                        if (netVersionBeanCode > curVersionCode) {
                            //防止x3发现新版本就升级到了正式的版本上，先升到外部测试版本，再升级到正式版
                            //如果上一次是升级到了外测版，外测版没有升级到正式版，就不需要提示更新
                            val lowVersion = info.x3failVersion
                            // A null or empty x3failVersion always allows the update; otherwise
                            // the update is offered only when it differs from this item's
                            // externalVersion.
                            if (lowVersion.isNullOrEmpty() || (info.x3failVersion != externalVersion)) {
                                setHostUpdateBean!!.x3Path = url
                                setHostUpdateBean!!.x3Version = mainVersion
                                // Only the x3 part carries a file MD5 into the bean.
                                setHostUpdateBean!!.x3FileMd5 = fileMd5

                                sb.append(releaseNote).append(";")
                            }
                        }
                    }
                }
                // Notes are added in the order system, host, x3, so "A;B;" becomes "A;B" after the
                // last ";" is removed.
                if (sb.toString().isNotEmpty()) {
                    val pop = sb.deleteCharAt(sb.length - 1)
                    updateHostDialogLD.postValue(pop.toString())
                } else {
                    updateHostDialogLD.postValue("")
                }

            } catch (e: Exception) {
                printLog(e.toString())
            }
        }
    }

    /**
     * Returns null on any exception, so a network failure looks the same as having no update.
     */
    suspend fun getUpdateByTag(appTag: String): CommonObjResponse<AppVersionBean>? {
        return try {
            hetRestAdapter.checkVersionUpdate(appTag)
        } catch (e: Exception) {
            null
        }
    }

    fun sendBindResult(
        result: Boolean,
        responseCallBack: ((MqttMessageData) -> Unit)? = null
    ) {
        // The token is read again on each retry, because a timeout calls this whole method again.
        val token = TokenManager.getInstance().authModel.accessToken
        val deviceBindResultCommand = DeviceBindResultCommand(result, token)
        // On a response timeout the command is sent again with the same result and callback, and
        // this code sets no limit on the number of retries.
        MqttCmdManager.sendCmdWithBean("DeviceBindResult",
            deviceBindResultCommand,
            true,
            responseCallBack = responseCallBack,
            responseTimeOutCallBack = { sendBindResult(result, responseCallBack) })
    }

    /**
     * 获取host的版本号信息
     */
    fun sendHostVersionInfoCMD(
        responseCallBack: ((MqttMessageData) -> Unit)?,
        failCallBack: (() -> Unit)? = null
    ) {
        // This command sends no payload bean. Each timeout resends it and passes the same
        // failCallBack on, so a later failure still reaches the caller.
        MqttCmdManager.sendCmdWithBean(
            "HostVersionInfo",
            true,
            isUseShortLinkCmd = true,
            responseCallBack = responseCallBack,
            responseTimeOutCallBack = {
                sendHostVersionInfoCMD(
                    responseCallBack,
                    failCallBack
                )
            },
            failCallBack = failCallBack
        )
    }

    /**
     * 通知host升级
     */
    fun sendSetHostUpdateCMD(
        hostUpdateInfo: SetHostUpdateBean,
        responseCallBack: ((MqttMessageData) -> Unit)?,
        failCallBack: (() -> Unit)? = null
    ) {
        // Each timeout resends the same hostUpdateInfo object, so any change made to it in between
        // goes out with the retry.
        MqttCmdManager.sendCmdWithBean("SetHostUpdate",
            hostUpdateInfo,
            true,
            isUseShortLinkCmd = true,
            responseCallBack = responseCallBack,
            responseTimeOutCallBack = {
                sendSetHostUpdateCMD(
                    hostUpdateInfo,
                    responseCallBack,
                    failCallBack
                )
            },
            failCallBack = failCallBack)
    }


    fun setJPush(content: Context) {
        //通知服务器
        val registrationID = JPushInterface.getRegistrationID(content)
        Logc.e("registrationID", "registrationID:" + registrationID)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                var result = hetRestAdapter.JPushBind(registrationID)
                // On failure only the server's message is logged; nothing tells the caller the
                // bind failed.
                if (result.isSuccess) {
                    Logc.e("registrationID", "registrationID:设置成功 " + registrationID)
                } else {
                    Logc.e("registrationID", "registrationID:设置失败 " + result.message)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
