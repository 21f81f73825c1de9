/*
 * Binds follow-list rows: each row shows a circular avatar, a nickname, a level badge, an optional
 * medal and a follow button whose look depends on whose list is shown. convert picks
 * otherUserEnter when isOtherUser is true and mineEnter otherwise, and both set the button's icon,
 * padding and text. Taps on the button go to the callback set through setOnChildListener. That
 * callback receives the row id and the follow flag that matches the current mode. isOtherUser is
 * read both while binding and on each tap, so set it before the list is shown, or refresh the list
 * after changing it.
 */
package com.calsalio.family.sport.controller.adapters

import android.text.TextUtils
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.FollowFanData
import com.calsalio.family.sport.controller.databinding.ViewFollowListItemBinding
import com.calsalio.family.sport.controller.utilities.DimenUtils
import com.calsalio.family.sport.controller.utilities.loadByUrl

class FollowListAdapter : BaseBindingAdapter<ViewFollowListItemBinding, FollowFanData>() {

    //true代表 其它用户的关注列表，false代表自己的关注列表
    var isOtherUser = false
    /**
     * Receives the row id and its follow flag. Because it is lateinit, it must be set through
     * setOnChildListener before any follow button is tapped, or reading it throws.
     */
    private lateinit var listener: ((String, Boolean) -> Unit)

    fun setOnChildListener(listener: ((String, Boolean) -> Unit)) {
        this.listener = listener
    }

    override fun convert(
        holder: VBViewHolder<ViewFollowListItemBinding>,
        item: FollowFanData
    ) {
        val binding = holder.vb
        // CircleCrop crops the avatar to a circle, and the default avatar shows while it loads or
        // when there is no image.
        Glide.with(holder.itemView.context).load(item.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.mipmap.icon_default_avatar)
            .into(binding.ivAvatar)

        binding.tvName.text = item.nickname

        //其它用户的关注列表
        if (isOtherUser) {
            otherUserEnter(item, binding, holder)
        } else { //自己的关注列表
            mineEnter(item, holder, binding)
        }

        binding.tvFollow.setOnClickListener {
            // The item is read at tap time by layoutPosition rather than captured at bind, so the
            // callback gets whatever item sits at that position when the tap happens.
            val data = getItem(holder.layoutPosition)
            // The own list reports correlated instead of focused, which matches the flag that
            // mineEnter used to pick the button's look.
            if (isOtherUser) listener(data.id, data.focused) else listener(
                data.id,
                data.correlated
            )
        }

        binding.clLevel.visibility = View.VISIBLE
        // A missing level shows as LV1; a level of 7 gives LV7.
        binding.tvLevel.text = if (item.level == null) "LV1" else "LV" + item.level
        // The medal icon shows only for a non-empty medalUrl; null and empty both hide it.
        if (!TextUtils.isEmpty(item.medalUrl)) {
            binding.ivMedal.visibility = View.VISIBLE
            binding.ivMedal.loadByUrl(item.medalUrl, 1)
        } else {
            binding.ivMedal.visibility = View.GONE
        }
    }

    /**
     * In the viewer's own list, the button only switches between the mutual-follow icon and label
     * when correlated is true, and the plain followed icon and label when it is false.
     */
    private fun mineEnter(
        item: FollowFanData,
        holder: VBViewHolder<ViewFollowListItemBinding>,
        binding: ViewFollowListItemBinding
    ) {
        if (item.correlated) {
            val drawable = AppCompatResources.getDrawable(
                holder.itemView.context,
                R.mipmap.icon_mutual_follow
            )
            // setCompoundDrawables draws nothing without bounds; using the drawable's minimum size
            // draws it at its natural size beside the text.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvFollow.setCompoundDrawables(drawable, null, null, null)
            // A 5dp gap between icon and text, converted to pixels for the device's density.
            binding.tvFollow.compoundDrawablePadding =
                DimenUtils.dp2px(holder.itemView.context, 5f).toInt()
            binding.tvFollow.text = "互相关注"
        } else {
            val drawable = AppCompatResources.getDrawable(
                holder.itemView.context,
                R.mipmap.icon_follow
            )
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvFollow.setCompoundDrawables(drawable, null, null, null)
            binding.tvFollow.compoundDrawablePadding =
                DimenUtils.dp2px(holder.itemView.context, 5f).toInt()
            binding.tvFollow.text = "已关注"
        }
    }

    /**
     * 判断其它用户的关注列表item的状态
     */
    private fun otherUserEnter(
        item: FollowFanData,
        binding: ViewFollowListItemBinding,
        holder: VBViewHolder<ViewFollowListItemBinding>
    ) {
        // Rows with selbst set hide the button; the follow state below is still applied to the
        // hidden view.
        binding.tvFollow.visibility = if (item.selbst) View.GONE else View.VISIBLE

        if (item.focused) { //已关注
            val drawable = AppCompatResources.getDrawable(
                holder.itemView.context,
                R.mipmap.icon_follow
            )
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvFollow.setCompoundDrawables(drawable, null, null, null)
            binding.tvFollow.compoundDrawablePadding =
                DimenUtils.dp2px(holder.itemView.context, 5f).toInt()
            binding.tvFollow.text = "已关注"
            binding.tvFollow.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.color_6a6a6a
                )
            )
            binding.tvFollow.background = ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.shape_gray_line_bg
            )
        } else { //未关注
            // Clearing the drawables matters because rows are recycled: a view that last showed
            // the followed icon would otherwise keep it.
            binding.tvFollow.setCompoundDrawables(null, null, null, null)
            binding.tvFollow.compoundDrawablePadding =
                DimenUtils.dp2px(holder.itemView.context, 5f).toInt()
            binding.tvFollow.text = "关注"
            binding.tvFollow.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.color_F7567C
                )
            )
            binding.tvFollow.background = ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.shape_pink_line_bg
            )
        }
    }


}
