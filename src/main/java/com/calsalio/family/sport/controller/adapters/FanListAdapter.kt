/*
 * Binds FollowFanData rows in a follow or fan list: circular avatar, nickname, level badge,
 * optional medal and a follow button whose look depends on isOtherUser. When isOtherUser is false,
 * the button shows the correlated flag through mineEnter. When it is true, the button shows the
 * focused flag through otherUserEnter and is hidden for the selbst entry. Tapping the button does
 * not change the row here. The tap passes the row's id and its current flag to the listener from
 * setOnChildListener, which must be set before any tap.
 */
package com.calsalio.family.sport.controller.adapters

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.FollowFanData
import com.calsalio.family.sport.controller.databinding.ViewFanListItemBinding
import com.calsalio.family.sport.controller.utilities.DimenUtils
import com.calsalio.family.sport.controller.utilities.loadByUrl

@SuppressLint("UseCompatLoadingForDrawables")
class FanListAdapter : BaseBindingAdapter<ViewFanListItemBinding, FollowFanData>() {
    /**
     * Lateinit with no default, so a tap on tvFollow before setOnChildListener has been called
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: (followedId: String, isFollowed: Boolean) -> Unit

    /**
     * Read on every bind and every click rather than captured, so rows that are already bound keep
     * their old button style until they are bound again.
     */
    var isOtherUser: Boolean = false

    /**
     * 关注界面入口
     */
    private fun mineEnter(
        item: FollowFanData,
        holder: VBViewHolder<ViewFanListItemBinding>,
        binding: ViewFanListItemBinding
    ) {
        // If correlated is true, the button shows the mutual-follow state with gray styling. If it
        // is false, it shows the pink follow-back state. Every property is set in both branches so
        // that a recycled row keeps nothing from its previous item.
        if (item.correlated) {
            val drawable = AppCompatResources.getDrawable(
                holder.itemView.context,
                R.mipmap.icon_mutual_follow
            )
            // Bounds are needed because setCompoundDrawables, unlike the WithIntrinsicBounds
            // variant, draws nothing for a drawable that has no bounds. The safe call skips this
            // step when the resource lookup returns null.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvFollow.setCompoundDrawables(drawable, null, null, null)
            binding.tvFollow.compoundDrawablePadding = DimenUtils.dp2px(holder.itemView.context, 5f).toInt()
            binding.tvFollow.text = "互相关注"
            binding.tvFollow.background = ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.shape_gray_line_bg
            )
            binding.tvFollow.setTextColor(
                ContextCompat.getColor(holder.itemView.context, R.color.color_6a6a6a)
            )
        } else {
            val drawable = AppCompatResources.getDrawable(
                holder.itemView.context,
                R.mipmap.icon_back_follow
            )
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvFollow.setCompoundDrawables(drawable, null, null, null)
            binding.tvFollow.compoundDrawablePadding = DimenUtils.dp2px(
                holder.itemView.context,
                5f
            ).toInt()
            binding.tvFollow.text = "回关"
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

    private fun otherUserEnter(
        item: FollowFanData,
        binding: ViewFanListItemBinding,
        holder: VBViewHolder<ViewFanListItemBinding>
    ) {
        // Visibility is set in both directions, so a recycled row that was hidden for a selbst
        // item becomes visible again.
        binding.tvFollow.visibility = if (item.selbst) View.GONE else View.VISIBLE
        if (item.focused) {
            val drawable = AppCompatResources.getDrawable(
                holder.itemView.context, R.mipmap.icon_follow
            )
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvFollow.setCompoundDrawables(drawable, null, null, null)
            binding.tvFollow.compoundDrawablePadding = DimenUtils.dp2px(
                holder.itemView.context,
                5f
            ).toInt()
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
        } else {
            // Removes any icon left over from a recycled row that showed the focused state.
            binding.tvFollow.setCompoundDrawables(null, null, null, null)
            binding.tvFollow.compoundDrawablePadding = DimenUtils.dp2px(
                holder.itemView.context,
                5f
            ).toInt()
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

    fun setOnChildListener(listener: (String, Boolean) -> Unit) { //是否关注
        this.listener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ViewFanListItemBinding>,
        item: FollowFanData
    ) {
        val vb = holder.vb
        // The placeholder is shown until the avatar loads, and CircleCrop crops the loaded image
        // into a circle.
        Glide.with(holder.itemView.context).load(item.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.mipmap.icon_default_avatar)
            .into(vb.ivAvatar)
        vb.tvName.text = item.nickname
        if (isOtherUser) {
            otherUserEnter(item, vb, holder)
        } else {
            mineEnter(item, holder, vb)
        }

        vb.tvFollow.setOnClickListener {
            // Looks up the item at the holder's layout position at tap time, so the callback gets
            // the row shown there now rather than the one captured at bind. This local variable
            // shadows the convert parameter.
            val item = getItem(holder.layoutPosition)
            if (isOtherUser) {
                // Passes the current state, not the wanted one. For example, focused true hands
                // the caller the id of a user who is already followed.
                listener.invoke(item.id, item.focused)
            } else {
                listener.invoke(item.id, item.correlated)
            }

        }

        //设置等级点
        vb.clLevel.visibility = View.VISIBLE
        // A null level shows LV1, and otherwise the number is shown as is, so level 7 shows LV7.
        vb.tvLevel.text = if (item.level == null) "LV1" else
            "LV${item.level}"

        //设置勋章
        if (!TextUtils.isEmpty(item.medalUrl)){
            vb.ivMedal.visibility = View.VISIBLE
            vb.ivMedal.loadByUrl(item.medalUrl, 1)
        }else{
            vb.ivMedal.visibility = View.GONE
        }
    }
}
