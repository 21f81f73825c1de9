/*
 * Builds one themed AppCompatActivity for each test instance and creates the app's custom views on
 * it. The drawn helper measures, lays out and draws each view into an off-screen bitmap, and the
 * tests then assert on the values the view keeps. The touch tests send synthetic MotionEvents and
 * record what the views report back: through a listener, or through the parent's
 * requestDisallowInterceptTouchEvent calls. Views without an assertion pass as long as setting
 * them up and drawing them throws nothing.
 */
package com.calsalio.family.sport.controller

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.data.PieDataEntity
import com.calsalio.family.sport.controller.views.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The app's own views set up as their screens set them up, then measured, laid out and drawn. */
@RunWith(RobolectricTestRunner::class)
class AppViewsTest {
    /**
     * setTheme is called on the built activity before setup() runs onCreate, so the theme is in
     * place before any view reads theme attributes.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_HetFamilySportController) }.setup().get()

    /**
     * Measures the view at exactly w by h, lays it out at the origin and draws it into an ARGB
     * bitmap of the same size. It returns the view itself through apply, so calls can be chained
     * and the asserts read state that has been through a full draw pass.
     */
    private fun <V : View> V.drawn(w: Int = 400, h: Int = 400) = apply {
        measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        layout(0, 0, w, h)
        draw(Canvas(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun chartsAndRingsKeepTheirValuesInRange() {
        // Sport control ring and the result's calorie ring clamp progress to 0..max.
        val ring = CircleProgressView(activity).apply { max = 300; progress = 450 }.drawn()
        // A progress of 450 with a max of 300 reads back as 300.
        assertEquals(300, ring.progress)
        // Lowering max to 100 after the fact clamps the stored progress again, so progress follows
        // the new max.
        ring.max = 100
        assertEquals(100, ring.progress)
        val kcal = RoundProgressBar(activity).apply { progress = -4; setSubTitle("kcal") }.drawn()
        // A negative progress of -4 reads back as 0.
        assertEquals(0, kcal.progress)
        // A medal fills up to its task's share.
        assertEquals(1f, ClipImageView(activity).apply { scale = 1.7f }.drawn().scale, 0f)
        HollowPieNewChart(activity).apply { setDataList(listOf(PieDataEntity("有氧", 0.3f, Color.RED), PieDataEntity("燃脂", 0.7f, Color.BLUE))) }.drawn()
        VerticalProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply { progress = 40 }.drawn(40, 300)
        BubbleProgressView(activity).apply { setProgressColor(Color.RED); setTextProgress("60%", 0f, 0.6f, false) }.drawn(600, 120)
        val attrs = Robolectric.buildAttributeSet().build()
        // The graph is drawn once before setData and once after, so both the empty state and the
        // state with four values go through onDraw.
        GraphView(activity, attrs).apply { drawn(600, 300); setData(listOf(90f, 132f, 120f, 101f)) }.drawn(600, 300)
        ViewfinderView(activity).drawn()
        // The plan screens' segmented bar clamps to 0..100.
        val segments = EqualSegmentsProgressBar(activity).apply { setSegmentCount(4); setProgress(150f) }.drawn(600, 120)
        // A progress of 150 on the four-segment bar reads back as 100.
        assertEquals(100f, segments.getCurrentProgress(), 0f)
        RadarChartView(activity).apply { setLabels(arrayOf("力量", "耐力", "柔韧", "速度", "协调")); setScore(0, 9f) }.drawn(600, 600)
        BannerView(activity, attrs).drawn(600, 300)
        // The sport calendar's day cell: today drawn on its own background, a sport day with its icon.
        val month = SimpleMonthView(activity).apply { onPreviewHook() }
        val today = com.haibin.calendarview.Calendar().apply { isCurrentDay = true; day = 15 }
        month.onDrawText(Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)), today, 0, 0, true, false)
        month.onDrawScheme(Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)), today, 0, 0)
        // For a current-day cell, onDrawSelected returns false here.
        assertFalse(month.onDrawSelected(Canvas(), today, 0, 0, true))
    }

    @Test
    fun viewsDrawInALowBoxAndTakeNewLabelsMidAnimation() {
        // a bar laid out lower than its 90 px cursor still draws
        EqualSegmentsProgressBar(activity).apply { setProgress(30f) }.drawn(600, 60)
        // the radar's labels grow while its scores animate
        val radar = RadarChartView(activity).drawn(600, 600)
        // Six scores are animated while the chart still has its default labels.
        radar.animateScores(floatArrayOf(1f, 2f, 3f, 4f, 5f, 1f))
        // Seven labels arrive while the six-score animation is still running.
        radar.setLabels(arrayOf("力量", "耐力", "柔韧", "速度", "协调", "平衡", "爆发"))
        // Moves the main looper on by 500 ms, so animation frames run against the larger label set
        // before the final draw.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        radar.drawn(600, 600)
    }

    @Test
    fun touchViewsRouteTheGesture() {
        // Collects every direction the pad reports through onDirectionClick, in order.
        val sent = ArrayList<RemoteControlLayout.Direction>()
        val pad = RemoteControlLayout(activity)
        pad.setOnDirectionClickListener(object : RemoteControlLayout.OnDirectionClickListener {
            override fun onDirectionClick(direction: RemoteControlLayout.Direction) { sent.add(direction) }
            override fun onDirectionPressed(direction: RemoteControlLayout.Direction, isPressed: Boolean) {}
        })
        // The pad is laid out at 400 by 400 so that its sectors have real geometry around the
        // centre at (200, 200).
        pad.drawn(400, 400)
        // Sends a DOWN and, 50 ms later, an UP at the same point, which together make one tap.
        fun touch(x: Float, y: Float) {
            val t = SystemClock.uptimeMillis()
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        }
        // The point (60, 340) lies left of and below the centre at (200, 200).
        touch(60f, 340f)   // lower left sector
        touch(399f, 0f)    // outside the ring
        // The tap outside the ring is still reported, as NONE, so the listener runs for both taps.
        assertEquals(listOf(RemoteControlLayout.Direction.DOWN_LEFT, RemoteControlLayout.Direction.NONE), sent)

        // The app page's pager keeps sideways drags, except past its first page, which go to the parent.
        val disallowed = ArrayList<Boolean>()
        // Records each disallow flag that the container sends up to its parent.
        val parent = object : FrameLayout(activity) {
            override fun requestDisallowInterceptTouchEvent(d: Boolean) { disallowed.add(d) }
        }
        // The container holds a ViewPager2 with three full-size pages and is never laid out; its
        // onInterceptTouchEvent is called directly.
        val box = ViewPager2Container(activity)
        box.addView(ViewPager2(activity).apply { adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(p: ViewGroup, t: Int) = object : RecyclerView.ViewHolder(View(activity).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }) {}
            override fun onBindViewHolder(h: RecyclerView.ViewHolder, i: Int) {}
            override fun getItemCount() = 3
        } })
        parent.addView(box)
        val t = SystemClock.uptimeMillis()
        // DOWN at x 200, then a move to x 300, then a move to x 100, all at y 100 and sharing one
        // timestamp.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 200f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_MOVE to 100f))
            box.onInterceptTouchEvent(MotionEvent.obtain(t, t, action, x, 100f, 0))
        // Down claims the gesture. The move to the right on the pager's first page hands it to the
        // parent. The move to the left claims it again.
        assertEquals(listOf(true, false, true), disallowed)
    }

    @Test
    fun listsFootersAndPopupsOfTheScreens() {
        // LimitScrollLinearlayout reports at most one item width consumed per scroll step.
        val list = RecyclerView(activity).apply {
            layoutManager = LimitScrollLinearlayout(activity, RecyclerView.HORIZONTAL, false)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(p: ViewGroup, t: Int) = object : RecyclerView.ViewHolder(TextView(activity).apply { layoutParams = ViewGroup.LayoutParams(100, 100) }) {}
                override fun onBindViewHolder(h: RecyclerView.ViewHolder, i: Int) {}
                override fun getItemCount() = 20
            }
        }.drawn(250, 100)
        val consumed = ArrayList<Int>()
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) { consumed.add(dx) }
        })
        list.scrollBy(700, 0)
        list.scrollBy(-30, 0)
        // The 700 px scroll is cut to one item width of 100. The -30 px scroll is below that limit
        // and is passed through as is.
        assertEquals(listOf(100, -30), consumed)

        val footer = LoadMoreFooter(activity)
        // onNoMore puts the no-more string into the footer's tip text.
        footer.onNoMore()
        assertEquals(activity.getString(R.string.load_more_no_more), footer.footView.findViewById<TextView>(R.id.tv_tips).text)

        val scrolled = ArrayList<Int>()
        val scroll = MyNestedScrollView(activity).apply {
            // The 2000 px child inside the 400 px box leaves room to scroll to 300.
            addView(View(activity).apply { minimumHeight = 2000 })
            setScrollViewListener { _, _, y, _, _ -> scrolled.add(y) }
        }.drawn()
        scroll.scrollTo(0, 300)
        // The listener is called once, with the new y of 300.
        assertEquals(listOf(300), scrolled)

        // The home screen's guide step: its view is the tip with the "next" label; a tap goes to the next step.
        var next = 0
        val guide = GuideComponent(20, 4).apply { content = "点这里连接主机"; listener = { next++ } }
        // getView inflates the tip from the given inflater. The tap below goes through that view
        // to listener.
        val tip = guide.getView(LayoutInflater.from(activity))
        assertEquals("下一步", tip.findViewById<TextView>(R.id.tv_next).text)
        tip.performClick()
        assertEquals(1, next)

        // The gradient text keeps its source in the rectangle it paints over.
        val source = android.graphics.drawable.ColorDrawable(Color.BLACK)
        GradientDrawable(source, 90, 50f, 20f, Color.RED, Color.BLUE).apply { setBounds(0, 0, 50, 20) }.draw(Canvas(Bitmap.createBitmap(50, 20, Bitmap.Config.ARGB_8888)))
        // After drawing, the source drawable's bounds equal the 50 by 20 bounds set on the
        // wrapper.
        assertEquals(android.graphics.Rect(0, 0, 50, 20), source.bounds)

        val anchor = View(activity)
        // The anchor is made the content view so that it is attached to the activity's window
        // before the popup drops down from it.
        activity.setContentView(anchor)
        CustomPopWindow.PopupWindowBuilder(activity).setView(TextView(activity)).size(200, 80).create().showAsDropDown(anchor, 0, 0)
        // Runs work posted to the main looper so the popup is shown before it is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(org.robolectric.Shadows.shadowOf(activity.application).latestPopupWindow.isShowing)
    }
}
