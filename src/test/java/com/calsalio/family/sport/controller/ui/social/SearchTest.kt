/*
 * Drives the search screens from the home screen and checks the results and the history chips.
 * openSearch and search move from the home field to the search page and then to the results. Each
 * returns the fragment once at has seen it shown. history reads the texts under the search page's
 * fbl view in the order they are shown. Each test pops back to the search page to look at the
 * history and fetches the fragment again after each pop.
 */
package com.calsalio.family.sport.controller.ui.social

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.social.Screen.at
import com.calsalio.family.sport.controller.ui.social.Screen.awaitText
import com.calsalio.family.sport.controller.ui.social.Screen.texts
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The search from the home screen: history, content results grouped by type, user results. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    companion object {
        @ClassRule @JvmField val standIns = StandInsRule()
        private val s get() = standIns.s
    }

    private fun openSearch(a: MainActivity): Fragment {
        a.findViewById<View>(R.id.et_search).performClick()
        return at(a, R.id.navigation_search)
    }

    private fun search(a: MainActivity, search: Fragment, word: String): Fragment {
        search.requireView().findViewById<EditText>(R.id.et_search_content).setText(word)
        search.requireView().findViewById<View>(R.id.tv_search).performClick()
        return at(a, R.id.navigation_search_result)
    }

    private fun history(search: Fragment) = texts(search.requireView().findViewById(R.id.fbl))

    @Test
    fun contentAndUserResultsThenTheWordInHistory() {
        // Creates a second user, so the user results have someone to find by number.
        Phone(s, "13700006122")
        val a = AppUnderTest.startLoggedIn(s, "13700006121").get()
        val result = search(a, openSearch(a), "瑜伽")
        awaitText(result, "瑜伽", "晨起舒展瑜伽", "睡前放松瑜伽")
        // A video that does not match the word must not appear among the content results.
        assertEquals(false, "燃脂尊巴" in texts(result.requireView()))

        result.requireView().findViewById<TabLayout>(R.id.my_tab).getTabAt(1)!!.select()
        // Index 1 switches to user results, and this search starts from the keyboard's search
        // action rather than the button.
        result.requireView().findViewById<EditText>(R.id.et_search_content).apply {
            setText("6122")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        awaitText(result, "用户6122", "关注")

        AppUnderTest.nav(a).popBackStack()
        val search = at<Fragment>(a, R.id.navigation_search)
        // The word from the first search heads the history.
        AppUnderTest.await(what = { history(search) }) { history(search).firstOrNull() == "瑜伽" }
    }

    @Test
    fun aWordSearchedAgainMovesToTheTopOnce() {
        val a = AppUnderTest.startLoggedIn(s, "13700006123").get()
        var search = openSearch(a)
        // Each round pops back and waits for the search page again, so the next search starts from
        // there.
        for (word in listOf("核心", "街舞", "核心")) {
            search(a, search, word)
            AppUnderTest.nav(a).popBackStack()
            search = at(a, R.id.navigation_search)
        }
        // History is newest first: searching 核心, 街舞, 核心 leaves 核心 then 街舞, and the count below
        // proves the repeated word appears only once.
        AppUnderTest.await(what = { history(search) }) { history(search).take(2) == listOf("核心", "街舞") }
        assertEquals(1, history(search).count { it == "核心" })

        // a blank word searches nothing
        search.requireView().findViewById<EditText>(R.id.et_search_content).setText("  ")
        search.requireView().findViewById<View>(R.id.tv_search).performClick()
        AppUnderTest.await { ShadowToast.getTextOfLatestToast() == "请输入搜索关键字" }
        // No navigation happened, so the controller is still on the search page.
        assertEquals(R.id.navigation_search, AppUnderTest.nav(a).currentDestination?.id)
    }
}
