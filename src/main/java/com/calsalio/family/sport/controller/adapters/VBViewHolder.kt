package com.calsalio.family.sport.controller.adapters

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * ViewBinding方式RVHolder
 */
class VBViewHolder<VB : ViewBinding> constructor(
    val vb: VB,
    view: View
) : BaseViewHolder(view)
