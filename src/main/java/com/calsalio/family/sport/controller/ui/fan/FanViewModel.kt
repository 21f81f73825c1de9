/*
 * Follows or unfollows users and loads fan counts and fan lists through hetRestAdapter, publishing
 * results to LiveData that the UI observes. Each public method starts a coroutine in
 * viewModelScope on the IO dispatcher, sets loadingLiveData to true, and makes one adapter call.
 * It posts the result only when isSuccess is true. Any exception is printed and leaves the result
 * LiveData unchanged. loadingLiveData is reset in finally.
 */
package com.calsalio.family.sport.controller.ui.fan

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.FollowFanData
import com.calsalio.family.sport.controller.data.PageGenericsData
import com.calsalio.family.sport.controller.utilities.DeviceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FanViewModel(application: Application): AndroidViewModel(application) {
    val context: Context by lazy {  getApplication<Application>().applicationContext }
    val fanLiveData = MutableLiveData<PageGenericsData<FollowFanData>>()
    val fanListLiveData = MutableLiveData<List<FollowFanData>>()
    val fanCountLiveData = MutableLiveData<Int>()
    val cancelFollowLD = MutableLiveData<Boolean>(false)
    val loadingLiveData = MutableLiveData<Boolean>(false)
    /**
     * Must be assigned before any method runs. Otherwise the access throws inside the coroutine,
     * and the catch prints it without making a request.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter


    fun cancelFollowUser(uid:String){
        viewModelScope.launch(Dispatchers.IO) {
            // postValue rather than setValue because this runs on an IO thread, not the main
            // thread.
            loadingLiveData.postValue(true)
            try {
                // A non-numeric uid such as "" or "abc" makes toInt throw NumberFormatException,
                // so no request is sent.
                val result = hetRestAdapter.cancelFollowUser(uid.toInt())
                if (result.isSuccess){
                    cancelFollowLD.postValue(true)
                }
            }catch(e:Exception){
                e.printStackTrace()
            }finally {
                // The single loading flag is shared by all calls, so with two calls in flight the
                // first to finish reports false while the other is still running.
                loadingLiveData.postValue(false)
            }


        }
    }

    fun followUser(uid:String){
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {
                val result = hetRestAdapter.followUser(uid.toInt())
                if (result.isSuccess){
                    cancelFollowLD.postValue(true)
                }
            }catch(e:Exception){
                e.printStackTrace()
            }finally {
                loadingLiveData.postValue(false)
            }


        }
    }


    fun getFanCount(uid:String = ""){
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {
                val result = hetRestAdapter.getFanCount(uid)
                if (result.isSuccess){
                    fanCountLiveData.postValue(result.count)
                }
            }catch(e:Exception){
                e.printStackTrace()
            }finally {
                loadingLiveData.postValue(false)
            }


        }
    }

    fun getFanList(pageIndex:Int = 1,uid:String = ""){
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {
                val result = hetRestAdapter.getFanList(pageIndex,uid)
                if (result.isSuccess){
                    // Each page replaces the previous value, so observers must accumulate pages
                    // themselves.
                    fanLiveData.postValue(result.pagerData)
                }
            }catch(e:Exception){
                e.printStackTrace()
            }finally {
                loadingLiveData.postValue(false)
            }


        }
    }

    fun getFanListAdvanced(isFirstPage:Boolean,uid:String,anchorId:String){
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {
                // The time is read just before the request and sent as a string alongside the
                // anchor id.
                val nowTime = DeviceUtils.netTime
                val result = hetRestAdapter.getFanListAdvanced(isFirstPage,uid,anchorId,nowTime.toString())
                if (result.isSuccess){
                    // The list is replaced on each call, including calls that are not the first
                    // page.
                    fanListLiveData.postValue(result.list)
                }
            }catch(e:Exception){
                e.printStackTrace()
            }finally {
                loadingLiveData.postValue(false)
            }


        }
    }

}
