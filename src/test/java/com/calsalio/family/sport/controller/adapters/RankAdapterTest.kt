/*
 * Inflates RankAdapter rows in a RecyclerView under a plain Application on SDK 35, so the app's
 * own Application class is not started. The rows are reached through VBViewHolder's binding, and
 * their rank, score, name and level texts are checked. Tapping a row's avatar passes that row's
 * user id, as a string, to the icon listener. A second test inflates the content-detail layout and
 * checks that ContentDetailVH holds its ranking background view.
 */
package com.calsalio.family.sport.controller.adapters

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.RankData
import com.calsalio.family.sport.controller.databinding.ViewRankItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A ranking list: rows inflated from their data-binding class show rank, score, name and level; a tapped avatar names its user. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RankAdapterTest {
    @Test
    fun rowsShowRanksAndAvatarTapNamesUser() {
        // The app theme is wrapped around the application context so that the row layouts find the
        // theme attributes they use.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_HetFamilySportController)
        val tapped = mutableListOf<String>()
        val adapter = RankAdapter().apply {
            setUserIconOnclickListener { tapped.add(it) }
        }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // The first row has no level.
        adapter.setList(listOf(
            RankData(userId = 7, nickname = "Lin", score = 98, consume = 65, rank = 1, level = null),
            RankData(userId = 9, nickname = "Wu", score = 80, consume = 70, rank = 2, level = 3)))
        // Measuring and laying out at 1080 by 1920 makes the list create and bind a holder for
        // both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // Each holder is a VBViewHolder whose vb is the row's ViewRankItemBinding.
        val first = (list.findViewHolderForAdapterPosition(0) as VBViewHolder<*>).vb as ViewRankItemBinding
        val second = (list.findViewHolderForAdapterPosition(1) as VBViewHolder<*>).vb as ViewRankItemBinding
        // A null level is shown as "LV1", and the rank and score appear as plain numbers.
        assertEquals(listOf("1", "98", "Lin", "LV1"), listOf(first.tvNum.text, first.tvScore.text, first.tvName.text, first.tvLevel.text).map { it.toString() })
        assertEquals(listOf("2", "80", "Wu", "LV3"), listOf(second.tvNum.text, second.tvScore.text, second.tvName.text, second.tvLevel.text).map { it.toString() })
        // The first-ranked row's medal view is gone.
        assertEquals(View.GONE, first.ivMedal.visibility)
        second.ivAvatar.performClick()
        // The listener receives userId 9 as the string "9".
        assertEquals(listOf("9"), tapped)
    }

    @Test
    fun contentDetailHolderHoldsTheRankingBackground() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_HetFamilySportController)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_content_detail, null)
        // Same instance, not just a view with the same id.
        assertSame(view.findViewById<View>(R.id.layout_rank), ContentDetailVH(view).layoutRankBg)
    }
}
