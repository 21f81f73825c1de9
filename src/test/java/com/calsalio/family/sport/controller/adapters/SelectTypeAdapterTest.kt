/*
 * Puts SelectTypeAdapter in a real RecyclerView under Robolectric so its view holders are created
 * and bound. It then clicks a holder's delete view and checks both the shared Constant.imageList
 * and the adapter's own data.
 */
package com.calsalio.family.sport.controller.adapters

import android.app.Application
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.PicTypeData
import com.yuyh.library.imgsel.common.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The feedback picture grid: deleting the only picture drops it from the picker's selection and brings back the "add picture" entry. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SelectTypeAdapterTest {
    @Test
    fun deletingPictureKeepsPickerSelectionInStepAndAddsSelectEntry() {
        // Item layouts are inflated through this context, so they resolve attributes from the app
        // theme instead of the bare application context.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_HetFamilySportController)
        val pic = File.createTempFile("feedback", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Constant.imageList is static and outlives a single test, so it is cleared first; it then
        // holds just the one path that the adapter item also points at.
        Constant.imageList.clear()
        Constant.imageList.add(pic.path)

        val adapter = SelectTypeAdapter()
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.setList(mutableListOf(PicTypeData(SelectTypeAdapter.TYPE_PIC).apply { localPath = pic.path }))
        // Measuring and laying out at a fixed 1080×1920 makes the RecyclerView create and bind the
        // holder for position 0; without it, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()

        assertTrue(Constant.imageList.isEmpty())
        // The TYPE_PIC item is gone and a single TYPE_SELECT item is left in its place.
        assertEquals(listOf(SelectTypeAdapter.TYPE_SELECT), adapter.data.map { it.type })
    }
}
