/*
 * Walks the app from launch to the login screen and, when a phone number is given, on through the
 * SMS login, saving a numbered PNG at each step. AppUnderTest.standIns runs once in @BeforeClass,
 * before the activity exists. start then drives MainActivity by clicks and typed text, waiting on
 * the NavController's current destination after each action. capture re-measures and draws a decor
 * view into a bitmap, naming the file by a running counter and the destination's resource entry
 * name.
 */
package com.calsalio.family.sport.controller.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.stubs.backend.CloudBackend
import com.tuo.customview.VerificationCodeView
import java.io.File
import java.io.FileOutputStream
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The program's start (tools/start.sh; kept out of the test run): the stand-ins from stubs/, then
 * MainApplication and MainActivity under Robolectric, writing a PNG of each screen it shows to
 * target/screens/. Given a phone number (-Dstart.phone) it logs in with the SMS code the back end
 * sends and goes on to the screen the login leads to (home, or the questionnaire of a new user).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() {
            val s = AppUnderTest.standIns()
            println("stand-ins: back end ${s.baseUrl()}, broker ${s.brokerUrl()}")
        }
    }

    /**
     * The folder comes from -Dstart.screens, else target/screens relative to the working
     * directory.
     */
    private val out = File(System.getProperty("start.screens", "target/screens"))
    /**
     * Shared by every capture, so file names sort in the order the shots were taken.
     */
    private var shot = 0

    @Test
    fun start() {
        out.mkdirs()
        val activity = AppUnderTest.start().get()
        val nav = { AppUnderTest.nav(activity) }
        capture(activity.window.decorView, "start")
        // When no dialog has been shown, the agreement step is skipped.
        ShadowDialog.getLatestDialog()?.let { dialog ->
            capture(dialog.window!!.decorView, "agreement")
            dialog.findViewById<TextView>(R.id.tv_agree).performClick()
        }
        AppUnderTest.await(what = { nav().currentDestination }) { nav().currentDestination?.id == R.id.navigation_login }
        capture(activity, nav().currentDestination!!.id)

        // An empty default ends the run at the login screen.
        val phone = System.getProperty("start.phone", "")
        if (phone.isEmpty()) {
            println("no phone number given: the start stops at the login screen")
            return
        }
        activity.findViewById<EditText>(R.id.et_phone_number).setText(phone)
        activity.findViewById<CheckBox>(R.id.cb_privacy).isChecked = true
        capture(activity, nav().currentDestination!!.id)
        activity.findViewById<TextView>(R.id.btn_next).performClick()
        AppUnderTest.await(what = { nav().currentDestination }) {
            nav().currentDestination?.id == R.id.navigation_login_by_mobile_phone
        }
        capture(activity, nav().currentDestination!!.id)

        // The code comes from the back end's log of sent SMS, as a user would read it off the
        // phone.
        val code = CloudBackend.lastSmsCode(phone)
        println("SMS code from the back end: $code")
        val icv = activity.findViewById<VerificationCodeView>(R.id.icv)
        (icv.getChildAt(0) as EditText).setText(code)
        // Waits for any destination other than the code screen, since the next screen depends on
        // whether the user is new; the login round trip gets a longer 20 s timeout.
        AppUnderTest.await(timeoutMs = 20000, what = { nav().currentDestination }) {
            nav().currentDestination?.id != R.id.navigation_login_by_mobile_phone
        }
        val settled = System.currentTimeMillis() + 2000 // let the new screen load its content
        AppUnderTest.await { System.currentTimeMillis() > settled }
        capture(activity, nav().currentDestination!!.id)
    }

    private fun capture(activity: MainActivity, destination: Int) =
        capture(activity.window.decorView, activity.resources.getResourceEntryName(destination))

    private fun capture(root: View, name: String) {
        // Bitmap.createBitmap rejects a zero width or height, so a view not yet laid out is
        // skipped and uses no number.
        if (root.width == 0 || root.height == 0) return
        // Measuring with EXACTLY at the current size and laying out again puts pending changes
        // into the drawing.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, root.width, root.height)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // For example, the third shot at navigation_login becomes 03-navigation_login.png.
        val file = File(out, String.format("%02d-%s.png", ++shot, name))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote $file")
    }
}
