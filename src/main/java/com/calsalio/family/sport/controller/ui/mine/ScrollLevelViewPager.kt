/*
 * Waits 50 ms, then jumps the level pager to the given index without animation.
 */
package com.calsalio.family.sport.controller.ui.mine

import kotlinx.coroutines.delay

internal suspend inline fun NewMineFragment.scrollLevelViewPager(scrollIndex: Int) {
    delay(50)
    binding.viewpagerLevel.setCurrentItem(scrollIndex, false)
}
