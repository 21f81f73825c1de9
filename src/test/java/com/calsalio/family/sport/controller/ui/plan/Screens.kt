package com.calsalio.family.sport.controller.ui.plan

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.api.SportService
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.stubs.StandIns
import okhttp3.OkHttpClient
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Test support for the plan, record, course and area screens: the shown screen and its views. */
class Screens(val activity: MainActivity) {
    val nav get() = AppUnderTest.nav(activity)

    /** The fragment the main nav host shows now. */
    val shown: Fragment
        get() = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(id: Int): T = shown.requireView().findViewById(id)

    /** The n-th RecyclerView (depth first) of the shown screen. */
    fun list(n: Int = 0): RecyclerView = all(shown.requireView(), RecyclerView::class.java)[n]

    fun at(destination: Int, timeoutMs: Long = 10000, also: () -> Boolean = { true }) =
        await(timeoutMs, {
            nav.currentDestination?.label.toString() + " " + ShadowToast.getTextOfLatestToast() + " " +
                runCatching { all(shown.requireView(), RecyclerView::class.java).map { count(it) } }.getOrNull()
        }) {
            nav.currentDestination?.id == destination && shown.view != null && also()
        }

    /** The row at the adapter position, the list laid out tall enough to hold it. */
    fun row(list: RecyclerView, position: Int): View {
        fun layout() {
            list.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 8000, 8000)
        }
        layout()
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position)
            layout()
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun click(list: RecyclerView, position: Int) {
        row(list, position).performClick()
    }

    fun count(list: RecyclerView) = list.adapter?.itemCount ?: 0

    companion object {
        /**
         * Like AppUnderTest.await, but lets the main looper's clock run on (20 ms a round), so
         * frames are laid out (pager pages, list rows) and short delayed posts run.
         */
        fun await(timeoutMs: Long = 10000, what: () -> Any? = { null }, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                if (done()) return
                if (System.currentTimeMillis() > end) throw AssertionError("timed out; " + what())
                Thread.sleep(20)
            }
        }

        fun <T : View> all(v: View, type: Class<T>): List<T> {
            val out = mutableListOf<T>()
            if (type.isInstance(v)) out.add(type.cast(v)!!)
            if (v is ViewGroup) for (i in 0 until v.childCount) out.addAll(all(v.getChildAt(i), type))
            return out
        }

        /** Binds the host stand-in to the logged-in user (or finds it bound already); its device id. */
        fun bindHost(s: StandIns): String = kotlinx.coroutines.runBlocking {
            api(s).bind(s.host().mac()).bindDeviceData?.deviceId ?: api(s).getBind().getBindData!!.list!!.single().deviceId
        }

        /** The app's REST calls as the logged-in user (the token AppUnderTest keeps). */
        fun api(s: StandIns) = HetRestAdapter(
            Retrofit.Builder().baseUrl(s.baseUrl() + "/").client(OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create()).build().create(SportService::class.java)
        )
    }
}
