/*
 * Binds one activity entry to a card in a RecyclerView list: a cover image, start and end times,
 * the title, an enrollment line, a register button and up to three registrant avatars. The
 * constructor looks up each child view once. bind then fills the views from the item and wires two
 * callbacks: onGoDetail for taps on the whole card and onRegister for taps on the button. Holders
 * are recycled, so bind resets the button's enabled state, its tint and each avatar's visibility
 * on every call.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.ActivityPageData
import com.calsalio.family.sport.controller.databinding.setGradientText
import com.calsalio.family.sport.controller.utilities.LogUtils

/**
 * Both callbacks default to no-ops, so a caller can leave either one out and the matching taps
 * then do nothing.
 */
private class HotEventViewHolder(
    itemView: View,
    val context: Context,
    val onGoDetail: (ActivityPageData.DataDTO.ActivityListDTO) -> Unit = {},
    val onRegister: (ActivityPageData.DataDTO.ActivityListDTO, position: Int) -> Unit = { _, _ -> }
) :
    RecyclerView.ViewHolder(itemView) {
    private val ivCover: ImageView = itemView.findViewById(R.id.iv_cover)
    private val tvStartTime: TextView = itemView.findViewById(R.id.tv_start_time)
    private val tvEndTime: TextView = itemView.findViewById(R.id.tv_end_time)
    private val hotEventTitle: TextView = itemView.findViewById(R.id.hot_event_title)
    private val numberOfParticipants: TextView =
        itemView.findViewById(R.id.number_of_participants)
    private val hostEventApplyTv: TextView = itemView.findViewById(R.id.hot_event_apply_tv)
    private val applyBg: ImageView = itemView.findViewById(R.id.button_bg)
    private val ivAvatar1: ImageView = itemView.findViewById(R.id.avatar_1)
    private val ivAvatar2: ImageView = itemView.findViewById(R.id.avatar_2)
    private val ivAvatar3: ImageView = itemView.findViewById(R.id.avatar_3)

    @SuppressLint("SetTextI18n")
    fun bind(item: ActivityPageData.DataDTO.ActivityListDTO) {
        Glide.with(ivCover).load(item.mainPic).into(ivCover)
        tvStartTime.text =
            "${itemView.resources.getString(R.string.start_time)} ${item.activityStartTime}"
        tvEndTime.text = "${itemView.resources.getString(R.string.end_time)} ${item.activityEndTime}"
        hotEventTitle.text = item.activityName

        // Only an explicit zero shows the no_enrolment text; any other value, such as 12, is
        // passed as the argument of the enrolment_format string.
        numberOfParticipants.text = if (item.enrollment != null && item.enrollment == 0) {
            itemView.resources.getString(R.string.no_enrolment)
        } else {
            itemView.resources.getString(R.string.enrolment_format, item.enrollment)
        }
        LogUtils.debug("registerStatus", "registerStatus=${item.registerStatus}")

        // A registerStatus of 0 enables the button text and its background and tints the
        // background black; any other value, null included, disables both and uses the #E2E6EC
        // tint.
        hostEventApplyTv.isEnabled = item.registerStatus == 0
        // 应用颜色状态
        applyBg.imageTintMode = PorterDuff.Mode.SRC_IN
        applyBg.imageTintList = ColorStateList.valueOf(
            if (item.registerStatus == 0) {
                Color.BLACK
            } else {
                Color.parseColor("#E2E6EC")
            }
        )
        applyBg.isEnabled = item.registerStatus == 0
        // The text is set inside post, so it runs on a later pass of the UI thread's message loop
        // after bind returns, and the branch reads isEnabled at that moment. A quick rebind posts
        // a second runnable that runs after the first and overwrites its result.
        hostEventApplyTv.post {
            if (hostEventApplyTv.isEnabled) {
                setGradientText(
                    hostEventApplyTv,
                    R.string.register_activity,
                    -6555137,
                    -4980791,
                    270,
                    fontRes = R.font.ping_fang_medium
                )
            } else {
                hostEventApplyTv.text = itemView.resources.getString(R.string.already_register_activity)
                hostEventApplyTv.setTextColor(Color.parseColor("#A0A9BC"))
            }

        }

        hostEventApplyTv.setOnClickListener {
            // adapterPosition is read when the tap happens, not at bind time, so it follows later
            // inserts and moves; it is RecyclerView.NO_POSITION if the item has been removed.
            onRegister.invoke(item, adapterPosition)
        }
        itemView.setOnClickListener {
            onGoDetail.invoke(item)
        }
        // 绑定头像
        for (i in 0 until 3) {
            val imageView = when (i) {
                0 -> ivAvatar1
                1 -> ivAvatar2
                2 -> ivAvatar3
                else -> null
            }
            if ((item.registerUser?.size ?: 0) > i) {
                imageView?.let {
                    val url = item.registerUser!![i]
                    // The default avatar mipmap is shown as the placeholder until Glide delivers
                    // the image.
                    Glide.with(context)
                        .load(url?.avatar)
                        .placeholder(R.mipmap.icon_default_avatar)
                        .into(imageView)
                    it.visibility = View.VISIBLE
                }
            } else {
                if (imageView != null) {
                    imageView.visibility = View.GONE
                }
            }
        }

    }
}
