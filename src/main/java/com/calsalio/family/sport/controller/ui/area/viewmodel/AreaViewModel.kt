/*
 * Loads an area's details and banners from the REST adapter and publishes them through LiveData
 * for the UI to observe. getAreaDetail and getAreaSports call the same area-detail request, and
 * convert turns its video types into SportItemData lists. getBanner fetches banners online and
 * keeps a JSON copy in shared preferences under slot 4, which getBannerFromCache reads back.
 * Coroutines run in viewModelScope, and LiveData values are set on the main dispatcher.
 */
package com.calsalio.family.sport.controller.ui.area.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.api.HetRestAdapter.AreaDetailRequest
import com.calsalio.family.sport.controller.data.AreaDetail
import com.calsalio.family.sport.controller.data.BannerImgData
import com.calsalio.family.sport.controller.data.ClassificationItem
import com.calsalio.family.sport.controller.data.VideoTypeListData
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager
import com.calsalio.family.sport.controller.preference.ShareSpManager
import com.calsalio.family.sport.controller.ui.main.adapter.SportItemData
import com.calsalio.family.sport.controller.utilities.GsonUtil
import com.calsalio.family.sport.controller.utilities.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AreaViewModel(
    private val shareSpManager: ShareSpManager,
    private val hetRestAdapter: HetRestAdapter,
    private val privateShareSpManager: MyPrivateSpManager
) : ViewModel() {

    val areaDetail = MutableLiveData<AreaDetail>()
    val banner = MutableLiveData<ArrayList<BannerImgData>>()
    val sports = MutableLiveData<ArrayList<SportItemData>>()
    /**
     * Starts false; getAreaSports sets it true when the request fails or has no video types, and
     * false when sports is filled.
     */
    val isNoDataLayoutVisible = MutableLiveData<Boolean>(false)

    /**
     * Filled by getAreaDetail from the same video types that getAreaSports puts into sports.
     */
    val labelList = MutableLiveData<ArrayList<SportItemData>>()

    /**
     * Linear scan that returns the classifyId of the first item whose classifyName equals
     * className exactly, e.g. [{A,"1"},{B,"2"}] with "B" gives "2"; a null list or no match gives
     * null.
     */
    fun getAreaClassID(areaClassification: List<ClassificationItem>?, className: String): String? {
        if (null == areaClassification) return null
        for (classification in areaClassification) {
            if (className == classification.classifyName) {
                return classification.classifyId
            }
        }
        return null
    }

    fun getAreaSports(id: String) {
        viewModelScope.launch {
            try {
                val response = hetRestAdapter.getAreaDetail(AreaDetailRequest(id))
                if (response.isSuccess) {
                    // Plain let rather than ?.let, so a null item or null videoTypes reaches the
                    // else branch and shows the no-data layout.
                    response.item?.videoTypes.let {
                        if (null != it) {
                            isNoDataLayoutVisible.value = false
                            sports.value = convert(it)
                        } else {
                            isNoDataLayoutVisible.value = true
                        }
                    }
                } else {
                    isNoDataLayoutVisible.value = true
                    this.showToast(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                this.showToast("数据获取异常")
            }
        }
    }

    fun getBannerFromCache() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The slot 4 here must match the one getBanner uses to put and remove the list, or
                // the cache would never be found.
                val bannerStr = shareSpManager.getBannerList(4)
                launch(Dispatchers.Main) {
                    // A null or blank string means nothing is cached, and banner is left
                    // unchanged.
                    if (null != bannerStr && bannerStr.isNotBlank()) {
                        val cacheBannerUrlList: ArrayList<BannerImgData> = GsonUtil.toObject(bannerStr, object : TypeToken<ArrayList<BannerImgData>>() {}.type)
                        Log.d("MainViewModel", "CacheBannerList cache = $cacheBannerUrlList")
                        banner.value = cacheBannerUrlList
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getAreaDetail(id: String) {
        viewModelScope.launch {
            try {
                val response = hetRestAdapter.getAreaDetail(AreaDetailRequest(id))
                if (response.isSuccess) {
                    // Assigned whenever the response succeeds, so a null item is published as-is.
                    areaDetail.value = response.item

                    // 设置 labelList
                    response.item?.videoTypes?.let {
                        labelList.value = convert(it)
                    }
                } else {
                    this.showToast(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                this.showToast("数据获取异常")
            }
        }
    }

    /**
     * Ignores names and returns the first entry's id, e.g. [{X,"7"},{Y,"8"}] gives "7"; a null or
     * empty list gives null.
     */
    fun getElderlyClassID(areaClassification: List<ClassificationItem>?): String? {
        return if (null != areaClassification && !areaClassification.isEmpty()) {
            areaClassification[0].classifyId
        } else {
            null
        }
    }

    fun getBanner() {
        viewModelScope.launch {
            try {
                // A missing mac is sent as an empty string instead of skipping the request.
                val response = hetRestAdapter.getBannerList(4, privateShareSpManager.mac ?: "")
                if (response.isSuccess && response.item != null) {
                    val list = ArrayList<BannerImgData>()
                    // Flattens the appBannerImgs of every returned banner into one list, skipping
                    // null or empty image lists.
                    response.item?.let { bannerList ->
                        for (banner in bannerList) {
                            banner.appBannerImgs?.let {
                                if (it.isNotEmpty()) {
                                    list.addAll(it)
                                }
                            }
                        }
                    }
                    // The cache mirrors the latest successful result: a non-empty list is stored
                    // as JSON, and an empty one removes the entry so getBannerFromCache cannot
                    // restore stale banners.
                    if (list.isNotEmpty()) {
                        shareSpManager.putBannerList(GsonUtil.toJson(list), 4)
                    } else {
                        shareSpManager.removeBannerList(4)
                    }
                    // Posted even when empty, which replaces any cached banners shown earlier; a
                    // failed response or null item leaves both banner and the cache untouched.
                    banner.value = list
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds one SportItemData per entry in input order, passing eleven fields by position, so the
     * argument order must match the SportItemData constructor.
     */
    private fun convert(originalList: List<VideoTypeListData>): ArrayList<SportItemData> {
        val targetSportList = ArrayList<SportItemData>()
        originalList.forEach {
            targetSportList.add(SportItemData(it.id, it.type, it.name, it.cover,
                it.status, it.packageName, it.videoId, it.intro, it.borderColor,
                it.appCornerMark, it.labelList))
        }
        return targetSportList
    }

}
