/*
 * Binds rows of the likes message list: sender avatar, liked picture, nickname, a time line, a
 * level badge and a medal. likeTopicType decides whether the like counts as on a video or on a
 * comment. That choice sets the action word in the time text and whether the comment summary
 * shows. Three callbacks, set through the setters, handle taps on delete, on the row and on the
 * avatar. All three are lateinit and must be set before the first tap.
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
import com.calsalio.family.sport.controller.databinding.ViewLikeListItemBinding
import com.calsalio.family.sport.controller.utilities.clickDelay
import com.calsalio.family.sport.controller.utilities.loadByUrl
import com.calsalio.ui.sdk.avloading.util.DensityUtil

class LikeListAdapter : BaseBindingAdapter<ViewLikeListItemBinding, MessageData>() {

    private lateinit var contentListener: (LikeListAdapter, Int) -> Unit
    private lateinit var deleteListener: (String) -> Unit
    private lateinit var userIconListener: (LikeListAdapter, Int) -> Unit

    fun setOnContentListener(listener: (LikeListAdapter, Int) -> Unit) {
        this.contentListener = listener
    }

    fun setOnDeleteListener(listener: (String) -> Unit) {
        this.deleteListener = listener
    }

    fun setUserIconListener(listener: (LikeListAdapter, Int) -> Unit) {
        this.userIconListener = listener
    }

    override fun convert(
        holder: VBViewHolder<ViewLikeListItemBinding>,
        item: MessageData
    ) {
        val binding = holder.vb
        Glide.with(holder.itemView.context).load(item.senderUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.mipmap.icon_default_avatar)
            .into(binding.ivAvatar)

        // The liked picture gets 2dp rounded corners and shows the default avatar while it loads.
        Glide.with(holder.itemView.context).load(item.pictureUrl)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtil.dip2px(holder.itemView.context, 2f))))
            .placeholder(R.mipmap.icon_default_avatar)
            .into(binding.ivPic)

        binding.tvNickname.text = item.nickname

        val action: String
        // A null likeTopicType counts as a video like; only non-null values other than 1 take the
        // comment branch, which shows the summary.
        if (item.likeTopicType == null || item.likeTopicType == 1) { //视频
            binding.tvContent.visibility = View.GONE
            action = "视频"
        } else { //评论
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = item.summary
            action = "评论"
        }
        // The time text joins pushTime, a fixed phrase and the action word chosen above.
        binding.tvTime.text = item.pushTime + " 赞了你的" + action

        binding.clLevel.visibility = View.VISIBLE
        binding.tvLevel.text = if (item.level == null) "LV1" else "LV" + item.level
        if (!TextUtils.isEmpty(item.medalUrl)) {
            binding.ivMedal.visibility = View.VISIBLE
            binding.ivMedal.loadByUrl(item.medalUrl, 1)
        } else {
            binding.ivMedal.visibility = View.GONE
        }

        // Delete passes the msgId of the item captured at bind time. The two handlers below pass
        // this adapter and the holder's adapter position, read when the tap happens.
        binding.tvDelete.clickDelay {
            deleteListener(item.msgId)
        }
        binding.tvMsgItem.clickDelay {
            contentListener(this, holder.adapterPosition)
        }
        binding.ivAvatar.clickDelay {
            userIconListener(this, holder.adapterPosition)
        }
    }
}
