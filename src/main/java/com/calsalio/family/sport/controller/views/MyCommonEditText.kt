/*
 * Subclass of CommonEditText whose clear-icon toggle does nothing, plus a helper that gives an
 * EditText's hint a fixed text size.
 */
package com.calsalio.family.sport.controller.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.widget.EditText

import com.calsalio.ui.sdk.CommonEditText

class MyCommonEditText @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.editTextStyle)
                        : CommonEditText(context, attrs, defStyle) {





    // Disables the parent's clear icon handling
    override fun setClearIconVisible(visible: Boolean) {
    }

    // The span covers the whole hint, and its size is in dp because the second AbsoluteSizeSpan
    // argument is true; it acts on the EditText passed in, not on this view.
    fun setEditTextHintSize(editText: EditText, hintText: String?, size: Int) {
        val ss = SpannableString(hintText)
        val ass = AbsoluteSizeSpan(size,true)
        //注意这里要设置下标 0, ss.length()
        ss.setSpan(ass, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.hint = SpannedString(ss)
    }
}
