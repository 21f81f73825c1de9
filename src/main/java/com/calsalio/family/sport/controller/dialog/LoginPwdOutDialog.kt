/*
 * Shows a centered prompt that stays open on outside touches and whose two checkboxes let the user
 * snooze it for a week or ninety days. The confirm button writes the snooze deadline to the
 * "prompt_settings" preferences, dismisses, then runs the callback given to setVeriCode; the other
 * button only dismisses. shouldShow reads the same "dont_show_until" key, so callers can check it
 * before showing.
 */
package com.calsalio.family.sport.controller.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.calsalio.family.sport.controller.base.BaseDialog
import com.calsalio.family.sport.controller.databinding.LoginpwdoutdialogBinding

class LoginPwdOutDialog(context: Context) : BaseDialog(context) {

    /**
     * Defaults to a no-op, so confirming before setVeriCode is called only saves the setting and
     * closes.
     */
    private var veriCode: () -> Unit = {}
    private val prefs = context.getSharedPreferences("prompt_settings", Context.MODE_PRIVATE)
    private val binding: LoginpwdoutdialogBinding

    init {
        binding = LoginpwdoutdialogBinding.inflate(LayoutInflater.from(context))
        contentView(binding.root)
            .layoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            .gravity(Gravity.CENTER)
            .animType(BaseDialog.AnimInType.CENTER)
            .dimAmount(0.6f)
            .offset(0, 0)
            .canceledOnTouchOutside(false)

        setupClickListeners()
        setupCheckboxes()
    }

    fun setVeriCode(veriCode: () -> Unit) {
        this.veriCode = veriCode
    }

    /**
     * Each listener clears the other box when its own becomes checked, so at most one is checked,
     * though both may be unchecked.
     */
    private fun setupCheckboxes() {
        // 使用CheckBox来实现单选效果
        binding.ckPrompt.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) binding.cbPrompt.isChecked = false
        }

        binding.cbPrompt.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) binding.ckPrompt.isChecked = false
        }
    }

    private fun setupClickListeners() {
        binding.btnSure.setOnClickListener {
            saveDontShowSetting()
            dismiss()
            veriCode()
        }

        binding.dismiss.setOnClickListener {
            dismiss()
        }
    }

    /**
     * With neither box checked, no key is written and any earlier deadline remains; apply() saves
     * asynchronously.
     */
    private fun saveDontShowSetting() {
        val editor = prefs.edit()
        when {
            binding.ckPrompt.isChecked -> {
                // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms; the final 1000L makes the result a
                // Long.
                val oneWeekMillis = 7 * 24 * 60 * 60 * 1000L
                editor.putLong("dont_show_until", System.currentTimeMillis() + oneWeekMillis)
            }
            binding.cbPrompt.isChecked -> {
                val threeMonthsMillis = 90 * 24 * 60 * 60 * 1000L
                editor.putLong("dont_show_until", System.currentTimeMillis() + threeMonthsMillis)
            }
        }
        editor.apply()
    }

    // 判断是否应该显示对话框
    fun shouldShow(): Boolean {
        val prefs = context.getSharedPreferences("prompt_settings", Context.MODE_PRIVATE)
        val until = prefs.getLong("dont_show_until", 0L)
        // If no deadline was ever saved, until is 0 and the result is true.
        return until < System.currentTimeMillis()
    }
}
