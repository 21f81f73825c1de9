/*
 * Fills a detailed sport card from a SportItemData: the name, an optional intro, up to four label
 * chips, a corner tag chosen by appCornerMark, a click handler on the background image, and a
 * blurred cover background. The cover load is tracked in cancelableTarget. Each bind clears the
 * previous target before it starts a new load, and onViewCleared releases the target when the card
 * leaves the screen. When borderColor is set, a bottom-to-top gradient in that color is drawn as a
 * foreground over the blur view.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.imageview.ShapeableImageView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.ItemNormalDetailedBinding
import com.calsalio.family.sport.controller.utilities.CancelableTarget
import com.calsalio.family.sport.controller.utilities.LogUtils
import X7.b_2

internal class GameViewHolder(
  val binding: ItemNormalDetailedBinding,
  val context: Context,
  val lifecycle: Lifecycle,
  val onGameItemCLick:(SportItemData)->Unit = {},
) : RecyclerView.ViewHolder(binding.root) {

  val tvSportName = itemView.findViewById<TextView>(R.id.tv_sport_name)

  val tag = itemView.findViewById<TextView>(R.id.tag)

  val tvSportDesc = itemView.findViewById<TextView>(R.id.tv_sport_desc)

  val fblLabels = itemView.findViewById<FlexboxLayout>(R.id.fbl_labels)

  val ivBg = itemView.findViewById<ShapeableImageView>(R.id.iv_bg)

  // Handle to the current cover load. bind replaces it and onViewCleared sets it back to null.
  var cancelableTarget: CancelableTarget? = null

  fun bind(data: SportItemData) {
    // bind name
    tvSportName.text = data.name
    // bind desc
    if (data.intro != null && data.intro.isNotEmpty()) {
      tvSportDesc.visibility=View.VISIBLE
      tvSportDesc.text = data.intro
    }else {
      tvSportDesc.visibility=View.GONE
    }
    // bind label list
    fblLabels.removeAllViews()
    // isNullOrEmpty covers both a null list and an empty one. removeAllViews runs first, so a
    // recycled holder never keeps chips from an earlier item.
    if (data.labelList.isNullOrEmpty()) {
      fblLabels.visibility=View.GONE
    } else {
      fblLabels.visibility = View.VISIBLE
      val layoutInflater = LayoutInflater.from(fblLabels.context)
      // Example: with five labels, indices 0 to 3 are inflated and the fifth is skipped. Passing
      // false to inflate and then calling addView applies the FlexboxLayout's layout params.
      data.labelList?.run {
        forEachIndexed { index, label ->
          // Show at most four labels
          if (index < 4) {
            val labelView = layoutInflater.inflate(
              R.layout.fbl_new_home_card_label,
              fblLabels,
              false
            ) as TextView
            labelView.text = label
            fblLabels.addView(labelView)
          }
        }
      }
    }
    //运动角标
    when (data.appCornerMark) {
      1 -> {
        tag.visibility = View.VISIBLE
        tag.text = context.resources.getText(R.string.xpsf)
        tag.setTextColor(0xFF175017.toInt())
        tag.setBackgroundResource(R.mipmap.ic_sports_tag_bg_1)
      }

      2 -> {
        tag.visibility = View.VISIBLE
        tag.text = context.resources.getText(R.string.xpsx)
        tag.setTextColor(0xFF5A4734.toInt())
        tag.setBackgroundResource(R.mipmap.ic_sports_tag_bg_4)
      }

      3 -> {
        tag.visibility = View.VISIBLE
        tag.text = context.resources.getText(R.string.rmyd)
        tag.setTextColor(0xFF672215.toInt())
        tag.setBackgroundResource(R.mipmap.ic_sports_tag_bg_2)
      }

      4 -> {
        tag.visibility = View.VISIBLE
        tag.text = context.resources.getText(R.string.jqqd)
        tag.setTextColor(0xFF2C225E.toInt())
        tag.setBackgroundResource(R.mipmap.ic_sports_tag_bg_3)
      }

      else -> {
        tag.visibility = View.GONE
      }
    }
    // bind background image
    ivBg.setOnClickListener {
      onGameItemCLick(data)
    }
    // clean target[cancelableTarget] from previous load.
    cancelableTarget?.onCleared()
    cancelableTarget = binding.loadBlurContentBg(data.cover, true, lifecycle)
    // A null or empty borderColor removes the foreground. Otherwise the string goes to
    // Color.parseColor, which throws IllegalArgumentException if it cannot parse it.
    if (data.borderColor.isNullOrEmpty()) {
      binding.blurBgView.foreground = null
    } else {
      // border color fading to transparent from bottom to top
      val colors = intArrayOf(
        Color.parseColor(data.borderColor),
        0x99000000.toInt() or (Color.parseColor(data.borderColor) and 0x00FFFFFF),
        0x00000000 or (Color.parseColor(data.borderColor) and 0x00FFFFFF)
      )
      val cornerRadius = binding.root.resources.displayMetrics.density * 12.0f
      LogUtils.debug("gradientColor", "Transform gradient，mainColor=${b_2.O(Color.parseColor(data.borderColor))}.")
      LogUtils.debug("gradientColor", "Transform gradient，content width=${binding.layoutContent.measuredWidth},content height=${binding.layoutContent.measuredHeight}.")
      // Example: borderColor "#FF3366" gives the colors 0xFFFF3366, 0x99FF3366 and 0x00FF3366. The
      // RGB is kept and only the alpha changes, fading from opaque to clear.
      val gradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // cornerRadii is pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // bottom corners are rounded. At density 3, each radius is 36 px.
        cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        this.colors = colors
        // These sizes come from the last measure pass and are 0 before the view has been measured.
        setSize(binding.blurBgView.measuredWidth, binding.blurBgView.measuredHeight)
        setGradientCenter(
          binding.blurBgView.measuredWidth / 2f, binding.blurBgView.measuredHeight * 0.7f
        )
        orientation = GradientDrawable.Orientation.BOTTOM_TOP
      }
      binding.blurBgView.foreground = gradientDrawable
    }
  }

  // Releases the cover load and drops the handle, so the next bind starts without a previous
  // target.
  fun onViewCleared() {
    cancelableTarget?.onCleared()
    cancelableTarget = null
  }
}
