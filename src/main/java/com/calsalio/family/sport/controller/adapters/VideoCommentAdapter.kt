/*
 * Fills one comment row with the nickname, avatar, time, like state, level, medal and up to two
 * inline replies, then hooks taps and long presses to the callbacks that the owner assigns.
 * convert is the entry point for each row: initCommentReplyView either hides the reply block or
 * passes the replies to showSubOptionComment, which writes the first two into tvComment1 and
 * tvComment2. Tapping the avatar or the title opens navigation_personal_center with the
 * commenter's userId in a bundle. The like animation plays only on the row whose id equals
 * CommonCache.commentLikeItemId.
 */
package com.calsalio.family.sport.controller.adapters

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.CommentData
import com.calsalio.family.sport.controller.data.Reply
import com.calsalio.family.sport.controller.databinding.ViewVideoCommentItemBinding
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.loadByUrl
import com.calsalio.family.sport.controller.utilities.navigateSafely
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.play
import util.text.span.TextBuilder

class VideoCommentAdapter : BaseBindingAdapter<ViewVideoCommentItemBinding, CommentData>() {

    /**
     * Each callback gets the comment and the holder's position at the moment of the tap; the
     * lambdas read these properties only when a click fires, so one left unassigned throws
     * UninitializedPropertyAccessException on that click.
     */
    lateinit var replyCallBack: (item: CommentData, position: Int) -> Unit
    lateinit var userClickCallBack: (item: CommentData, position: Int) -> Unit
    lateinit var likeCallBack: (item: CommentData, position: Int) -> Unit
    lateinit var showDialogCallBack: (item: CommentData, position: Int) -> Unit
    lateinit var onLongClick: (item: CommentData, position: Int) -> Unit
    lateinit var onSubOptionLongClick: (data: Reply) -> Unit


    private fun initCommentReplyView(
        binding: ViewVideoCommentItemBinding,
        item: CommentData
    ) {
        val replies = item.replies
        // A null or empty list collapses the whole reply block, so a recycled row does not keep
        // replies from another comment.
        if (replies.isNullOrEmpty()) {
            binding.layoutReply.visibility = View.GONE
            return
        } else {
            showSubOptionComment(binding, replies)
        }
    }

    private fun listenerSubOptionLongClick(view: TextView, data: Reply) {
        view.setOnLongClickListener {
            onSubOptionLongClick(data)
            // Returning false leaves the long press unconsumed.
            false
        }
    }


    private fun showSubOptionComment(
        binding: ViewVideoCommentItemBinding,
        replies: ArrayList<Reply>,
    ) {

        binding.layoutReply.visibility = View.VISIBLE
        // Both reply lines are hidden first so that a recycled row which showed two replies keeps
        // no stale second line when this comment has only one.
        binding.tvComment2.visibility = View.GONE
        binding.tvComment1.visibility = View.GONE

        // Only the first two replies are shown inline
        for ((index, reply) in replies.withIndex()) {
            val colorNick = context.getColor(R.color.color_6a6a6a)
            val colorContent = context.getColor(R.color.color_1e1e1e)

            // With five replies, index 0 fills tvComment1, index 1 fills tvComment2, and index 2
            // returns from the method, so the rest are never read.
            when (index) {
                0 -> {
                    binding.tvComment1.visibility = View.VISIBLE
                    // Builds "nickname: content" with the name and the content in different
                    // colors.
                    binding.tvComment1.text =
                        TextBuilder.builder().append("${reply.nickname}: ").setForegroundColor(colorNick).append(reply.content).setForegroundColor(colorContent)
                            .create()
                    listenerSubOptionLongClick(binding.tvComment1, reply)

                }
                1 -> {
                    binding.tvComment2.visibility = View.VISIBLE
                    binding.tvComment2.text =
                        TextBuilder.builder().append("${reply.nickname}: ").setForegroundColor(colorNick).append(reply.content).setForegroundColor(colorContent)
                            .create()
                    listenerSubOptionLongClick(binding.tvComment2, reply)

                }
                else -> return
            }
        }


    }

    override fun convert(holder: VBViewHolder<ViewVideoCommentItemBinding>, item: CommentData) {
        with(holder.vb) {
            tvTitle.text = item.nickname
            ivLike.setImageResource(if (item.liked) R.mipmap.ic_praised else R.mipmap.ic_praise)
            ivAvatar.loadByUrl(item.avatar)
            tvTime.text = item.updateTime

            // A count of zero or less hides the reply counter instead of showing "0".
            if (item.replyCount <= 0) {
                tvReply.visibility = View.GONE
            } else {
                tvReply.visibility = View.VISIBLE
                tvReply.text = item.replyCount.toString()
            }

            if (item.like <= 0) {
                tvLike.visibility = View.GONE
            } else {
                tvLike.visibility = View.VISIBLE
                tvLike.text = item.like.toString()

                if (item.liked) {
                    tvLike.setTextColor(tvLike.context.resources.getColor(R.color.color_F7567C))
                    // Only the row matching the cached id plays the animation, so binding other
                    // liked rows does not start it.
                    if (CommonCache.commentLikeItemId == item.id) {
                        pagLike.play("assets://pag/comment_like.pag", 1)

                    }
                } else {
                    tvLike.setTextColor(tvLike.context.resources.getColor(R.color.color_1e1e1e))
                }

            }

            tvContent.text = item.content
                initCommentReplyView(holder.vb, item)
                tvAllComments.setOnClickListener {
                    showDialogCallBack.invoke(item, holder.position)
                }

                // The full-thread link appears only from three replies up, because two fit inline;
                // for example, replyCount 2 hides it and 3 shows it.
                tvAllComments.visibility =
                    if (item.replyCount >= 3
                    ) View.VISIBLE else View.GONE
                // The label is built from replyCount, not from the size of the replies list.
                tvAllComments.text = "共" + item.replyCount + "条回复"


            ivReply.setOnClickListener {
                replyCallBack.invoke(item, holder.position)
            }

            ivLike.setOnClickListener {
                likeCallBack.invoke(item, holder.position)
            }

            ivAvatar.setOnClickListener {

                // The callback runs before navigation and gets adapterPosition, whereas the other
                // callbacks get position.
                userClickCallBack.invoke(item, holder.adapterPosition)
                val bundle = Bundle().apply {
                    // The id is passed as a string under the key "userId"; the title click below
                    // builds the same bundle.
                    putString("userId", item.fromUserId.toString())
                }
                //跳转到个人中心详情页面
                it.findMyNavController()?.navigateSafely(
                    R.id.navigation_personal_center,
                    bundle
                )
            }
            tvTitle.setOnClickListener {
                val bundle = Bundle().apply {
                    putString("userId", item.fromUserId.toString())
                }
                //跳转到个人中心详情页面
                it.findMyNavController()?.navigateSafely(
                    R.id.navigation_personal_center,
                    bundle
                )
            }

            // The level block is shown on every row, so it is set to VISIBLE on each bind.
            clLevel.visibility = View.VISIBLE
            tvLevel.text = "LV" + item.level

            if (!TextUtils.isEmpty(item.medalUrl)) {
                ivMedal.visibility = View.VISIBLE
                ivMedal.loadByUrl(item.medalUrl, 1)
            } else {
                ivMedal.visibility = View.GONE
            }
            tvContent.setOnLongClickListener {
                onLongClick.invoke(item, holder.position)
                // Not consuming the long press here mirrors the reply lines above.
                false
            }
        }

    }
}
