package com.calsalio.family.sport.controller.views

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter

/** The app's "load more" footer of refresh layouts: the classic footer with the app's texts. */
class MLoadFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ClassicsFooter(context, attrs)
