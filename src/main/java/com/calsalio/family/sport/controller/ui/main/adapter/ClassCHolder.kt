/*
 * Binds one C-type category row the same way as the B-type holder, but without loading a cover. It
 * sets the title and fills a horizontal inner list with at most five entries through
 * ClassificationAdapterC. It also keeps the CancelableTarget from loadBlurContentBg, so a later
 * bind or onViewCleared can clear it.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.GameClassifyData
import com.calsalio.family.sport.controller.databinding.ItemClassBCBinding
import com.calsalio.family.sport.controller.utilities.CancelableTarget

class ClassCHolder(
    val binding: ItemClassBCBinding,
    val context: Context, val gameItemClick: (GameClassifyData.DataDTO.ClassifyCDTO.VideoTypeListDTO?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private val cover: ImageView = itemView.findViewById(R.id.cover)
    private val className: TextView = itemView.findViewById(R.id.class_name)
    private val classRecycle: RecyclerView = itemView.findViewById(R.id.class_recycler)
    private var cancelableTarget: CancelableTarget? = null

    fun bind(itemData: GameClassifyData.DataDTO.ClassifyCDTO?, lifecycle: Lifecycle) {
        className.text = itemData?.classifyName
        classRecycle.isEnabled = false
        classRecycle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val videoTypeList = itemData?.videoTypeList
        // videoTypeList can only be non-null when itemData is non-null, so the itemData!! below
        // cannot throw.
        if(videoTypeList != null && videoTypeList.isNotEmpty()){
            val originalVideoTypeList = itemData!!.videoTypeList
            originalVideoTypeList?.let { it ->
                val limit = 5
                // Caps the list at five: 7 entries become the first 5, and 4 stay 4.
                val limitedVideoTypeList = if (it.size > limit) {
                    it.take(limit)
                } else {
                    it
                }
                classRecycle.adapter = ClassificationAdapterC(limitedVideoTypeList, gameItemClick, lifecycle)
            }
        }else{
            // Empty or null input still replaces the adapter, which clears whatever the previous
            // item left behind.
            classRecycle.adapter = ClassificationAdapterC(ArrayList(), gameItemClick, lifecycle)
        }

        // The old target is cleared before the new one is stored, so a reused holder keeps only
        // the current item's request.
        cancelableTarget?.onCleared()
        cancelableTarget = loadBlurContentBg(binding, itemData?.picUrl, lifecycle)
    }
    /**
     * Releases the stored target and the inner adapter, so bind must run again before the row
     * shows content.
     */
    fun onViewCleared() {
        cancelableTarget?.onCleared()
        cancelableTarget = null
        classRecycle.adapter = null
    }
}
