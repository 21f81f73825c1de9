/*
 * Turns clicks from the sub-category list into navigation and playback. Category rows reopen this
 * same sub-category destination with a new classifyId. Content rows are handed to a
 * ContentDetailInteractHolder built from the same fragment, helper and view model.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

import android.os.Bundle
import androidx.navigation.NavOptions
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.SuCategoryItemClickListener
import com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel

class SubCategoryInteractHolder(
    val fragment: SubCategoryFragment,
    val detailViewModel: AppDetailViewModel,
    val startGameHelper: StartGameHelper
) : SuCategoryItemClickListener {


    private val contentDetailInteractHolder =
        ContentDetailInteractHolder(fragment, startGameHelper, detailViewModel)

    fun goBack() {
        fragment.findMyNavController()?.popBackStack()
    }

    override fun onGoClassify(item: ClassifyItem) {
        fragment.findMyNavController()?.navigate(
            R.id.navigation_sub_category,
            Bundle().apply {
                putString("classifyId", item.classifyId.toString())
            },
            NavOptions.Builder().apply {
                // With single-top off, choosing a category pushes a new sub-category entry onto
                // the back stack, and goBack then returns to the previous category.
                setLaunchSingleTop(false)
            }.build()
        )
    }

    override fun onGoContentDetail(item: VideoContentItem) {
        // A missing id is passed on as 0, and a missing name as an empty string.
        contentDetailInteractHolder.onGoContentDetail(item.videoId ?: 0)
    }

    override fun onPlayContent(item: VideoContentItem) {
        contentDetailInteractHolder.onPlayContent(item.videoId ?: 0, item.videoName ?: "")
    }
}
