/*
 * Holds direct references to every view of one comment row, looked up by id once when the holder
 * is built. Binding code can then set the avatar, name, level, text, date and the praise and reply
 * counters without repeating those lookups.
 */
package com.calsalio.family.sport.controller.ui.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calsalio.family.sport.controller.R

class CommentItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val ivAvatar: ImageView = itemView.findViewById(R.id.iv_avatar)
    val tvName: TextView = itemView.findViewById(R.id.tv_name)
    val tvLevel: TextView = itemView.findViewById(R.id.tv_level)
    val ivLevel: ImageView = itemView.findViewById(R.id.iv_level)

    val tvComment: TextView = itemView.findViewById(R.id.tv_comment)
    val tvDate: TextView = itemView.findViewById(R.id.tv_date)

    val ivPraise: ImageView = itemView.findViewById(R.id.iv_praise)
    val tvPraiseCount: TextView = itemView.findViewById(R.id.tv_praise_count)

    val ivComment: ImageView = itemView.findViewById(R.id.iv_comment)
    val tvCommentCount: TextView = itemView.findViewById(R.id.tv_comment_count)

    /**
     * Container whose background the adapter switches on or off around the comment text.
     */
    val layoutCommentBg: View = itemView.findViewById(R.id.layout_comment_bg)
}
