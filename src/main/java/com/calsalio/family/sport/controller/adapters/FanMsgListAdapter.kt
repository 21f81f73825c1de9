/*
 * Binds MessageData rows of a new-fan message list. Each row gets a follow button styled by the
 * numeric reId, a circular sender avatar, a nickname, a time line built from pushTime, a level
 * badge, an optional medal, and tap handlers for delete and for the message body. Delete taps
 * report the bound message's msgId to the listener from setOnDeleteListener. Body taps report this
 * adapter and the row position to the listener from setOnUserIconListener. Both listeners are
 * lateinit and must be set before the matching tap.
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
import com.calsalio.family.sport.controller.data.MessageData
import com.calsalio.family.sport.controller.databinding.ViewFanMsgListItemBinding
import com.calsalio.family.sport.controller.utilities.DimenUtils
import com.calsalio.family.sport.controller.utilities.clickDelay
import com.calsalio.family.sport.controller.utilities.jsDateDiff
import com.calsalio.family.sport.controller.utilities.loadByUrl
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class FanMsgListAdapter : BaseBindingAdapter<ViewFanMsgListItemBinding, MessageData>() {
    /**
     * Receives the msgId captured when the row was bound.
     */
    private lateinit var deleteListener: (String) -> Unit
    /**
     * Receives the adapter itself and the position read at tap time, so the handler can fetch the
     * item through the adapter.
     */
    private lateinit var contentListener: (FanMsgListAdapter, Int) -> Unit

    init {
        // Registers the tv_follow id for child clicks once per adapter. convert attaches no
        // listener to tvFollow itself.
        addChildClickViewIds(R.id.tv_follow)
    }

    private fun initView(
        binding: ViewFanMsgListItemBinding,
        holder: VBViewHolder<ViewFanMsgListItemBinding>,
        item: MessageData
    ) {
        // reId picks one of four states, 0 to 3. Pink styling marks the actions (0 follow, 1
        // follow back), and gray marks the settled states (2 followed, 3 mutual). Each branch sets
        // the icon, padding, text, text color and background.
        when (item.reId) {
            0 -> {//未关注
                val drawable = AppCompatResources.getDrawable(
                    holder.itemView.context,
                    R.mipmap.icon_personal_center_follow
                )
                // Bounds are required for setCompoundDrawables to draw the icon. The other
                // branches do the same for their icons.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.tvFollow.setCompoundDrawables(drawable, null, null, null)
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
            1 -> {//回关 -- 他已经关注我了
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
            2 -> {//已关注
                val drawable = AppCompatResources.getDrawable(
                    holder.itemView.context,
                    R.mipmap.icon_follow
                )
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.tvFollow.setCompoundDrawables(drawable, null, null, null)
                binding.tvFollow.compoundDrawablePadding = DimenUtils.dp2px(
                    holder.itemView.context,
                    5f
                ).toInt()
                binding.tvFollow.text = "已关注"
                binding.tvFollow.background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.shape_gray_line_bg
                )
                binding.tvFollow.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_6a6a6a
                    )
                )
            }
            3 -> {//相互关注
                val drawable = AppCompatResources.getDrawable(
                    holder.itemView.context,
                    R.mipmap.icon_mutual_follow
                )
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.tvFollow.setCompoundDrawables(drawable, null, null, null)
                binding.tvFollow.compoundDrawablePadding = DimenUtils.dp2px(
                    holder.itemView.context,
                    5f
                ).toInt()
                binding.tvFollow.text = "互相关注"
                binding.tvFollow.background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.shape_gray_line_bg
                )
                binding.tvFollow.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_6a6a6a
                    )
                )
            }
        }


    }

    fun setOnDeleteListener(listener: (String) -> Unit) {
        deleteListener = listener
    }

    fun setOnUserIconListener(listener: (FanMsgListAdapter, Int) -> Unit) {
        contentListener = listener
    }
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ViewFanMsgListItemBinding>,
        item: MessageData
    ) {
        val vb = holder.vb
        initView(vb, holder, item)
        Glide.with(holder.itemView.context).load(item.senderUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.mipmap.icon_default_avatar)
            .into(vb.ivAvatar)
        vb.tvNickname.text = item.nickname

        // pushTime must match yyyy-MM-dd HH:mm:ss exactly, with 24-hour hours. Any other shape
        // makes parse throw DateTimeParseException, which nothing here catches, so binding this
        // row fails.
        val date = LocalDateTime.parse(
            item.pushTime,
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        )
        // The text from jsDateDiff(date) is followed by a space and the fixed suffix meaning
        // "followed you".
        val time = "${jsDateDiff(date)} 关注了你"
        vb.tvTime.text = time
        //设置等级点
        vb.clLevel.visibility = View.VISIBLE
        // A null level falls back to LV1, and otherwise the number is shown as is, so 12 gives
        // LV12.
        vb.tvLevel.text = if (item.level == null) "LV1" else
            "LV${item.level}"

        //设置勋章
        if (!TextUtils.isEmpty(item.medalUrl)){
            vb.ivMedal.visibility = View.VISIBLE
            vb.ivMedal.loadByUrl(item.medalUrl, 1)
        }else{
            vb.ivMedal.visibility = View.GONE
        }
        // The msgId is captured from the bound item, unlike the body tap below, which reads the
        // position at tap time.
        vb.tvDelete.clickDelay {
            deleteListener.invoke(item.msgId)
        }

        vb.tvMsgItem.clickDelay {
            // adapterPosition is read when the row is tapped, so it reflects inserts or removals
            // made since binding. It is RecyclerView.NO_POSITION (-1) if the holder no longer maps
            // to an item, and the listener receives that value unchanged.
            contentListener.invoke(
                this,
                holder.adapterPosition
            )
        }
    }


}
