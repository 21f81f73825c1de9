/*
 * Drives RulerView and MyPrepareView on a plain Activity the way screens would: setting values and
 * passing play states, then checking what each view shows or reports.
 */
package com.calsalio.family.sport.controller

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import com.calsalio.family.sport.controller.views.MyPrepareView
import com.calsalio.family.sport.controller.views.RulerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import xyz.doikki.videoplayer.player.VideoView

/** The app's custom views on their own layouts, driven the way the screens drive them. */
@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun rulerClampsAndSnapsToItsScale() {
        val ruler = RulerView(activity)
        val seen = ArrayList<Float>()
        ruler.setOnValueChangeListener { seen.add(it) }
        // Here 25 and 200 bound the value and 0.1 is the step. The asserts show that 250 is held
        // at 200.
        ruler.setValue(250f, 25f, 200f, 0.1f)
        assertEquals(200f, ruler.selectorValue, 0.001f)
        // 62.37 snaps to the nearest 0.1 step, 62.4, and the listener receives the snapped value,
        // not the raw one.
        ruler.setValue(62.37f, 25f, 200f, 0.1f)
        assertEquals(62.4f, ruler.selectorValue, 0.001f)
        assertEquals(62.4f, seen.last(), 0.001f)
    }

    @Test
    fun prepareCoverShowsLoadingThenGoesAwayWhilePlaying() {
        val cover = MyPrepareView(activity)
        // While preparing, the loading spinner is visible and the start button is gone.
        cover.onPlayStateChanged(VideoView.STATE_PREPARING)
        assertEquals(View.VISIBLE, cover.findViewById<ProgressBar>(R.id.loading).visibility)
        assertEquals(View.GONE, cover.findViewById<View>(R.id.start_play).visibility)
        cover.onPlayStateChanged(VideoView.STATE_PLAYING)
        // Once playing, the whole cover is hidden.
        assertEquals(View.GONE, cover.visibility)
    }
}
