/*
 * A com.tencent.smtt.sdk WebView whose setOverScrollMode override also re-runs AutoSize's global
 * density conversion against the hosting Activity.
 */
package com.calsalio.family.sport.controller.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView
import dagger.hilt.android.internal.managers.ViewComponentManager
import me.jessyan.autosize.AutoSize

class AutoWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :WebView(context,attrs){


    override fun setOverScrollMode(mode: Int) {
        super.setOverScrollMode(mode)
        //由于 hilt 的劫持，context 可能为 FragmentContextWrapper，需取其 baseContext
        val baseContext = if (context is ViewComponentManager.FragmentContextWrapper){
            (context as ViewComponentManager.FragmentContextWrapper).baseContext
        }else{
            context
        }
        // Requires the unwrapped context to be an Activity; any other context makes this cast
        // throw ClassCastException.
        AutoSize.autoConvertDensityOfGlobal(baseContext as Activity)
    }

}
