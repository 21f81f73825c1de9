/*
 * Private extension that opens the sub-category destination from the front page with the category
 * id as an argument.
 */
package com.calsalio.family.sport.controller.ui.main

import androidx.core.os.bundleOf
import com.calsalio.family.sport.controller.R

//跳转到子分类
private fun FrontPageFragment.navigateToSubCategory12(classifyId: Int) {
    // Nothing happens when no nav controller is found.
    findMyNavController()?.let {
        // The id is stored as a String, so 7 becomes "7".
        navigateSafely(
            it,
            R.id.navigation_sub_category,
            bundleOf("classifyId" to classifyId.toString())
        )
    }
}
