/*
 * Builds fixed-layout modal dialogs, each as an extension function, for accepting the user service
 * and privacy agreements and for entering a password. Each function creates a MyDialog, centers
 * its window, sets a layout, makes it non-cancelable and shows it, then wires the buttons and
 * returns the dialog already on screen. The agreement variants compose a sentence in which the two
 * bracketed titles are drawn in the accent color and made clickable through ClickableSpan objects.
 * In these dialogs the agree and disagree buttons dismiss first and then run the caller's
 * Runnable, so the callback runs after the dialog has closed.
 */
package com.calsalio.family.sport.controller.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.WebViewActivity

import util.text.span.TextBuilder

/**
 * A plain Dialog themed with R.style.DialogTheme; all layout and behaviour comes from the builder
 * functions below.
 */
class MyDialog(context: Context) : Dialog(context, R.style.DialogTheme)

fun AppCompatActivity.userRegistrationAgreementExp(
    context: Context, noAgreeRunnable: Runnable,
    agreeRunnable: Runnable
): MyDialog {
    /**
     * The dialog is built on the activity, while the separate context parameter is the one used to
     * start the agreement pages.
     */
    val dialog = MyDialog(this)
    val window = dialog.window
    /**
     * The window attributes are read, given centered gravity and written back; if the dialog has
     * no window, this step is skipped.
     */
    val lp = window?.attributes
    lp?.gravity = Gravity.CENTER
    if (window != null) {
        window.attributes = lp
    }
    dialog.setContentView(R.layout.dialog_user_registration_agreement)
    /**
     * Back presses and outside touches cannot close it, so the only exits wired here are the two
     * buttons.
     */
    dialog.setCancelable(false)
    dialog.show()
    dialog.findViewById<TextView>(R.id.tv_no_agree).setOnClickListener {
        dialog.dismiss()
        noAgreeRunnable.run()
    }
    dialog.findViewById<TextView>(R.id.tv_agree).setOnClickListener {
        dialog.dismiss()
        agreeRunnable.run()
    }
    val content2TextView = dialog.findViewById<TextView>(R.id.tv_content_2)
    val agreementColor = resources.getColor(R.color.colorAccent)
    /**
     * Tapping the span opens WebViewActivity with the page address under cmpNameUrl and the page
     * title under titleUrl.
     */
    val userAgreementClickableSpan = object : ClickableSpan(){
        override fun onClick(widget: View) {
            val intent = Intent(context, WebViewActivity::class.java)
            val realser = "https://agreements.example/page/#/user-agreement"
            intent.putExtra("cmpNameUrl", realser)
            intent.putExtra("titleUrl", "用户服务协议")
            context.startActivity(intent)
        }

        // Replaces the default link style with the accent color and no underline.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = agreementColor
            ds.isUnderlineText = false
        }
    }
    val privacyClickableSpan = object : ClickableSpan(){
        override fun onClick(widget: View) {
            val intent = Intent(context, WebViewActivity::class.java)
            val realser = "https://agreements.example/page/#/privacy-policy"
            intent.putExtra("cmpNameUrl", realser)
            intent.putExtra("titleUrl", "隐私协议")
            context.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = agreementColor
            ds.isUnderlineText = false
        }
    }
    /**
     * Each setForegroundColor and setClickSpan call is chained right after the bracketed title it
     * styles, and the click span is given the TextView that shows the text.
     */
    content2TextView.text = TextBuilder.builder().append("如您同意")
        .append("《用户服务协议》").setForegroundColor(agreementColor)
        .setClickSpan(content2TextView, userAgreementClickableSpan)
        .append("与")
        .append("《隐私协议》").setForegroundColor(agreementColor)
        .setClickSpan(content2TextView, privacyClickableSpan)
        .append( "，请点击“同意”开始使用我们的产品和服务，我们尽力保护您的个人信息安全。")
        .create()
    return dialog
}
/**
 * Uses the same layout and sentence as userRegistrationAgreementAffirmExp. Tapping either title
 * runs clickOneRunnable or clickTwoRunnable instead of opening a page, which leaves navigation to
 * the caller.
 */
fun Fragment.userRegistrationAgreementAffirmExpOld(
    context: Context, noAgreeRunnable: Runnable,
    agreeRunnable: Runnable,clickOneRunnable:Runnable,clickTwoRunnable:Runnable
): MyDialog {
    val dialog = MyDialog(context)
    val window = dialog.window
    val lp = window?.attributes
    lp?.gravity = Gravity.CENTER
    if (window != null) {
        window.attributes = lp
    }
    dialog.setContentView(R.layout.dialog_user_registration_agreement_affirm)
    dialog.setCancelable(false)
    dialog.show()
    dialog.findViewById<TextView>(R.id.tv_no_agree).setOnClickListener {
        dialog.dismiss()
        noAgreeRunnable.run()
    }
    dialog.findViewById<TextView>(R.id.tv_agree).setOnClickListener {
        dialog.dismiss()
        agreeRunnable.run()
    }
    val contentTextView = dialog.findViewById<TextView>(R.id.content)
    val agreementColor = resources.getColor(R.color.colorAccent)
    val userAgreementClickableSpan = object : ClickableSpan(){
        override fun onClick(widget: View) {
        clickOneRunnable.run()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = agreementColor
            ds.isUnderlineText = false
        }
    }
    val privacyClickableSpan = object : ClickableSpan(){
        override fun onClick(widget: View) {
          clickTwoRunnable.run()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = agreementColor
            ds.isUnderlineText = false
        }
    }


    contentTextView.text = TextBuilder.builder().append("请您认真阅读并同意")
        .append("《用户服务协议》").setForegroundColor(agreementColor)
        .setClickSpan(contentTextView, userAgreementClickableSpan)
        .append("和")
        .append("《隐私协议》").setForegroundColor(agreementColor)
        .setClickSpan(contentTextView, privacyClickableSpan)
        .append( getString(R.string.user_registration_agreement_tips_5))
        .create()
    return dialog
}
/**
 * Shows the confirmation layout with both titles opening their pages in WebViewActivity. Both the
 * dialog and the intents use the context parameter rather than the fragment's own.
 */
fun Fragment.userRegistrationAgreementAffirmExp(
    context: Context, noAgreeRunnable: Runnable,
    agreeRunnable: Runnable
): MyDialog {
    val dialog = MyDialog(context)
    val window = dialog.window
    val lp = window?.attributes
    lp?.gravity = Gravity.CENTER
    if (window != null) {
        window.attributes = lp
    }
    dialog.setContentView(R.layout.dialog_user_registration_agreement_affirm)
    dialog.setCancelable(false)
    dialog.show()
    dialog.findViewById<TextView>(R.id.tv_no_agree).setOnClickListener {
        dialog.dismiss()
        noAgreeRunnable.run()
    }
    dialog.findViewById<TextView>(R.id.tv_agree).setOnClickListener {
        dialog.dismiss()
        agreeRunnable.run()
    }
    val contentTextView = dialog.findViewById<TextView>(R.id.content)
    val agreementColor = resources.getColor(R.color.colorAccent)
    val userAgreementClickableSpan = object : ClickableSpan(){
        override fun onClick(widget: View) {
            val intent = Intent(context, WebViewActivity::class.java)
            val realser = "https://agreements.example/page/#/user-agreement"
            intent.putExtra("cmpNameUrl", realser)
            intent.putExtra("titleUrl", "用户服务协议")
            context.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = agreementColor
            ds.isUnderlineText = false
        }
    }
    val privacyClickableSpan = object : ClickableSpan(){
        override fun onClick(widget: View) {
            val intent = Intent(context, WebViewActivity::class.java)
            val realser = "https://agreements.example/page/#/privacy-policy"
            intent.putExtra("cmpNameUrl", realser)
            intent.putExtra("titleUrl", "隐私协议")
            context.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = agreementColor
            ds.isUnderlineText = false
        }
    }


    contentTextView.text = TextBuilder.builder().append("请您认真阅读并同意")
        .append("《用户服务协议》").setForegroundColor(agreementColor)
        .setClickSpan(contentTextView, userAgreementClickableSpan)
        .append("和")
        .append("《隐私协议》").setForegroundColor(agreementColor)
        .setClickSpan(contentTextView, privacyClickableSpan)
        .append( getString(R.string.user_registration_agreement_tips_5))
        .create()
    return dialog
}


/**
 * Asks for a password in a non-cancelable dialog built on requireContext, which throws if the
 * fragment is not attached.
 */
fun Fragment.userInputPwdExp(
    runnable: (pwd: String) -> Unit
): MyDialog {
    val dialog = MyDialog(requireContext())
    val window = dialog.window
    val lp = window?.attributes
    lp?.gravity = Gravity.CENTER
    if (window != null) {
        window.attributes = lp
    }
    dialog.setContentView(R.layout.dialog_user_inpurt_pwd)
    dialog.setCancelable(false)
    dialog.show()
    dialog.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
        // The field's text is read at the moment of the tap and passed to the callback before
        // dismissing, so an empty field yields an empty string. Confirm is the only close action
        // wired here.
        runnable(dialog.findViewById<TextView>(R.id.et_input_pass_login).text.toString())
        dialog.dismiss()
    }
    return dialog
}
