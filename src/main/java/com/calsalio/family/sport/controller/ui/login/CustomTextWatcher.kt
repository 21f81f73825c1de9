/*
 * Shows the clear icon whenever the watched text is non-empty, and enables the next button only
 * when the text length equals expectLength. Android calls beforeTextChanged, onTextChanged and
 * afterTextChanged in that order on each edit, so the length check in afterTextChanged decides the
 * final state.
 */
package com.calsalio.family.sport.controller.ui.login

import android.text.Editable
import android.text.TextWatcher
import com.calsalio.family.sport.controller.utilities.LogUtils

class CustomTextWatcher(val expectLength: Int, val setClearIconVisible: (visible: Boolean) -> Unit, val showNextButtonEnable: (enable: Boolean) -> Unit) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {

        if (s == null) {
            return
        }
        val start = System.currentTimeMillis()

        if (s.isEmpty()) {
            setClearIconVisible.invoke(false)
        } else {
            setClearIconVisible.invoke(true)
        }


        if (s.length == expectLength) {
            showNextButtonEnable.invoke(true)
        } else {
            showNextButtonEnable.invoke(false)
        }

        val timeSpent = System.currentTimeMillis() - start
        LogUtils.debug("log_common", "afterTextChanged spent time:$timeSpent")

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (s == null) return

        if (count > 0) return

        // For a pure insertion, start plus after is the end of the inserted text, e.g. typing the
        // 11th character with expectLength 11 gives 10 + 1.
        if (start + after == expectLength) {

            showNextButtonEnable.invoke(true)

        } else {
            showNextButtonEnable.invoke(false)

        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == null) return

        if (before > 0) return

        if (start + count == expectLength) {
            showNextButtonEnable.invoke(true)

        } else {
            showNextButtonEnable.invoke(false)
        }
    }
}
