/*
 * Shows a list of comments in a RecyclerView and keeps each row's like and reply counters in step
 * with the backing list. setData fills the list, and reversePraiseUI or updateUnderCommentUI then
 * change single rows. Those methods edit the CommentData in place and post a payload, so the
 * three-argument onBindViewHolder redraws only the affected counter. Taps on the reply, praise,
 * avatar and name views reach onClick, which finds the row from the view tag and forwards it to
 * the registered listener.
 */
package com.calsalio.family.sport.controller.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.CommentData
import com.calsalio.family.sport.controller.data.Reply
import com.calsalio.family.sport.controller.utilities.ImageUtil

/**点赞和直接显示评论*/
class CommentListAdapter(private val context: Context, private val showVideoName: Boolean = false) :
    RecyclerView.Adapter<CommentItemVH>(), View.OnClickListener {
    /**
     * Payload markers passed to notifyItemChanged; the partial bind matches them by equality and
     * redraws only the praise counter or only the reply counter.
     */
    companion object {
        const val PAYLOAD_PRAISE = 1
        const val PAYLOAD_COMMENT_COUNT = 2
    }

    /**
     * Backing rows. Only setData replaces them; the update methods change entries in place.
     */
    private val comments = mutableListOf<CommentData>()
    private val inflater = LayoutInflater.from(context)
    private var listener: OnItemButtonClickListener? = null

    private val resources = context.resources

    private var showBackground: Boolean = true

    override fun getItemCount(): Int = comments.size

    /** 回复更新UI*/
    fun updateUnderCommentUI(position: Int, data: Reply) {
        // Positions at or beyond the list size are ignored. The reply counter goes up by exactly
        // one and is redrawn through the payload path.
        if (position < comments.size) {
            comments[position].apply {
                this.replyCount += 1
            }
            notifyItemChanged(position, PAYLOAD_COMMENT_COUNT)
        }
    }

    /** 当前为点赞的样式，没有则取消点赞*/
    fun reversePraiseUI(position: Int) {
        // Flips the liked flag and moves the like count the matching way. Liked false with 3 likes
        // becomes liked true with 4, while liked true with 0 likes becomes false with 0 because
        // the decrement is clamped.
        if (position < comments.size) {
            comments[position].apply {
                val currentLiked = this.liked
                this.liked = !currentLiked
                if (!currentLiked) {
                    this.like += 1
                } else {
                    this.like -= 1
                    if (this.like < 0) this.like = 0
                }
            }
            notifyItemChanged(position, PAYLOAD_PRAISE)
        }
    }

    fun setItemButtonClickListener(cb: OnItemButtonClickListener) {
        this.listener = cb
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentItemVH {
        val view = inflater.inflate(R.layout.layout_comment_item, parent, false)
        return CommentItemVH(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CommentItemVH, position: Int) {
        val data = comments[position]

        ImageUtil.instance().displayAvatar(holder.ivAvatar, data.avatar)
            .display(holder.ivLevel, data.medalUrl)
        holder.tvName.text = data.nickname
        holder.tvLevel.text = "Lv ${data.level}"


        /** 评论的内容*/
        if (data.videoName?.isEmpty() == true || data.videoName == null) {
            holder.tvComment.text = data.content
        } else {
            // With a name present and showVideoName set, the text becomes "#name# " followed by
            // the content. For name Run and content hi that gives "#Run# hi", with span 0..6 in
            // the first colour and 6..8 in the second.
            if (showVideoName && data.videoName?.isNotEmpty() == true) {
                val videoName = "#${data.videoName}# "
                val content = videoName + data.content
                holder.tvComment.text =
                    SpannableString(content).also {
                        it.setSpan(
                            ForegroundColorSpan(
                                resources.getColor(
                                    R.color.color_f7567c,
                                    null
                                )
                            ),
                            0,
                            videoName.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        it.setSpan(
                            ForegroundColorSpan(
                                resources.getColor(
                                    R.color.color_1e1e1e,
                                    null
                                )
                            ),
                            videoName.length,
                            content.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
            } else {
                holder.tvComment.text = data.content
            }
        }


        /**内容展示的背景*/
        holder.layoutCommentBg.background =
            if (showBackground) ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_f4f6f8_cor12,
                null
            ) else null
        holder.tvDate.text = data.updateTime

        /** 初始化点赞数量和样式*/
        holder.tvPraiseCount.text = data.like.toString()
        holder.tvCommentCount.text = data.replyCount.toString()
        // The helper replaces the text set just above; with 0 replies the counter ends up empty
        // and the zero icon is shown.
        updateCommentCountView(holder, data.replyCount)

        // The selected state set here is what onClick reads back to decide the next praise value.
        updatePraiseCountView(holder, data.like, data.liked)

        // Each clickable view carries the bound position so the single shared onClick can find the
        // row; the tags are rewritten on every full bind.
        holder.ivComment.tag = position
        holder.ivPraise.tag = position
        holder.ivAvatar.tag = position
        holder.tvName.tag = position

        holder.ivComment.setOnClickListener(this)
        holder.ivPraise.setOnClickListener(this)
        holder.ivAvatar.setOnClickListener(this)
        holder.tvName.setOnClickListener(this)
    }

    /** 评论数量更新*/
    private fun updateCommentCountView(holder: CommentItemVH, count: Int) {
        holder.tvCommentCount.text = count.toString()
        if (count > 0) {
            holder.tvCommentCount.text = count.toString()
            holder.ivComment.setImageResource(R.mipmap.ic_comment_small)
        } else {
            holder.tvCommentCount.text = null
            holder.ivComment.setImageResource(R.mipmap.ic_comment_zero)
        }
    }

    /** 点赞数量更新*/
    private fun updatePraiseCountView(holder: CommentItemVH, count: Int, liked: Boolean) {
        // A positive count shows the number and a liked or unliked icon. A count of zero or less
        // shows no number and the zero icon, and clears the selected state, so a tap on such a row
        // counts as a new like.
        if (count > 0) {
            holder.tvPraiseCount.text = count.toString()
            if (liked) {
                holder.ivPraise.setImageResource(R.mipmap.ic_praised)
            } else {
                holder.ivPraise.setImageResource(R.mipmap.ic_praise)
            }
            holder.ivPraise.isSelected = liked
        } else {
            holder.tvPraiseCount.text = null
            holder.ivPraise.setImageResource(R.mipmap.ic_praise_zero)
            holder.ivPraise.isSelected = false
        }
    }


    override fun onBindViewHolder(
        holder: CommentItemVH,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload the call goes to the base implementation, which runs the full
        // two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        val data = comments[position]
        payloads.forEach {
            if (it == PAYLOAD_PRAISE) {// 点赞位置
                updatePraiseCountView(holder, data.like, data.liked)
            } else if (it == PAYLOAD_COMMENT_COUNT) {// 评论位置
                updateCommentCountView(holder, data.replyCount)
            }
        }
    }

    /** 点赞更新 list的样式*/
    private fun updatePraiseUI(position: Int, require: Boolean) {
        // Sets the liked flag to the requested value, adds or removes one like to match, and
        // redraws only the praise counter.
        if (position < comments.size) {
            comments[position].apply {
                this.liked = require
                if (require) {
                    this.like += 1
                } else {
                    this.like -= 1
                }
            }
            notifyItemChanged(position, PAYLOAD_PRAISE)
        }
    }

    /** 数据刷新 */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<CommentData>?, showBackground: Boolean = true) {
        // A null list leaves the adapter empty. The whole list is redrawn because both the rows
        // and the background mode can change.
        comments.clear()
        list?.run {
            comments.addAll(this)
        }
        this.showBackground = showBackground
        notifyDataSetChanged()
    }


    /** 点击事件 */
    override fun onClick(v: View?) {
        (v?.tag as? Int)?.run {
            // Views without an Int tag are ignored; the tag holds the position set during binding.
            when (v.id) {
                R.id.iv_comment -> {
                    listener?.onCommentClick(comments[this], this)
                }
                R.id.iv_praise -> {
                    // The next state is the opposite of what the praise icon shows. The row is
                    // updated before the listener runs, so the listener receives the comment with
                    // its like count already changed.
                    val liked = !v.isSelected

                    updatePraiseUI(
                        this,
                        liked
                    )
                    listener?.onPraiseClick(
                        comments[this],
                        this,
                        liked
                    )
                }
                R.id.iv_avatar, R.id.tv_name -> {
                    listener?.onUserAvatarClick(
                        comments[this],
                        this
                    )
                }
            }
        }
    }

    /**
     * Callbacks for row taps. Each receives the comment and its position, and onPraiseClick also
     * receives the new liked value.
     */
    interface OnItemButtonClickListener {
        fun onCommentClick(comment: CommentData, position: Int)

        fun onPraiseClick(comment: CommentData, position: Int, isLike: Boolean)

        fun onUserAvatarClick(comment: CommentData, position: Int)
    }
}
