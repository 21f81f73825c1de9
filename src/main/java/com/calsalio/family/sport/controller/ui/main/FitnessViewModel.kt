/*
 * Fetches banner images and an action list through hetRestAdapter on the IO dispatcher and
 * publishes them as LiveData for the UI to observe. Each request sets loadingLiveData to true
 * before launching and back to false once a response arrives or an exception is thrown. A failed
 * response shows its message as a short toast, while exceptions are only printed. hetRestAdapter
 * must be assigned before either request runs.
 */
package com.calsalio.family.sport.controller.ui.main

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.ActionItemData
import com.calsalio.family.sport.controller.data.BannerImgData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FitnessViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * If still unset when a request runs, the access throws inside the coroutine, the catch clears
     * loading and nothing is posted.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter
    val context: Context by lazy { getApplication<Application>().applicationContext }
    private val TAG = "FitnessViewModel"


    val loadingLiveData = MutableLiveData<Boolean>(false)
    /**
     * Starts as an empty list, so observers see a non-null value before any request, unlike
     * actionListLD.
     */
    val bannerListLD = MutableLiveData<ArrayList<BannerImgData>>(ArrayList<BannerImgData>())
    val actionListLD = MutableLiveData<ArrayList<ActionItemData>>()

    fun getBannerList(type: Int=2) {
        loadingLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = hetRestAdapter.getBannerList(type)
                // Cleared before the success check, so both outcomes end the loading state.
                loadingLiveData.postValue(false)
                if (response.isSuccess) {
                    // A successful response with a null item leaves the banner list unchanged.
                    response.item?.apply {
                        bannerListLD.postValue(appBannerImgs)
                    }
                } else {
                    // Toasts must run on the main thread, and this coroutine runs on IO.
                    withContext(Dispatchers.Main) {
                        ToastUtil.showShortToast(context, response.message)
                    }
                }
            } catch (e: Exception) {
                loadingLiveData.postValue(false)
                e.printStackTrace()
            }
        }

    }

    fun getShowList() {
        loadingLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = hetRestAdapter.getShowList()
                loadingLiveData.postValue(false)
                if (response.isSuccess) {
                  actionListLD.postValue(response.item)
                } else {
                    withContext(Dispatchers.Main) {
                        ToastUtil.showShortToast(context, response.message)
                    }
                }
            } catch (e: Exception) {
                loadingLiveData.postValue(false)
                e.printStackTrace()
            }
        }
    }


}
