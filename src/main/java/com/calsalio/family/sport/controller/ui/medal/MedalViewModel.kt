/*
 * Loads medal data for a user through a REST adapter and publishes each result through LiveData
 * for the UI to observe. Every public method launches a coroutine on the IO dispatcher in
 * viewModelScope. It posts true to the shared loading flag, calls one adapter method, and on
 * success posts the response item or list to its own LiveData. The hetRestAdapter field must be
 * assigned before any fetch runs. Each method clears the shared loading flag in its finally block,
 * so the flag shows the last call to finish, not whether any request is still pending.
 */
package com.calsalio.family.sport.controller.ui.medal

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.MedalByMineData
import com.calsalio.family.sport.controller.data.MedalCount
import com.calsalio.family.sport.controller.data.MedalData
import com.calsalio.family.sport.controller.data.MedalServerData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class MedalViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Reading this before it is assigned throws inside the try blocks below, so the failure is
     * only printed and nothing but the loading flag changes.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter
    /**
     * Resolved once on first read from the Application, so it refers to the application context
     * rather than an Activity.
     */
    val context: Context by lazy { getApplication<Application>().applicationContext }
    /**
     * Starts false, is set true at the start of each request and is set false again in every
     * finally block.
     */
    val loadingLiveData = MutableLiveData<Boolean>(false)
    /**
     * Holds -1 until a dress call succeeds; afterwards it holds the isDress value that was sent.
     */
    val medalDressLiveData = MutableLiveData<Int>(-1)
    val medalLD = MutableLiveData<MedalData>()
    /**
     * Shared by getUnReadMedalList and getUserMedalList, so observers cannot tell which call
     * produced the current list.
     */
    val medalListLD = MutableLiveData<ArrayList<MedalData>>()
    val medalCountLD = MutableLiveData<MedalCount>()
    val medalServerLD = MutableLiveData<MedalServerData>()//获取服务器奖章
    val medalCountByMineLD = MutableLiveData<MedalByMineData>()//我点亮的奖章
    /**
     * Starts as an empty string; only non-empty values are ever posted here.
     */
    val proportionOfTotalLD = MutableLiveData<String>("")//美誉击败总用户比例

    //    当前用户拥有的奖章数量获取老的
    fun getMedalByMine(userId: String = "") {
        // postValue is used throughout because this block runs off the main thread, where
        // LiveData.setValue would throw.
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {
                val resp = hetRestAdapter.getMedalByMine(userId)
                // A response that is not successful posts nothing, so observers keep the previous
                // value and only the loading flag changes.
                if (resp.isSuccess) {
                    // False is posted here and again in finally; pending posts are merged, so
                    // observers see the final false.
                    loadingLiveData.postValue(false)
                    medalCountByMineLD.postValue(resp.item)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    //    当前用户拥有的奖章数量获取
    fun getMedalCount(userId: String = "") {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {
                val resp = hetRestAdapter.getMedalCount(userId)
                if (resp.isSuccess) {
                    loadingLiveData.postValue(false)
                    medalCountLD.postValue(resp.item)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    //    获取奖章详情
    fun getMedalDetail(medalId: String = "", userId: String = "") {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {
                val resp = hetRestAdapter.getMedalDetail(medalId, userId)
                if (resp.isSuccess) {
                    loadingLiveData.postValue(false)
                    medalLD.postValue(resp.item)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    //获取服务器奖章列表
    fun getMedalList() {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {
                var resp = hetRestAdapter.getMedalList()
                // Unlike the other single-item fetches, this one also skips a successful response
                // whose item is null.
                if (resp.isSuccess && resp.item != null) {
                    loadingLiveData.postValue(false)
                    medalServerLD.postValue(resp.item)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    //获取服务器美誉击败运动家总比例
    fun getProportionOfTotal() {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {
                var resp = hetRestAdapter.getProportionOfTotal()
                if (resp.isSuccess) {
                    // A null or empty proportion leaves the previous string in place, which is the
                    // initial empty string if nothing has been posted yet.
                    if (!resp.item.isNullOrEmpty()) {
                        loadingLiveData.postValue(false)
                        proportionOfTotalLD.postValue(resp.item)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    //    奖章未读列表
    fun getUnReadMedalList(userId: String = "") {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {
                val resp = hetRestAdapter.getUnReadMedalList(userId)
                if (resp.isSuccess) {
                    loadingLiveData.postValue(false)

                    medalListLD.postValue(resp.list)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    //    奖章 列表
    fun getUserMedalList(medalType: Int = 1, userId: String = "") {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {
                val resp = hetRestAdapter.getUserMedalList(medalType, userId)
                if (resp.isSuccess) {
                    loadingLiveData.postValue(false)

                    medalListLD.postValue(resp.list)
                }
            } catch (e: Exception) {
                // Only this fetch posts an empty list when an exception occurs, so observers see a
                // cleared list instead of stale data. A response that is not successful still
                // leaves the old list in place.
                medalListLD.postValue(arrayListOf())
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    //    奖章佩戴
    fun setMedalDress(medalId: String = "", isDress: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {
                // The request body is a JSON string. For example, medalId "12" with isDress 1
                // gives {"medalId":"12","isDress":1}.
                val resp = hetRestAdapter.setMedalDress(JSONObject().apply {
                    put("medalId", medalId)
                    put("isDress", isDress)
                }.toString())
                if (resp.isSuccess) {
                    loadingLiveData.postValue(false)
                    // Posts the isDress value that was sent, not a value read from the response.
                    medalDressLiveData.postValue(isDress)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }
}
