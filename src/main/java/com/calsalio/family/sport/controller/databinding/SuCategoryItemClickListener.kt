/*
 * Callbacks the subcategory list uses to report a tapped category, opening content details, or
 * starting playback.
 */
package com.calsalio.family.sport.controller.databinding

import com.calsalio.family.sport.controller.ui.main.subcategory.ClassifyItem
import com.calsalio.family.sport.controller.ui.main.subcategory.VideoContentItem

interface SuCategoryItemClickListener {
    fun onGoClassify(item: ClassifyItem)
    fun onGoContentDetail(item: VideoContentItem)
    fun onPlayContent(item: VideoContentItem)
}
