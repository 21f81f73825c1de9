/*
 * Fetches a category's detail from the REST adapter and flattens it into the ordered row list that
 * the sub-category adapter shows. getSubcategoryDetails returns the payload only when the response
 * reports success and returns null otherwise. parseDisplayList turns that result, null included,
 * into rows. hetRestAdapter is field-injected and must be set before the fetch is called.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

import androidx.lifecycle.ViewModel
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.api.response.AppContentsData
import com.calsalio.family.sport.controller.api.response.ClassifyDetail
import com.calsalio.family.sport.controller.api.response.SecondClassifys
import com.calsalio.family.sport.controller.utilities.LogUtils
import javax.inject.Inject

class SubCategoryViewModel : ViewModel() {

    @Inject
    internal lateinit var hetRestAdapter: HetRestAdapter

    suspend fun getSubcategoryDetails(macAddress: String, classify: String): ClassifyDetail? {
        val response = hetRestAdapter.getClassifyDetail(macAddress, classify)
        return response.let {
            // A failed response yields null rather than an error, and parseDisplayList then
            // returns an empty list.
            if (it.isSuccess) {
                return@let it.item
            }
            null
        }
    }

    /**
     * Rows come out in a fixed order: cover, description, one row per second-level category, then
     * one row per video, grouped by video type in the order given. For example, a detail with a
     * picture, no introduction, two subcategories and one type holding three videos yields 1 + 2 +
     * 3 = 6 rows.
     */
    fun parseDisplayList(classifyDetail: ClassifyDetail?): List<SubItem> {
        val subItems = mutableListOf<SubItem>()
        classifyDetail?.let {
            LogUtils.debug("classifyDetail", "detail = $it")
            val videoTypes = it.videoTypes
            val picUrl: String? = it.picUrl
            val introduction: String? = it.introduction
            val classify: List<SecondClassifys>? = it.secondClassifys
            // Empty strings count as absent, so no blank cover or description rows are created.
            if (!picUrl.isNullOrEmpty()) {
                subItems.add(SubItem(classifyCover = picUrl))
            }
            if (!introduction.isNullOrEmpty()) {
                subItems.add(SubItem(classifyDescription = introduction))
            }
            if (!classify.isNullOrEmpty()) {
                for (classifys in classify!!) {
                    val classifyItem =
                            ClassifyItem(classifys.picUrl, classifys.classifyId, classifys.classifyName)
                    subItems.add(SubItem(classifyItem = classifyItem))
                }
            }
            if (!videoTypes.isNullOrEmpty()) {
                var videoTypeName: String?
                var videoTypeId: Int
                for (videoType: AppContentsData in videoTypes!!) {
                    // A video type with no videos adds no rows, and each video row carries its
                    // type's name and id.
                    if (!videoType.videos.isNullOrEmpty()) {
                        videoTypeName = videoType.videoTypeName
                        videoTypeId = videoType.videoTypeId
                        for (video in videoType.videos) {
                            val cover = video.cover
                            val trainIntro = video.trainIntro
                            val name = video.name
                            val videoId = video.id
                            val contentItem = VideoContentItem(
                                cover, trainIntro, name, videoTypeName, videoTypeId, videoId
                            )
                            subItems.add(SubItem(contentItem = contentItem))
                        }
                    }
                }
            }
        }
        return subItems
    }
}
