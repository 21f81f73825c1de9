/*
 * Extends the doikki gesture video controller and also implements View.OnClickListener, so one
 * object handles both gestures and taps.
 */
package com.calsalio.family.sport.controller.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import xyz.doikki.videoplayer.controller.GestureVideoController

class NewVideoController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : GestureVideoController(context, attrs, defStyleAttr), View.OnClickListener {

    override fun getLayoutId(): Int {
        TODO("Not yet implemented")
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

}
