/*
 * Acts on the bound-device response. On success it keeps only the devices whose productId matches
 * the host product id and caches that list. If the first kept device is online, it asks the view
 * model to send the host state command. Otherwise it shows a dialog for an offline device, or for
 * no bound device when nothing matched. A failed response shows its message as a toast. Every path
 * except the online one posts false to loadingLiveData, so the online path leaves the loading
 * indicator to sendGetHostStateCMD.
 */
package com.calsalio.family.sport.controller.ui.mine

import android.content.Context
import android.view.View

import com.calsalio.family.sport.controller.api.response.GetBindResponse
import com.calsalio.family.sport.controller.data.DeviceItem
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.misc.MQTTMisc
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.showToast

class StartUserEffectPageHandler(
    private val response: GetBindResponse,
    private val model: MineViewModel,
    private val view: View,
) {

    fun handle() {
        if (response.isSuccess && response.getBindData != null) {
            val list: List<DeviceItem> = response.getBindData!!.list!!
            val newList = arrayListOf<DeviceItem>()
            // Keep only the bound devices with product id 11994
            list.forEach {
                if (it.productId == MQTTMisc.HOST_PRODUCT_ID) {
                    newList.add(it)
                }
            }
            if (newList.isNotEmpty()) {
                CommonCache.setBindDeviceList(newList)
                // Only the first kept device is checked. onlineStatus must equal 1 to count as
                // online, so for example a status of 0 or 2 shows the offline dialog.
                if (newList.first().onlineStatus == 1) {
                    model.sendGetHostStateCMD(view)
                } else {
                    model.loadingLiveData.postValue(false)
                    val context: Context = view.context
                    CommonDialog(
                        context,
                        "设备不在线，请检测主机网络"
                    ).setListener(DeviceOfflineListener).show()
                }
            } else {
                model.loadingLiveData.postValue(false)
                // The cache is overwritten with an empty list here, so it holds no devices after a
                // response that has no matching ones.
                CommonCache.setBindDeviceList(emptyList())
                val context: Context = view.context
                CommonDialog(
                    context,
                    "您尚未绑定设备，请绑定设备后重试",
                    "知道了"
                ).setListener(UnboundDeviceListener).show()
            }
        } else {
            // This branch is reached when the response is not a success or has null bind data.
            model.loadingLiveData.postValue(false)
            showToast(view, response.message)
        }
    }
}
