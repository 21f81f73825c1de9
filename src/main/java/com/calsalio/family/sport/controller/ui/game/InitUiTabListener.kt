/*
 * Shows or hides the search layout and the open-question button on the fragment's binding, based
 * on which tab is selected. The tab text is matched against the first two entries of array.
 */
package com.calsalio.family.sport.controller.ui.game

import android.view.View
import com.google.android.material.tabs.TabLayout

class InitUiTabListener(
    private val array: Array<String>,
    private val fragment: AppDetailFragment
):TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val text = tab?.text
        // The text must equal an entry for that entry's branch to run, so a null tab or null text
        // falls to else. array needs at least two entries once the second one is compared, or the
        // lookup throws.
        when (text) {
            array[0] -> {
                fragment.binding.apply {
                    // Search shows only when the count is above 8, and a missing videoType or
                    // count is treated as 0. For example, 9 shows it and 8 hides it.
                    if ((fragment.args.detail.videoType?.contentCount?:0) > 8) {
                        layoutSearch.visibility = View.VISIBLE
                    } else {
                        layoutSearch.visibility = View.GONE
                    }
                    tvOpenQuestion.visibility = View.GONE
                }
            }
            array[1] -> {
                fragment.binding.apply {
                    layoutSearch.visibility = View.GONE
                    // This flag is read at selection time, so a later change takes effect only on
                    // the next selection.
                    if (fragment.showOpenQuestionButton) {
                        tvOpenQuestion.visibility = View.VISIBLE
                    }else{
                        tvOpenQuestion.visibility = View.GONE
                    }
                }
            }
            else -> {
                fragment.binding.apply {
                    layoutSearch.visibility = View.GONE
                    tvOpenQuestion.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Reselecting or leaving a tab changes nothing, so reselecting does not reapply visibility.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
