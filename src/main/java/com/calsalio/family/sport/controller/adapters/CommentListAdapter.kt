/*
 * Binds message items: sender avatar, attached picture, nickname, comment, optional summary, time,
 * level and medal. Glide loads the avatar with a circle crop and the picture with 2dp rounded
 * corners. Both use the default avatar as placeholder. Delete, content and avatar clicks go
 * through clickDelay to listeners set with the three setters. Those setters must be called before
 * items are clicked.
 */
package com.calsalio.family.sport.controller.adapters

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.MessageData
import com.calsalio.family.sport.controller.databinding.ViewCommentListItemBinding
import com.calsalio.family.sport.controller.utilities.clickDelay
import com.calsalio.family.sport.controller.utilities.loadByUrl
import com.calsalio.ui.sdk.avloading.util.DensityUtil

class CommentListAdapter :
  BaseBindingAdapter<ViewCommentListItemBinding, MessageData>() {
  private fun initView(holder: VBViewHolder<ViewCommentListItemBinding>, data: MessageData) {
    with(holder.vb) {
      val imgurl: String? = data.senderUrl
      val imgurlPic: String? = data.pictureUrl
      Glide.with(holder.itemView.context)
        .load(imgurl)
        .apply(
          RequestOptions.bitmapTransform(CircleCrop())
        )
        .placeholder(R.mipmap.icon_default_avatar)
        .into(ivAvatar)
      Glide.with(holder.itemView.context)
        .load(imgurlPic)
        .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtil.dip2px(holder.itemView.context, 2f))))
        .placeholder(R.mipmap.icon_default_avatar)
        .into(ivPic)
      tvNickname.text = data.nickname
      tvComment.text = data.description
      // Only an exact empty string hides the summary. A null summary still takes the visible
      // branch.
      if (data.summary == "") {
        tvContent.visibility = View.GONE
      } else {
        tvContent.visibility = View.VISIBLE
        tvContent.text = data.summary
      }
      // The time is followed by a fixed suffix, so a time of "10:00" shows as "10:00 回复".
      tvTime.text = data.pushTime + " 回复"
      clLevel.visibility = View.VISIBLE
      // A missing level shows as "LV1". A level of 5 shows as "LV5".
      tvLevel.text = if (data.level == null) "LV1" else "LV" + data.level
      if (!TextUtils.isEmpty(data.medalUrl)) {
        ivMedal.visibility = View.VISIBLE
        ivMedal.loadByUrl(data.medalUrl, 1)
      } else {
        ivMedal.visibility = View.GONE
      }
    }
  }
  
  /**
   * Receives the message id, which may be null.
   */
  private lateinit var deleteListener: (String?) -> Unit
  /**
   * Content and avatar listeners get the adapter and a position, not the item, so they must look
   * the item up themselves.
   */
  private lateinit var contentListener: (CommentListAdapter, Int) -> Unit
  private lateinit var userIconListener: (CommentListAdapter, Int) -> Unit
  
  fun setOnContentListener(listener: (CommentListAdapter, Int) -> Unit) {
    this.contentListener = listener
  }
  
  fun setOnDeleteListener(listener: (String?) -> Unit) {
    this.deleteListener = listener
  }
  
  fun setOnUserIconListener(listener: (CommentListAdapter, Int) -> Unit) {
    this.userIconListener = listener
  }
  
  override fun convert(holder: VBViewHolder<ViewCommentListItemBinding>, item: MessageData) {
    val vb = holder.vb
    initView(holder, item)
    // The lambda captures this bound item, so a recycled holder re-registers the listener with its
    // new item on the next bind.
    vb.tvDelete.clickDelay { deleteListener.invoke(item.msgId) }
    // The position is read when the click happens, so it follows items that moved after binding.
    vb.tvMsgItem.clickDelay { contentListener.invoke(this, holder.adapterPosition) }
    vb.ivAvatar.clickDelay { userIconListener.invoke(this, holder.adapterPosition) }
  }
}
