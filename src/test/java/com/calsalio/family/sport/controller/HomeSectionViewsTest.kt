/*
 * Starts the app's MainActivity through AppUnderTest, with StandInsRule applied once for the
 * class, and builds the home sections on it. The course section gets two items and is measured and
 * laid out so its list creates rows; the asserts read each row's combined area, difficulty and
 * duration line. The action and exercise sections are only constructed and checked for their
 * titles and the visibility of their action view.
 */
package com.calsalio.family.sport.controller

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.views.ActionCurseView
import com.calsalio.family.sport.controller.views.ExerciseCurseView
import com.calsalio.family.sport.controller.views.SportCourseView
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home sections that Hilt fills with their adapters, built inside the app's MainActivity. */
@RunWith(RobolectricTestRunner::class)
class HomeSectionViewsTest {
    companion object {
        @ClassRule @JvmField val standIns = StandInsRule()
    }

    @Test
    fun sectionsGetTheirAdapterAndTitle() {
        val activity = AppUnderTest.start().get()
        val attrs = Robolectric.buildAttributeSet().build()
        val courses = SportCourseView(activity, attrs)
        courses.setDataList(arrayListOf(VideoItemData(name = "燃脂跳", gymArea = "1,3", difficulty = 2, duration = 120),
            VideoItemData(name = "拉伸", gymArea = "0", difficulty = 3, duration = 60)))
        // An exact width of 1080 with a height spec of 0 (UNSPECIFIED), so the list is measured to
        // its content.
        courses.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        // Layout at the measured height makes the RecyclerView create and bind its rows, so
        // getChildAt finds them.
        courses.layout(0, 0, 1080, courses.measuredHeight)
        val row = courses.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        // Area codes 1 and 3 give two area names joined by "/", difficulty 2 gives 中等, and 120
        // gives 2分钟, with the parts separated by " · ".
        assertEquals("全身/腿部 · 中等 · 2分钟", row.findViewById<TextView>(R.id.tv_lever_time).text.toString())
        // an area code outside 1 to 9 names no area
        val other = courses.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1)
        // Area code 0 leaves the area part out, difficulty 3 gives 困难, and 60 gives 1分钟.
        assertEquals("困难 · 1分钟", other.findViewById<TextView>(R.id.tv_lever_time).text.toString())
        assertEquals("动作训练", ActionCurseView(activity, attrs).findViewById<TextView>(R.id.tv_title).text)
        val exercise = ExerciseCurseView(activity, attrs)
        assertEquals("大家都在练", exercise.findViewById<TextView>(R.id.tv_title).text)
        // The exercise section hides its tv_action view.
        assertEquals(View.GONE, exercise.findViewById<View>(R.id.tv_action).visibility)
    }
}
