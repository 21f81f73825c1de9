/*
 * Shows a list of technique step images and reports taps on them. setList replaces the rows, and
 * each bound image view carries its ContentItem as a tag. The single shared onClick reads that tag
 * back to call onItemClickCallback.
 */
package com.calsalio.family.sport.controller.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.ContentItem
import com.calsalio.family.sport.controller.utilities.ImageUtil

class TechStepAdapter(context: Context) : RecyclerView.Adapter<TechStepAdapter.ContentVH>(),
    View.OnClickListener {
    private val list = mutableListOf<ContentItem>()
    private val inflater = LayoutInflater.from(context)
    /**
     * Set by the caller; while it is null, taps do nothing.
     */
    var onItemClickCallback: ((ContentItem) -> Unit)? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onClick(v: View?) {
        val data = v?.tag
        // Views whose tag is not a ContentItem are ignored.
        val info = (data as? ContentItem) ?: return
        onItemClickCallback?.invoke(info)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(data: List<ContentItem>?) {
        list.clear()
        data?.run {
            list.addAll(this)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ContentVH, position: Int) {
        val item = list[position]
        holder.iv.tag = item
        ImageUtil.instance().displayWithPlaceHolder(holder.iv, item.introPic)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentVH {

        val view = inflater.inflate(R.layout.layout_tech_step, parent, false)
        return ContentVH(view).also {
            // The click listener is attached once per created holder, while binding only swaps the
            // tag, so a recycled view reports the item last bound to it.
            it.iv.setOnClickListener(this)
        }
    }

    class ContentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv: ImageView = itemView.findViewById(R.id.iv_tech_step)
    }

}
