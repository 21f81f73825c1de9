/*
 * DialogFragment asking the user to accept the agreements. Its content text carries two clickable
 * titles, and two buttons close the dialog before running the agree or refuse callback. All four
 * callbacks are supplied through show, which builds a fresh instance to hold them. A
 * system-recreated instance has none of them and closes itself in onCreate.
 */
package com.calsalio.family.sport.controller.dialog

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.calsalio.family.sport.controller.R
import util.text.span.TextBuilder

/**
 * 处理用户协议点击事件
 */
class UserRegistrationAgreementAffirmDialog : DialogFragment() {

    /**
     * All four lateinit runnables are set only in show; any use before that throws.
     */
    private lateinit var noAgreeRunnable: Runnable
    private lateinit var agreeRunnable: Runnable

    private lateinit var clickOneRunnable: Runnable
    private lateinit var clickTwoRunnable: Runnable

    /**
     * Lazy because requireContext only works once the fragment is attached; the spans read this
     * value when they are drawn.
     */
    private val color: Int by lazy {
        ContextCompat.getColor(requireContext(), R.color.colorAccent)
    }

    private val mClickableSpanOne: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickOneRunnable.run()
        }

        // Draws the span in the accent color without the default underline.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
            ds.isUnderlineText = false
        }
    }

    private val mClickableSpanTwo: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickTwoRunnable.run()

        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
            ds.isUnderlineText = false
        }
    }

    private fun initView(view: View) {
        val tvAgree = view.findViewById<TextView>(R.id.tv_agree)
        val tvNoAgree = view.findViewById<TextView>(R.id.tv_no_agree)
        // Both buttons dismiss first and then run their callback.
        tvAgree.setOnClickListener {
            dismiss()
            agreeRunnable.run()
        }
        tvNoAgree.setOnClickListener {
            dismiss()
            noAgreeRunnable.run()
        }

        val content: TextView = view.findViewById(R.id.content)
        // The color and span calls follow each bracketed title. Tapping the first title runs
        // clickOneRunnable through mClickableSpanOne, and tapping the second runs clickTwoRunnable
        // through mClickableSpanTwo. The closing sentence comes from a string resource.
        content.text = TextBuilder.builder()
            .append("请您认真阅读并同意")
            .append("《用户服务协议》")
            .setForegroundColor(color)
            .setClickSpan(content, mClickableSpanOne)
            .append("和")
            .append("《隐私协议》")
            .setForegroundColor(color)
            .setClickSpan(content, mClickableSpanTwo)
            .append(getString(R.string.user_registration_agreement_tips_5))
            .create()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system without the runnables, so the dialog cannot act and is closed.
        if (!::agreeRunnable.isInitialized) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View =
            inflater.inflate(R.layout.dialog_user_registration_agreement_affirm, container, false)
        initView(rootView)
        return rootView
    }

    fun show(
        fragmentManager: FragmentManager,
        noAgreeRunnable: Runnable,
        agreeRunnable: Runnable,
        clickOneRunnable: Runnable,
        clickTwoRunnable: Runnable
    ) {
        // A new instance receives the runnables and is shown under a fixed tag; the instance that
        // show is called on is not displayed itself.
        UserRegistrationAgreementAffirmDialog().apply {
            this.noAgreeRunnable = noAgreeRunnable
            this.agreeRunnable = agreeRunnable
            this.clickOneRunnable = clickOneRunnable
            this.clickTwoRunnable = clickTwoRunnable
        }.show(fragmentManager, "UserRegistrationAgreementAffirmDialogFragment")
    }

}
