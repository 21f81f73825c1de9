/*
 * Inflates the banner layout and adds its root to this ConstraintLayout. The view has no further
 * logic of its own.
 */
package com.calsalio.family.sport.controller.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.calsalio.family.sport.controller.databinding.HomeViewBannerBinding

class BannerView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    private val binding = HomeViewBannerBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }
}
