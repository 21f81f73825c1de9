/*
 * Binds one B-type category row: a rounded cover and title, a horizontal inner list of at most
 * five video types shown through ClassificationAdapterB, and a background from loadBlurContentBg
 * whose CancelableTarget is kept in a field. The same holder can be bound many times, so bind
 * clears the target stored by the previous bind before it keeps the new one. onViewCleared
 * releases that target and detaches the inner adapter.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import a0.F_2
import a0.j_2
import android.content.Context
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.b_2
import com.google.android.material.imageview.ShapeableImageView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.GameClassifyData
import com.calsalio.family.sport.controller.databinding.ItemClassBCBinding
import com.calsalio.family.sport.controller.utilities.CancelableTarget
import m0.d

/**
 * The click callback is passed unchanged to every inner adapter this holder creates, so taps on
 * inner entries reach this holder's owner.
 */
class ClassBHolder(
        val binding: ItemClassBCBinding,
        val context: Context, val onGameItemCLick : (GameClassifyData.DataDTO.ClassifyBDTO.VideoTypeListDTO?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private val cover: ShapeableImageView = itemView.findViewById(R.id.cover)
    private val className: TextView = itemView.findViewById(R.id.class_name)
    private val classRecycle: RecyclerView = itemView.findViewById(R.id.class_recycler)
    /**
     * Target from the latest loadBlurContentBg call; it is null before the first bind and after
     * onViewCleared.
     */
    private var cancelableTarget: CancelableTarget? = null

    fun bind(itemData: GameClassifyData.DataDTO.ClassifyBDTO?, lifecycle: Lifecycle) {
        // Converts 12 dp to whole pixels for F_2; for example, density 2.75 gives 33f, which toInt
        // truncates to 33.
        val radius = (12f * itemView.resources.displayMetrics.density).toInt()
        val transformation = j_2()
        b_2.u(cover).n(itemData?.picUrl)
                .g0(d("TypeBTYPECMainBg"))
                .n0(transformation, F_2(radius))
                .Z(R.drawable.bg_default_image)
                .l(R.mipmap.bg_image_default)
                .A0(cover)
        className.text = itemData?.classifyName
        // The layout manager is rebuilt on every bind because a reused holder may arrive from
        // another item.
        classRecycle.isEnabled = false
        classRecycle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val videoTypeList = itemData?.videoTypeList
        if (videoTypeList != null && videoTypeList.isNotEmpty()) {
            val videoTypeList = itemData!!.videoTypeList!!
            // Caps the inner list at five entries: a list of 8 becomes its first 5, and a list of
            // 3 is used as is.
            val limit = 5
            val limitedVideoTypeList = if (videoTypeList.size > limit) {
                videoTypeList.take(limit)
            } else {
                videoTypeList
            }

            classRecycle.adapter = ClassificationAdapterB(limitedVideoTypeList,onGameItemCLick,lifecycle)
        }else{
            // A null or empty list still gets a new, empty adapter, so the previous item's entries
            // are not left showing.
            classRecycle.adapter = ClassificationAdapterB(ArrayList(),onGameItemCLick,lifecycle)
        }

        // Clears the earlier target first, so only the current item's background request stays
        // referenced.
        cancelableTarget?.onCleared()
        cancelableTarget = loadBlurContentBg(binding, itemData?.picUrl, lifecycle)

    }


    /**
     * Drops the stored target and the inner adapter. The holder shows nothing of its old item
     * until bind runs again.
     */
    fun onViewCleared() {
        cancelableTarget?.onCleared()
        cancelableTarget = null
        classRecycle.adapter = null
    }
}
