/*
 * Builds a BaseDialog on a fresh Activity, chains content, size, gravity, animation, dim, offset
 * and touch-outside settings, and shows it. Shown this way, those settings must be found on the
 * dialog window's attributes.
 */
package com.calsalio.family.sport.controller

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.calsalio.family.sport.controller.base.BaseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The app dialogs' common frame: the chained window settings land on the shown window. */
@RunWith(RobolectricTestRunner::class)
class BaseDialogTest {
    @Test
    fun chainedSettingsApplyWhenShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = BaseDialog(activity)
        dialog.contentView(TextView(activity).apply { text = "hi" })
            .layoutParams(ViewGroup.LayoutParams(300, 200))
            .gravity(Gravity.BOTTOM)
            .animType(BaseDialog.AnimInType.BOTTOM)
            .dimAmount(0.6f)
            .offset(0, 12)
            .canceledOnTouchOutside(true)
        // The chained calls only record settings. Showing the dialog is what puts them on the
        // window checked below.
        dialog.show()

        // Identity check: the dialog Robolectric saw shown is this very instance.
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
        val attrs = dialog.window!!.attributes
        assertEquals(Gravity.BOTTOM, attrs.gravity)
        assertEquals(300, attrs.width)
        assertEquals(200, attrs.height)
        // offset(0, 12) becomes the window's y.
        assertEquals(12, attrs.y)
        assertEquals(0.6f, attrs.dimAmount, 0.001f)
        // AnimInType.BOTTOM is expected to map to the platform's Animation_InputMethod style.
        assertEquals(android.R.style.Animation_InputMethod, attrs.windowAnimations)
        dialog.dismiss()
        assertFalse(dialog.isShowing)
    }
}
