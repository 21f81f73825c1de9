/*
 * Exercises the app's dialogs on a themed AppCompatActivity: it opens each one, presses its
 * buttons, and checks visibility, text and which listeners ran. Every listener appends to the
 * shared seen list. Each test ends by comparing seen with an exact list, so both the order of
 * calls and missing calls count. The helpers show a dialog and then idle the main looper, click by
 * view id, and read visibility or text by id. Fragment dialogs go through supportFragmentManager,
 * one prompt is checked through SharedPreferences, and the share dialog through the file it
 * writes.
 */
package com.calsalio.family.sport.controller

import android.app.Dialog
import android.graphics.Bitmap
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.data.MedalData
import com.calsalio.family.sport.controller.dialog.*
import com.calsalio.family.sport.controller.ui.main.MainViewModel
import com.calsalio.family.sport.controller.views.RulerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The app's dialogs shown the way their screens show them, each button doing what it carries. */
@RunWith(RobolectricTestRunner::class)
class AppDialogsTest {
    /**
     * The theme is applied before setup, so every dialog inflates with the app's theme; JUnit
     * creates a new instance, and so a new activity, for each test.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_HetFamilySportController) }.setup().get()
    /**
     * Each test gets its own list and compares it whole at the end.
     */
    private val seen = ArrayList<Any>()

    /**
     * After showing, the main looper is idled so posted view work runs before the test reads
     * views. The dialog itself is returned so calls can be chained.
     */
    private fun <D : Dialog> D.shown() = apply { show(); ShadowLooper.idleMainLooper() }
    private fun Dialog.tap(id: Int) = findViewById<View>(id).performClick()
    private fun Dialog.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun confirmDialogsRunTheirListenerOnlyFromTheirButton() {
        // As BaseBlueToothFragment asks to re-open the host's bind mode: one button, no title.
        val ble = BleSlaveModeDialog(activity, "未扫描到主机", "知道了", "", null, false, false, "pag/open_wifi_setting.pag")
            .setListener { seen.add("ble") }.shown()
        // The three checks are joined with ||, so the assertion fails if any one of these views is
        // visible.
        assertFalse(ble.visible(R.id.tv_reset) || ble.visible(R.id.line1) || ble.visible(R.id.tv_title))
        // The finish button runs the listener, which records "ble", and closes the dialog.
        ble.tap(R.id.tv_finish)
        assertFalse(ble.isShowing)

        val common = CommonDialog(activity, "确定退出？", title = "提示").setListener { seen.add("ok") }
            .setCancelListener { seen.add("cancel") }.shown()
        assertEquals("提示", common.text(R.id.tv_title))
        assertFalse(common.visible(R.id.iv_icon))
        // tv_reset runs the cancel listener rather than the confirm listener, which is why seen
        // gets "cancel" and never "ok".
        common.tap(R.id.tv_reset)
        assertFalse(common.isShowing)

        // The bind tips: its second button runs the buy listener, the cross only closes.
        val tips = HostBindTipsDialog(activity, "请先绑定主机", "去绑定", "去购买").setListener { seen.add("bind") }
            .setBuyListener { seen.add("buy") }.shown()
        // The cross records nothing; after the dialog is shown again, tv_reset records "buy", so
        // "bind" never appears.
        tips.tap(R.id.iv_close)
        tips.shown().tap(R.id.tv_reset)

        val shutdown = ShutdownConfirmDialog(activity).setListener { seen.add("shutdown") }.shown()
        // tv_reset records nothing, and only tv_finish records "shutdown", which leaves a single
        // "shutdown" entry.
        shutdown.tap(R.id.tv_reset)
        shutdown.shown().tap(R.id.tv_finish)

        val like = LikeDialog(activity, "跳绳", 12).shown()
        // The name is wrapped in Chinese quotation marks inside the title, and the count is shown
        // on its own as text.
        assertEquals("“跳绳”共获得", like.text(R.id.tv_title))
        assertEquals("12", like.text(R.id.tv_count))
        like.tap(R.id.tv_finish)
        assertFalse(like.isShowing)
        // LikeDialog has no listener, so the four entries come from the BLE, common, tips and
        // shutdown dialogs in that order.
        assertEquals(listOf("ble", "cancel", "buy", "shutdown"), seen)
    }

    @Test
    fun pickersReportTheChosenOption() {
        val pic = SelectPicDialog(activity, "拍照", "从相册选择").setListener { seen.add(it) }.shown()
        // When the random-avatar option is not offered, its row and the line above it are both
        // hidden.
        assertFalse(pic.visible(R.id.tv_random_avatar) || pic.visible(R.id.tv_line))
        pic.tap(R.id.tv_pic)
        assertFalse(pic.isShowing)

        // The member photo sheet stays open after a pick: the screen closes it once the face is checked.
        val member = SelectMemberPicDialog(activity, "拍照", "").setListener { seen.add(it) }.shown()
        // An empty second option hides the tv_pic row.
        assertFalse(member.visible(R.id.tv_pic))
        // The camera row reports SelectMemberPicDialog.CAMERA. warnContent then changes the tip,
        // and resetTip brings back the "温馨提示" title.
        member.tap(R.id.tv_camera)
        member.warnContent("未识别到人脸", "请重新选择")
        member.resetTip()
        assertEquals("温馨提示", member.text(R.id.tv_tip_title))
        assertTrue(member.isShowing)

        // The listener records 10 plus the clicked item, so the 11 in the final list shows that
        // tv_independent_icon reports 1.
        val icon = DeleMemberIconDialog(activity).apply { setItemClickListener { seen.add(10 + it) } }.shown()
        icon.tap(R.id.tv_independent_icon)

        // The weight sheet reports the ruler's value to one decimal.
        val weight = SelectWeightDialog(activity, 60f).setListener { seen.add(it) }.shown()
        // The listener receives 72.4f, which is this value rounded to one decimal place.
        weight.findViewById<RulerView>(R.id.ruler_weight).setValue(72.36f, 25f, 200f, 0.1f)
        weight.tap(R.id.tv_confirm)

        // The plan screens' menu: rows report their index and leave closing to the caller.
        val menu = MenuDialog(activity, "重置目标", cancel = "取消")
            .initListView(listOf("减脂", "增肌")) { i, _, _, d -> seen.add("row$i"); d.dismiss() }.shown()
        // The RecyclerView is the container's first child. It is measured and laid out by hand so
        // that it creates its row views under Robolectric.
        val rows = menu.findViewById<View>(R.id.container).let { (it as android.view.ViewGroup).getChildAt(0) as RecyclerView }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 800)
        // The second row is the last one, and its divider line is not visible.
        assertFalse(rows.getChildAt(1).findViewById<View>(R.id.line).visibility == View.VISIBLE)
        // Clicking row index 1 records "row1". The row listener calls dismiss itself, which is why
        // the menu is no longer showing.
        rows.getChildAt(1).performClick()
        assertFalse(menu.isShowing || menu.visible(R.id.tv_confirm))
        assertEquals(listOf<Any>(SelectPicDialog.PICTURE, SelectMemberPicDialog.CAMERA, 11, 72.4f, "row1"), seen)
    }

    @Test
    fun weightSheetConfirmedUntouchedReportsThePresetWeight() {
        // Confirming without touching the ruler reports the preset value 60.5f unchanged.
        SelectWeightDialog(activity, 60.5f).setListener { seen.add(it) }.shown().tap(R.id.tv_confirm)
        assertEquals(listOf<Any>(60.5f), seen)
    }

    @Test
    fun statusDialogsCloseBeforeTheirListenerRuns() {
        // The listener records isShowing at the moment it runs, so a recorded false shows the
        // dialog was dismissed first.
        val out = LoginOutDialog(activity).apply { setListener { seen.add(isShowing) } }.shown()
        out.tap(R.id.tv_view)
        val questionnaire = QuestionnaireStatusDialog(activity).apply { setListener { seen.add(isShowing) } }.shown()
        questionnaire.tap(R.id.tv_view)
        // Each pair is a dialog and the button expected to close it; no listeners are set on these
        // dialogs.
        for (d in listOf(ControlOfflineTipDialog(activity) to R.id.tv_know, VideoViewStatusDialog(activity) to R.id.tv_view,
                FriendInviteDialog(activity) to R.id.tv_cancel)) {
            d.first.shown().tap(d.second)
            assertFalse(d.first.isShowing)
        }
        assertEquals(listOf<Any>(false, false), seen)

        // The loading dialogs take a label from any thread; an empty one hides it.
        val loading = NewLoadingDialog(activity, "").shown()
        assertFalse(loading.visible(R.id.tv_title))
        // The label is set from a background thread, and the thread is joined before the main
        // looper is idled, so the posted update has run before the text is read.
        Thread { loading.setLabel("正在扫描主机") }.apply { start(); join() }
        ShadowLooper.idleMainLooper()
        assertEquals("正在扫描主机", loading.text(R.id.tv_title))
        val old = LoadingDialog(activity, "加载中").shown()
        // A null label hides the title just as an empty one does.
        old.setLabel(null)
        assertFalse(old.visible(R.id.tv_title))
        old.dismiss()
        // After dismiss, the loading animation must either have ended or never have started.
        assertTrue(old.loadAnimation!!.hasEnded() || !old.loadAnimation!!.hasStarted())
    }

    @Test
    fun medalDialogShowsEachMedalInTurnWithItsShare() {
        // Only the name and the share value from these positional arguments are checked below.
        fun medal(name: String, share: Float) =
            MedalData("m$name", 1, 1, name, share, "连续运动", 1f, "", "", "", "", "", 0)
        val dialog = MedalShowDialog(activity).apply {
            initDialog()
            setMedalDataList(arrayListOf(medal("坚持", 0.1234f), medal("达人", 0.5f)))
            setShareListener { seen.add(it.medalName) }
        }.shown()
        // A share of 0.1234f is shown as "12.34%".
        assertEquals("12.34%的用户拥有该勋章", dialog.text(R.id.tv_scale))
        // While another medal follows, close moves to the next one instead of dismissing. The
        // second close, on the last medal, dismisses the dialog.
        dialog.tap(R.id.tv_close)
        assertTrue(dialog.isShowing)
        assertEquals("达人", dialog.text(R.id.tv_medal_name))
        // The share listener receives the medal currently shown, so it records "达人".
        dialog.tap(R.id.tv_share)
        dialog.tap(R.id.tv_close)
        assertFalse(dialog.isShowing)
        assertEquals(listOf<Any>("达人"), seen)
    }

    @Test
    fun shareExperienceAndCongratulationDialogs() {
        // Only QQ needs the picture on disk; without a picture its button just closes.
        val share = ShareDialog(activity)
        // With a bitmap, the QQ callback gets its type together with the path of a file written
        // from the picture.
        share.createView(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)) { type, path -> seen.add(type to path) }
        share.shown().tap(R.id.tv_qq)
        val bare = ShareDialog(activity).apply { createView(null) { type, _ -> seen.add(type) } }
        bare.shown().tap(R.id.tv_qq)
        bare.shown().tap(R.id.tv_wx)
        // The first entry is the QQ pair, and its file must exist with a non-zero length.
        val saved = seen[0] as Pair<*, *>
        assertEquals(ShareDialog.QQ, saved.first)
        assertTrue(File(saved.second as String).length() > 0)
        assertEquals(listOf<Any>(ShareDialog.WX), seen.drop(1))

        // The experience programme: the link runs the detail listener and closes.
        val exp = ExperienceDialog(activity).setOnDetailListener { seen.add("detail") }.shown()
        val content = exp.findViewById<TextView>(R.id.tv_content).text as Spanned
        // single() throws unless the text holds exactly one clickable span.
        content.getSpans(0, content.length, ClickableSpan::class.java).single().onClick(exp.findViewById(R.id.tv_content))
        assertFalse(exp.isShowing)
        assertEquals("detail", seen.last())

        val congrats = CongratulationDialog(activity, "完成本周计划").shown()
        // The listener is set after the dialog is shown and still runs when tv_finish is tapped.
        congrats.setListener { seen.add("congrats") }
        assertEquals("完成本周计划", congrats.text(R.id.tv_content))
        congrats.tap(R.id.tv_finish)
        assertEquals("congrats", seen.last())
    }

    @Test
    fun passwordPromptRemembersTheChosenQuietPeriod() {
        // Clearing the preferences makes shouldShow start true, whatever an earlier test stored.
        activity.getSharedPreferences("prompt_settings", 0).edit().clear().commit()
        val prompt = LoginPwdOutDialog(activity).apply { setVeriCode { seen.add("code") } }
        assertTrue(prompt.shouldShow())
        prompt.shown()
        prompt.findViewById<CheckBox>(R.id.ck_prompt).isChecked = true
        // Checking cb_prompt unchecks ck_prompt, so the two boxes act as alternatives.
        prompt.findViewById<CheckBox>(R.id.cb_prompt).isChecked = true
        assertFalse(prompt.findViewById<CheckBox>(R.id.ck_prompt).isChecked)
        // Confirming runs the verification-code callback and stores dont_show_until at now plus 90
        // days, which is 7,776,000,000 ms.
        prompt.tap(R.id.btn_sure)
        val until = activity.getSharedPreferences("prompt_settings", 0).getLong("dont_show_until", 0)
        // A one-minute tolerance absorbs the time that passes between the tap and this check.
        assertTrue(Math.abs(90 * 24 * 3600_000L - (until - System.currentTimeMillis())) < 60_000)
        assertFalse(prompt.shouldShow())
        assertEquals(listOf<Any>("code"), seen)
    }

    @Test
    fun fragmentDialogsOfTheAgreementAndTheFloatingControl() {
        // Clicking the second span records "two", so it runs the fourth lambda, and tv_agree
        // records "yes" from the second lambda.
        UserRegistrationAgreementAffirmDialog().show(activity.supportFragmentManager,
            { seen.add("no") }, { seen.add("yes") }, { seen.add("one") }, { seen.add("two") })
        ShadowLooper.idleMainLooper()
        val agreement = activity.supportFragmentManager.fragments.single() as UserRegistrationAgreementAffirmDialog
        val text = agreement.requireView().findViewById<TextView>(R.id.content).text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)[1].onClick(agreement.requireView())
        agreement.requireView().findViewById<View>(R.id.tv_agree).performClick()
        ShadowLooper.idleMainLooper()
        // Agreeing removes the dialog fragment, leaving the fragment manager empty.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())

        // The home screen's control panel: shutdown asks to confirm only while the host is online.
        val vm = MainViewModel()
        val panel = FloatingControlDialog(vm, { seen.add("guide") }, { seen.add("off") })
        panel.show(activity.supportFragmentManager, "control")
        ShadowLooper.idleMainLooper()
        val root = panel.requireView()
        // With no online status set, shutdown only raises isShutdownTipsShow and records nothing.
        root.findViewById<View>(R.id.btn_shutdown).performClick()
        assertEquals(true, vm.isShutdownTipsShow.value)
        vm.onOffLineStatusLiveData.value = true
        // Once the status is true, shutdown opens a confirm dialog, and its tv_finish records
        // "off".
        root.findViewById<View>(R.id.btn_shutdown).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().tap(R.id.tv_finish)
        // The guide button records "guide" and removes the panel, so no fragment is left under the
        // tag "control".
        root.findViewById<View>(R.id.iv_host_guide).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("control"))
        assertEquals(listOf<Any>("two", "yes", "off", "guide"), seen)
    }

    @Test
    fun inputDialogsHandOverWhatWasTyped() {
        val host = androidx.fragment.app.Fragment()
        // A bare fragment is committed at once, so userInputPwdExp has an attached host. That call
        // returns the dialog directly, without the shown helper.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val dialog = host.userInputPwdExp { seen.add(it) }
        dialog.findViewById<EditText>(R.id.et_input_pass_login).setText("abc123")
        dialog.tap(R.id.tv_confirm)
        assertFalse(dialog.isShowing)
        // The game page's reminder hands its text to the screen's event.
        val reminder = UserReminderDialog(activity).apply { setConfirmClickEvent { seen.add(it) } }.shown()
        reminder.findViewById<EditText>(R.id.et_advice).setText("开赛提醒")
        // bt_cancle hands the typed text to the confirm event, which records "开赛提醒".
        reminder.tap(R.id.bt_cancle)
        assertEquals(listOf<Any>("abc123", "开赛提醒"), seen)
    }
}
