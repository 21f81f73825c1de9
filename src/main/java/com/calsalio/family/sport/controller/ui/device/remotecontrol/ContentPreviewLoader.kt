/*
 * Loads a cover URL into the given image view with a default remote-control background, sized by
 * the view's measured width and height, which are 0 before measurement.
 */
package com.calsalio.family.sport.controller.ui.device.remotecontrol

import android.widget.ImageView

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.BindingAdapters

internal suspend fun RemoteControlFragment.loadContentPreview(
    iconView: ImageView,
    cover: String
) {
    BindingAdapters.setImageUrl(
        iconView,
        cover,
        R.mipmap.default_remote_control_bg,
        iconView.measuredWidth,
        iconView.measuredHeight,
        8f
    )
}
