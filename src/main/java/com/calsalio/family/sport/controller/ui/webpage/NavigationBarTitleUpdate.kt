/*
 * Recolours the top bar's back icon and title with one ARGB colour, hiding them and the spacer
 * when the colour is fully transparent.
 */
package com.calsalio.family.sport.controller.ui.webpage

import android.content.res.ColorStateList
import android.view.View
import com.calsalio.family.sport.controller.utilities.LogUtils

class NavigationBarTitleUpdate(
    private val ftColor: Int,
    private val fragment: FullScreenWebViewFragment,
) : () -> Unit {
    /**
     * 导航栏颜色修改，颜色透明时隐藏返回键与标题
     */
    override fun invoke() {
        // shr is arithmetic, so alpha is 0 only when the top byte is 0: 0x00FFFFFF gives 0 and
        // hides, while 0x80000000 gives -128 and shows.
        val alpha = ftColor shr 24
        LogUtils.debug("log_common", "The alpha is $alpha.")
        if (0 == alpha) {
            fragment.binding.ivBack.visibility = View.GONE
            fragment.binding.tvTitle.visibility = View.GONE
            fragment.binding.space.visibility = View.GONE
        } else {
            fragment.binding.ivBack.visibility = View.VISIBLE
            fragment.binding.tvTitle.visibility = View.VISIBLE
            fragment.binding.space.visibility = View.VISIBLE
        }
        fragment.binding.ivBack.imageTintList = ColorStateList.valueOf(ftColor)
        fragment.binding.tvTitle.setTextColor(ftColor)
    }
}
