/*
 * Exercises adding, renaming and picking family members, starting from the member picker inside
 * MainActivity. Robolectric does not launch the activities the picker starts for a result. So
 * openAdd and the rename test take the started intent from the shadow, pause MainActivity and
 * build the target activity from that intent themselves. Resuming the kept controller later
 * returns to the picker. Photos come from StandInCamera, pointed at a bitmap before the camera is
 * used, or from a file placed in the app's Pictures folder for the gallery. Saved results are read
 * back from the back end's member list through names.
 */
package com.calsalio.family.sport.controller.ui.social

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.camera.core.StandInCamera
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.model.SportRecordMember
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.StandInsRule
import com.calsalio.family.sport.controller.ui.family.AddFamilyMemberActivity
import com.calsalio.family.sport.controller.ui.family.UpdateFamilyMemberActivity
import com.calsalio.family.sport.controller.ui.social.Screen.at
import com.calsalio.family.sport.controller.ui.social.Screen.awaitText
import com.calsalio.family.sport.controller.ui.social.Screen.rowOf
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Family members from the member picker (AddOrRelateMemberFragment): a new member with a photo that
 * passes the face check, then renamed on the update screen; a picture with no face is refused.
 */
@RunWith(RobolectricTestRunner::class)
class FamilyMemberTest {
    companion object {
        @ClassRule @JvmField val standIns = StandInsRule()
        private val s get() = standIns.s

        /**
         * Clears the camera's scene once the class ends, so later test classes do not get this
         * class's picture.
         */
        @JvmStatic
        @AfterClass
        fun camera() = StandInCamera.pointAt(null)
    }

    /**
     * Nicknames of all the user's members as the back end lists them; this proves that a save or a
     * rename reached the back end.
     */
    private fun names(me: Phone) = me.call("GET", "/userMember/list")["data"].asJsonArray.map { it.asJsonObject["memberNickname"].asString }

    /** Opens the picker as the evaluation screen does, then the add screen from its "add" button. */
    private fun openAdd(phone: String): Pair<org.robolectric.android.controller.ActivityController<com.calsalio.family.sport.controller.ui.MainActivity>, AddFamilyMemberActivity> {
        // The controller is kept rather than just the activity, so the caller can pause and later
        // resume MainActivity around the add screen.
        val c = AppUnderTest.startLoggedIn(s, phone)
        AppUnderTest.nav(c.get()).navigate(R.id.navigation_add_or_relate_member,
            bundleOf("sportRecordMember" to SportRecordMember(0, 0, 0, null, null, 3, 0)))
        at<Fragment>(c.get(), R.id.navigation_add_or_relate_member).requireView().findViewById<View>(R.id.tv_add).performClick()
        val started = shadowOf(c.get()).nextStartedActivityForResult
        // The picker must have asked for AddFamilyMemberActivity; any other screen fails the test
        // here, before it is built.
        assertEquals(AddFamilyMemberActivity::class.java.name, started.intent.component!!.className)
        c.pause()
        // Granted before the add screen is built, so it can use the camera and storage without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // setup() takes the add screen through create, start and resume, as if it had been
        // launched from the intent.
        return c to Robolectric.buildActivity(AddFamilyMemberActivity::class.java, started.intent).setup().get()
    }

    /** Takes a photo of [scene] from the avatar's picture dialog. */
    private fun photo(add: Activity, scene: Bitmap?): android.app.Dialog {
        // The scene must be set before the dialog's camera entry is pressed, because that press
        // takes the shot.
        StandInCamera.pointAt(scene)
        add.findViewById<View>(R.id.iv_avatar).performClick()
        // The avatar click opens a picture dialog and its camera entry takes the photo; the dialog
        // is returned so the caller can wait for it to close.
        return ShadowDialog.getLatestDialog().apply { findViewById<View>(R.id.tv_camera).performClick() }
    }

    @Test
    fun addAMemberWithAFacePhotoThenRenameIt() {
        val me = Phone(s, "13700006131")
        val (c, add) = openAdd("13700006131")
        add.findViewById<EditText>(R.id.et_name).setText("小宝")
        assertTrue(AppUnderTest.onScreen(add.findViewById(R.id.include_layout_birthday))) // the last of the rows
        // Clicks view_root inside the identity row if the row has one, or else the row itself; the
        // chooser that opens is an AlertDialog, and its first item is picked.
        add.findViewById<View>(R.id.include_layout_member_identity).let { it.findViewById(R.id.view_root) ?: it }.performClick()
        shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).clickOnItem(0)
        // A 64×64 bitmap filled with a single colour, which this test expects to pass the face
        // check.
        val pictures = photo(add, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(230, 190, 160)) })
        // The picture dialog closing is the sign that the photo was accepted.
        AppUnderTest.await(what = { Screen.texts(pictures.window!!.decorView) + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }) { !pictures.isShowing }
        add.findViewById<View>(R.id.bt_save).performClick()
        // The add screen finishes only after a successful save, and the back end must then list
        // the new name.
        AppUnderTest.await(what = { names(me) + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }) { add.isFinishing }
        assertTrue(names(me).contains("小宝"))

        // Returns to MainActivity, which has been paused since the add screen was built.
        c.resume()
        val picker = at<Fragment>(c.get(), R.id.navigation_add_or_relate_member)
        val members = picker.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        // Two rows are expected: the member the account already has plus the new one.
        AppUnderTest.await(what = { members.adapter?.itemCount }) { members.adapter?.itemCount == 2 }
        // texts sees only rows that are laid out, so the second row is scrolled into view first.
        members.scrollToPosition(1)
        awaitText(picker, "小宝")
        // Selecting the row lets the amend button act on that member.
        rowOf(picker, "小宝").performClick()
        picker.requireView().findViewById<View>(R.id.btn_amend_member).performClick()
        val started = shadowOf(c.get()).nextStartedActivityForResult
        c.pause()
        val update = Robolectric.buildActivity(UpdateFamilyMemberActivity::class.java, started.intent).setup().get()
        // The name loads after setup, so the test waits for it before editing.
        AppUnderTest.await(what = { update.findViewById<EditText>(R.id.et_name).text }) {
            update.findViewById<EditText>(R.id.et_name).text.toString() == "小宝"
        }
        assertTrue(AppUnderTest.onScreen(update.findViewById(R.id.include_layout_birthday)))
        update.findViewById<EditText>(R.id.et_name).setText("大宝")
        // tv_right_name saves the edit here, and the screen finishes once the save succeeds.
        update.findViewById<View>(R.id.tv_right_name).performClick()
        AppUnderTest.await(what = { names(me) }) { update.isFinishing }
        // The member was renamed in place: the new name is listed and the old one is gone, so no
        // second member was added.
        assertTrue(names(me).toString(), names(me).contains("大宝") && !names(me).contains("小宝"))
    }

    @Test
    fun aMemberAlreadyLinkedToTheRecordCannotBeChosenAgain() {
        val me = Phone(s, "13700006133")
        // featureId of a fresh user's first member is passed to the picker as the record's member,
        // and the picker is expected to mark that row with 已绑定.
        val linked = me.call("GET", "/userMember/list")["data"].asJsonArray[0].asJsonObject["featureId"].asInt
        val c = AppUnderTest.startLoggedIn(s, "13700006133")
        AppUnderTest.nav(c.get()).navigate(R.id.navigation_add_or_relate_member,
            bundleOf("sportRecordMember" to SportRecordMember(1, 0, 0, linked, null, 0, 0)))
        val picker = at<Fragment>(c.get(), R.id.navigation_add_or_relate_member)
        awaitText(picker, "已绑定")
        rowOf(picker, "已绑定").performClick()
        picker.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        // The picker does not accept the linked row; confirming shows this toast asking for a
        // member to be chosen.
        assertEquals("请选择成员", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPictureWithNoFaceIsRefusedAndTheMemberNotSaved() {
        val me = Phone(s, "13700006132")
        // The MainActivity controller is not needed here, because this test never returns to the
        // picker.
        val (_, add) = openAdd("13700006132")
        add.findViewById<EditText>(R.id.et_name).setText("无头像")
        // the gallery hands back the newest picture of the Pictures folder: here one with no face in it
        java.io.File(add.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!.apply { mkdirs() }, "note.png")
            .writeText("not a photo")
        add.findViewById<View>(R.id.iv_avatar).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // tv_pic takes the picture from the gallery instead of the camera.
        dialog.findViewById<View>(R.id.tv_pic).performClick()
        // The refusal text appears inside the picture dialog's own view.
        AppUnderTest.await(what = { Screen.texts(dialog.window!!.decorView) }) {
            "未识别到人脸信息，请重新上传" in Screen.texts(dialog.window!!.decorView)
        }
        add.findViewById<View>(R.id.bt_save).performClick()
        // Saving without an accepted photo gives this toast.
        AppUnderTest.await { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "请上传成员头像" }
        // The screen stays open, and the back end has no member with that name.
        assertTrue(!add.isFinishing && "无头像" !in names(me))
    }
}
