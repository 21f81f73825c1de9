/*
 * Binds one article entry to a news card with a cover image, a title and an introduction; a tap on
 * the card or on its look-detail text is passed to onToDetail. The cover is made visible first,
 * and a Glide listener hides it again if the load fails. A card without a loadable image therefore
 * drops the image space instead of keeping an empty frame.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.ArticleData

private class HotNewsViewHolder(
    itemView: View,
    val onToDetail: (ArticleData.DataDTO.ListDTO) -> Unit = {},
) : RecyclerView.ViewHolder(itemView) {
    private val ivCover = itemView.findViewById<ImageView>(R.id.iv_cover)
    private val tvLookDetail = itemView.findViewById<TextView>(R.id.tv_look_detail)
    private val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
    private val tvSubTitle = itemView.findViewById<TextView>(R.id.tvSubTitle)
    fun bind(item: ArticleData.DataDTO.ListDTO) {
        // This is reset on every bind because a recycled holder may still be GONE from an earlier
        // failed load.
        ivCover.visibility = View.VISIBLE
        Glide.with(ivCover).load(item.coverImage).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // 加载错误
                ivCover.visibility = View.GONE
                // Returning false lets Glide carry on with its usual failure handling for the
                // target; the listener only adds the visibility change.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false leaves Glide to set the resource on ivCover as usual.
                return false
            }
        }).into(ivCover)
        tvTitle.text = item.title
        tvSubTitle.text = item.introduction
        tvLookDetail.setOnClickListener {
            onToDetail.invoke(item)
        }
        itemView.setOnClickListener {
            onToDetail.invoke(item)
        }
    }
}
