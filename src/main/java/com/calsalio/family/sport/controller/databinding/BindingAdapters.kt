/*
 * Static data-binding adapters that turn layout-expression values into view state: booleans choose
 * visibility, text and colour, image or background resources, URL strings are loaded through
 * Glide, and two adapters forward remote-control taps to a RemoteControlInteractionHolder. Every
 * bindable function is @JvmStatic so the generated binding classes can call it as a static method,
 * and extension functions receive the bound view as their receiver. The adapters hold no state, so
 * each binding call overwrites whatever the previous one set on that view.
 */
package com.calsalio.family.sport.controller.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.calsalio.family.sport.controller.R
import org.libpag.PAGImageView

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("app:setConstraintVisible")
    fun ConstraintLayout.setConstraintVisible(isVisible: Boolean) {
        // GONE takes the layout out of measurement, so views constrained to it lose their anchor
        // until it is shown again.
        this.visibility = if (isVisible) View.VISIBLE else View.GONE
    }


    @JvmStatic
    @BindingAdapter("app:setDeviceStatusText")
    fun setDeviceStatusText(textView: TextView, isOnline: Boolean) {
        if (isOnline) {
            textView.text = textView.resources.getString(R.string.string_device_online)
            // The null theme means the colour resource is read without resolving theme attributes.
            textView.setTextColor(textView.resources.getColor(R.color.color_5542BB, null))
        } else {
            textView.text = textView.resources.getString(R.string.device_offline)
            textView.setTextColor(textView.resources.getColor(R.color.color_a6a6a6, null))
        }
    }

    @JvmStatic
    @BindingAdapter("app:isGroupVisible")
    fun Group.setGroupVisible(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }


    @JvmStatic
    @BindingAdapter("app:setHostStatusImage")
    fun setHostStatusImage(imageView: ImageView, isOnline: Boolean) {
        imageView.setImageResource(if (isOnline) R.mipmap.ic_host_online else R.mipmap.ic_host_offline)
    }

    @JvmStatic
    @BindingAdapter("app:setVisibility")
    fun ImageView.setImageVisibility(isOnline: Boolean) {
        // The sense is inverted here: true (online) makes the image INVISIBLE, keeping its space,
        // and false shows it. The PAGImageView adapter below shares this attribute name but shows
        // on true; data binding picks between them by the view's type.
        visibility = if (isOnline) View.INVISIBLE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("app:isVisible")
    fun ImageView.setImageVisible(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * 用户头像的勋章图片 加载
     */
    @JvmStatic
    @BindingAdapter("app:setMineMedalIvSrc")
    fun setMineMedalIvSrc(imageView: ImageView, url: String) {
        // An empty url hides the medal instead of leaving a stale or blank image visible.
        if (url.isEmpty()) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            // Glide.with(imageView) ties the request to that view's lifecycle, and into() replaces
            // any earlier request on the same view.
            Glide.with(imageView)
                .load(url)
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("app:setOnlineOfflineBg")
    fun ConstraintLayout.setOnlineOfflineBg(isOnline: Boolean) {
        setBackgroundResource(
            if (isOnline) R.drawable.shape_host_online_bg else R.drawable.shape_host_offline_bg
        )
    }


    @JvmStatic
    @BindingAdapter("app:setVisibility")
    fun PAGImageView.setPagImageVisibility(isOnline: Boolean) {
        // INVISIBLE rather than GONE, so hiding the animation does not shift the views around it.
        visibility = if (isOnline) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 设置视频播放状态
     */
    @JvmStatic
    @BindingAdapter("app:setPlayStatusIcon")
    fun setPlayStatusIcon(imageView: ImageView, isPlaying: Boolean) {
        imageView.setImageResource(
            if (isPlaying) R.mipmap.icon_control_state_play else R.mipmap.icon_control_state_pause
        )
    }

    @JvmStatic
    @BindingAdapter("app:setShutdownImage")
    fun setShutdownImage(imageView: ImageView, isOnline: Boolean) {
        imageView.setImageResource(if (isOnline) R.mipmap.ic_shutdown else R.mipmap.ic_shutdown_disable)
    }



    /** The remote-control entry of the front page shows whether the host is online. */
    @JvmStatic
    @BindingAdapter("app:setRemoteControlHostStatusImage")
    fun setRemoteControlHostStatusImage(imageView: ImageView, isOnline: Boolean) {
        imageView.setImageResource(if (isOnline) R.mipmap.ic_host_online else R.mipmap.ic_host_offline)
    }

    /** Loads url into the image, showing placeholder while loading and when it fails. */
    @JvmStatic
    @BindingAdapter(value = ["app:imageUrl", "app:placeholder"], requireAll = false)
    fun setImageUrl(imageView: ImageView, url: String?, placeholder: Int?) {
        val request = Glide.with(imageView.context).load(url)
        // 0 is not a valid resource id, so a 0 placeholder is treated like an absent one and the
        // image loads with no placeholder or error drawable.
        if (placeholder != null && placeholder != 0) {
            // The same drawable serves as the error image, so a failed or null url leaves the
            // placeholder showing.
            request.placeholder(placeholder).error(placeholder).into(imageView)
        } else {
            request.into(imageView)
        }
    }

    /**
     * Loads url into the image at width x height (when both are known) with corners rounded by
     * radius dp; the placeholder shows while loading and when it fails.
     */
    @JvmStatic
    fun setImageUrl(imageView: ImageView, url: String?, placeholder: Int?, width: Int, height: Int, radius: Float) {
        // This overload has no binding annotation and is called directly from code. The radius in
        // dp is scaled to pixels, e.g. 8 dp at density 3.0 gives 24 px, and coerced to at least 1
        // because RoundedCorners rejects a non-positive radius; CenterCrop runs first so the
        // corners are cut on the cropped bitmap.
        var request = Glide.with(imageView.context).load(url)
            .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                com.bumptech.glide.load.resource.bitmap.RoundedCorners(
                    (radius * imageView.resources.displayMetrics.density).toInt().coerceAtLeast(1)))
        // The decode size is fixed only when both sizes are positive; otherwise Glide sizes the
        // image to the view.
        if (width > 0 && height > 0) request = request.override(width, height)
        if (placeholder != null && placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
        request.into(imageView)
    }

    /** The round pad of the remote-control screen: 0 top, 1 right, 2 bottom, 3 left, -1 the centre. */
    @JvmStatic
    @BindingAdapter("app:setControlListener")
    fun setControlListener(view: com.dlong.rep.dlroundmenuview.DLRoundMenuView,
        holder: com.calsalio.family.sport.controller.ui.device.remotecontrol.RemoteControlInteractionHolder?) {
        // Any position other than 0 to 3 or -1 is ignored, and a null holder ignores every tap.
        view.setOnMenuClickListener { position ->
            when (position) {
                0 -> holder?.top()
                1 -> holder?.right()
                2 -> holder?.bottom()
                3 -> holder?.left()
                -1 -> holder?.ok()
            }
        }
    }

    /** The direction ring of the remote-control screen sends each tapped direction to the holder. */
    @JvmStatic
    @BindingAdapter("app:setRemoteControlListener")
    fun setRemoteControlListener(view: com.calsalio.family.sport.controller.views.RemoteControlLayout,
        holder: com.calsalio.family.sport.controller.ui.device.remotecontrol.RemoteControlInteractionHolder?) {
        view.setOnDirectionClickListener(object :
            com.calsalio.family.sport.controller.views.RemoteControlLayout.OnDirectionClickListener {
            override fun onDirectionClick(direction: com.calsalio.family.sport.controller.views.RemoteControlLayout.Direction) {
                when (direction) {
                    com.calsalio.family.sport.controller.views.RemoteControlLayout.Direction.UP -> holder?.top()
                    com.calsalio.family.sport.controller.views.RemoteControlLayout.Direction.DOWN -> holder?.bottom()
                    com.calsalio.family.sport.controller.views.RemoteControlLayout.Direction.LEFT -> holder?.left()
                    com.calsalio.family.sport.controller.views.RemoteControlLayout.Direction.RIGHT -> holder?.right()
                    com.calsalio.family.sport.controller.views.RemoteControlLayout.Direction.UP_LEFT -> holder?.leftTop()
                    com.calsalio.family.sport.controller.views.RemoteControlLayout.Direction.UP_RIGHT -> holder?.rightTop()
                    com.calsalio.family.sport.controller.views.RemoteControlLayout.Direction.DOWN_LEFT -> holder?.leftBottom()
                    com.calsalio.family.sport.controller.views.RemoteControlLayout.Direction.DOWN_RIGHT -> holder?.rightBottom()
                    com.calsalio.family.sport.controller.views.RemoteControlLayout.Direction.OK -> holder?.ok()
                    // NONE and the pressed callback below do nothing, so only completed clicks
                    // reach the holder.
                    com.calsalio.family.sport.controller.views.RemoteControlLayout.Direction.NONE -> Unit
                }
            }

            override fun onDirectionPressed(direction: com.calsalio.family.sport.controller.views.RemoteControlLayout.Direction, isPressed: Boolean) {
            }
        })
    }
}
