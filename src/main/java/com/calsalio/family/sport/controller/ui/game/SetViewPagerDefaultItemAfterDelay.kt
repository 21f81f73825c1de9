/*
 * After a 100 ms pause, smooth-scrolls a ViewPager2 to the page before currentItem, deferring the
 * scroll until the pager is attached to a window.
 */
package com.calsalio.family.sport.controller.ui.game

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.delay

suspend fun GameDetailFragment.setViewPagerDefaultItemAfterDelay(
    pager: ViewPager2,
    currentItem: Int
) {
    delay(100)
    if (ViewCompat.isAttachedToWindow(pager)) {
        pager.setCurrentItem(currentItem - 1, true)
    } else {
        // The listener removes itself on first attach, so the page is set only once.
        pager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                pager.removeOnAttachStateChangeListener(this)
                pager.setCurrentItem(currentItem - 1, true)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
    // Runs immediately even while the scroll waits for attach; for example currentItem 3 marks
    // index 2 as selected.
    updatePageSelected(currentItem - 1)
}
