package com.calsalio.family.sport.controller.ui.plan

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.ActionItemData
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.sportcourse.SportCourseFragment
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Courses against the back-end stand-in: the action types, the action library by body site, an
 * action's detail, the action search, and the fitness course list with its filters.
 */
@RunWith(RobolectricTestRunner::class)
class SportCourseTest {
    companion object {
        @ClassRule @JvmField val standIns = StandInsRule(restart = true, stopAfter = true)
        private val s get() = standIns.s
    }

    /**
     * Casts the adapter to BaseQuickAdapter and each item to ActionItemData; any other adapter or
     * item type throws ClassCastException.
     */
    private fun names(a: Any?) = ((a as BaseQuickAdapter<*, *>).data).map { (it as ActionItemData).actionName }

    @Test
    fun actionTypesLibraryListDetailAndSearch() {
        val sc = Screens(AppUnderTest.startLoggedIn(s, "13700110001").get())
        sc.nav.navigate(R.id.navigation_sport_action_type)
        sc.at(R.id.navigation_sport_action_type) { sc.count(sc.list()) == 5 } // the library header + 4 actions

        // the header (in the adapter's header container) opens the action library, a row per body site
        (sc.row(sc.list(), 0) as android.view.ViewGroup).getChildAt(0).performClick()
        sc.at(R.id.navigation_sport_action_library) { sc.count(sc.list()) == 3 }
        // Row 1 opens the action list of that body site.
        sc.click(sc.list(), 1)
        sc.at(R.id.navigation_sport_action_list) { sc.count(sc.list()) == 2 }
        assertEquals("腿部", sc.view<TextView>(R.id.tv_title).text.toString())
        // The list's actions, in adapter order.
        assertEquals(listOf("深蹲", "弓步蹲"), names(sc.list().adapter))

        // the detail plays the action's video: the shadow player takes any source as a 1 s clip
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Row 1 is the second action of the list.
        sc.click(sc.list(), 1)
        sc.at(R.id.navigation_sport_action_detail) { sc.view<TextView>(R.id.tv_name).text.toString() == "弓步蹲" }
        assertEquals("难度：困难", sc.view<TextView>(R.id.tv_level).text.toString())
        assertEquals("腿部", sc.view<TextView>(R.id.tv_label1).text.toString())

        // back to the list, then its search
        sc.nav.popBackStack()
        sc.at(R.id.navigation_sport_action_list)
        // On the list screen, the iv_share view leads to the search screen.
        sc.view<android.view.View>(R.id.iv_share).performClick()
        // Before any query, the search screen shows four rows.
        sc.at(R.id.navigation_sport_search) { sc.count(sc.list()) == 4 }
        val box = sc.view<EditText>(R.id.et_search_content)
        box.setText("蹲")
        // Calling onEditorAction with IME_ACTION_SEARCH does what the keyboard's search key would,
        // since there is no keyboard to press here.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The results come back asynchronously, so the names are polled; both actions contain the
        // query character.
        Screens.await(what = { names(sc.list().adapter) }) { names(sc.list().adapter) == listOf("深蹲", "弓步蹲") }
        sc.click(sc.list(), 0)
        sc.at(R.id.navigation_sport_action_detail) { sc.view<TextView>(R.id.tv_name).text.toString() == "深蹲" }
    }

    @Test
    fun courseListNarrowsByDifficulty() {
        val sc = Screens(AppUnderTest.startLoggedIn(s, "13700110002").get())
        sc.nav.navigate(R.id.navigation_sport_course)
        sc.at(R.id.navigation_sport_course) { sc.count(sc.list()) == 3 } // the fitness videos
        // The list is read afresh on each call, because filtering replaces the adapter's data.
        fun videos() = (sc.list().adapter as BaseQuickAdapter<*, *>).data.map { (it as VideoItemData).name }

        // Tapping ll_difficulty opens the drop-down; getDeclaredField throws NoSuchFieldException
        // if the field name below stops matching.
        sc.view<android.view.View>(R.id.ll_difficulty).performClick()
        // the drop-down of labels: 简单, 中等, 困难 (codes 1-3); pick 困难
        val popup = SportCourseFragment::class.java.getDeclaredField("popupWindow")
            .apply { isAccessible = true }.get(sc.shown) as PopupWindow
        assertTrue(popup.isShowing)
        val grid = popup.contentView as RecyclerView
        // Grid position 2 is the third label.
        sc.click(grid, 2)
        Screens.await(what = { videos() }) { videos() == listOf("HIIT 燃脂 15 分钟") }
        // tv_difficulty turns selected while a difficulty filter is on.
        assertTrue(sc.view<TextView>(R.id.tv_difficulty).isSelected)
    }

    @Test
    fun courseListNarrowsByTheBackEndsGoals() {
        val sc = Screens(AppUnderTest.startLoggedIn(s, "13700110003").get())
        sc.nav.navigate(R.id.navigation_sport_course)
        sc.at(R.id.navigation_sport_course) { sc.count(sc.list()) == 3 }
        // The names are sorted, so only which videos are shown is checked, not their order.
        fun videos() = (sc.list().adapter as BaseQuickAdapter<*, *>).data.map { (it as VideoItemData).name }.sorted()
        // The goal labels are loaded from the back end, so they are awaited before the drop-down
        // opens.
        val goals = (sc.shown as SportCourseFragment).mTargetLabelAdapter
        Screens.await(what = { goals.data }) { goals.data.map { it.name } == listOf("减脂", "增肌") }

        sc.view<android.view.View>(R.id.ll_target).performClick()
        val grid = (SportCourseFragment::class.java.getDeclaredField("popupWindow")
            .apply { isAccessible = true }.get(sc.shown) as PopupWindow).contentView as RecyclerView
        sc.click(grid, 1) // 增肌 (code 2)
        Screens.await(what = { videos() }) { videos() == listOf("核心力量", "腿部塑形") }
        sc.click(grid, 1) // 增肌 off again: all three
        Screens.await(what = { videos() }) { videos().size == 3 }
        // Position 0, the first goal, leaves one video.
        sc.click(grid, 0)
        Screens.await(what = { videos() }) { videos() == listOf("HIIT 燃脂 15 分钟") }
    }
}
