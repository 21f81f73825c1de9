/*
 * Holds the main screen's state as LiveData and fills it from network calls and MQTT commands.
 * When the ViewModel is created, it seeds the online and bind flags from CommonCache. getBanner
 * fetches banners on the IO dispatcher and, once that attempt ends either way, starts the video
 * type request, so both lists reach observers through postValue. Host status changes come in
 * through the update methods, and an online host also clears the shutdown tip flag.
 */
package com.calsalio.family.sport.controller.ui.main

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.BannerImgData
import com.calsalio.family.sport.controller.data.BaseCommand
import com.calsalio.family.sport.controller.data.MqttMessageData
import com.calsalio.family.sport.controller.data.VideoTypeListData
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.MqttCmdManager
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.navigateSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {
    val listLD = MutableLiveData<ArrayList<VideoTypeListData>>()
    val onOffLineStatusLiveData = MutableLiveData<Boolean>()
    val isShutdownTipsShow = MutableLiveData<Boolean>(false)
    /**
     * Must be assigned before getBanner runs. Otherwise the access throws inside the try blocks,
     * so the banner request is reported as failed and the video type request only logs the error.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter

    /**
     * 绑定状态
     */
    val bindStatusLiveData = MutableLiveData<Boolean>()

    /**
     * This block runs after the properties declared above it are initialized, which matters
     * because updateHostBindStatus writes to bindStatusLiveData. Setting value here means the
     * ViewModel has to be created on the main thread.
     */
    init {
        onOffLineStatusLiveData.value = CommonCache.isHostOnLine()
        updateHostBindStatus(!CommonCache.bindDeviceList.isNullOrEmpty())
    }

    /**
     * Only a successful result replaces the list; a failure or an exception leaves listLD holding
     * its previous value.
     */
    private fun getVideoTypeList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = hetRestAdapter.getVideoTypeList()

                if (result.isSuccess) {
                    //fill new data
                    listLD.postValue(result.list)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getBanner() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val bannerResponse = hetRestAdapter.getBannerList(1)
                if (bannerResponse.isSuccess && bannerResponse.item != null) {
                    // Flattens the images of every banner item. For example, items holding [a, b]
                    // and [] give [a, b], while items whose image lists are all empty give an
                    // empty list, which is reported as a failure.
                    val list = arrayListOf<BannerImgData>().apply {
                        bannerResponse.item?.forEach {
                            if (it.appBannerImgs.isNotEmpty()) addAll(it.appBannerImgs)
                        }
                    }
                    if (list.isNotEmpty()){
                        bannerListLiveData.postValue(list)
                    }else{
                        bannerFailedLiveData.postValue(true)
                    }
                } else {
                    bannerFailedLiveData.postValue(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                bannerFailedLiveData.postValue(true)
            } finally {
                // Placed in finally, so the video type request is chained after every banner
                // attempt, whether it succeeded or failed.
                getVideoTypeList()
            }
        }
    }


    fun goToSearchPager(view: View) {
        view.findMyNavController()?.navigateSafely(R.id.navigation_search)
    }

    fun shutdown(
        responseCallBack: ((MqttMessageData) -> Unit)? = null,
        failCallBack: (() -> Unit)? = null,
        timeout: Long = 10000,
        tryCount: Int = 1
    ) {

        //关机
        val cmd = BaseCommand("ordinary", "shutdown")
        val needPack = true

        // The retry callback calls shutdown again with the same two callbacks.
        MqttCmdManager.sendCmdWithBean("Set",
            cmd,
            needPack,
            timeout,
            responseCallBack,
            tryCount,
            tag = "shutdown",
            reTryCallBack = {
                shutdown(responseCallBack, failCallBack)
            },
            failCallBack = failCallBack
        )
    }

    fun updateHostBindStatus(isBind: Boolean) {
        bindStatusLiveData.value = isBind
    }

    fun updateHostOnlineStatus(isOnLine: Boolean) {
        onOffLineStatusLiveData.value = isOnLine

        if (isOnLine) {
            //父亲在线时取消关机提示
            isShutdownTipsShow.value = false
        }
    }


    /**
     * banner
     */
    val bannerListLiveData = MutableLiveData<ArrayList<BannerImgData>>()
    val bannerFailedLiveData = MutableLiveData<Boolean>()
}
