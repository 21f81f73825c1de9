package com.calsalio.family.sport.controller.utilities

import android.content.Context
import android.widget.Toast

object ToastUtil {
    /** Short toast; an empty text shows nothing. */
    @JvmStatic
    fun toast(context: Context, text: String?) {
        if (text.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).show()
    }
}
