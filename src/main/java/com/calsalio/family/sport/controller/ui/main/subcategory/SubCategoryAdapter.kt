/*
 * Drives a RecyclerView of mixed rows for one category screen: each SubItem maps to one of four
 * row kinds, which is inflated into its own view holder and then bound by that holder. Setting
 * item replaces the whole backing list, and reading it returns a copy, so callers cannot change
 * the rows in place. Clicks on category rows and content rows are forwarded to listener; while
 * listener is null they are dropped.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.databinding.LayoutClassifyItemBinding
import com.calsalio.family.sport.controller.databinding.LayoutClasssifyDescriptionBinding
import com.calsalio.family.sport.controller.databinding.LayoutContentItem2Binding
import com.calsalio.family.sport.controller.databinding.LayoutSubCategoryCoverBinding
import com.calsalio.family.sport.controller.databinding.SuCategoryItemClickListener

class SubCategoryAdapter : RecyclerView.Adapter<SubCategoryViewHoler>() {

    var listener: SuCategoryItemClickListener? = null
    private val _items = mutableListOf<SubItem>()

    var item: List<SubItem>
        get() = _items.toList()
        set(value) {
            _items.clear()
            _items.addAll(value)
        }

    override fun getItemCount(): Int = _items.size

    override fun getItemViewType(position: Int): Int {
        // Positions past the end report 0, which is also the ordinal of VIEW_TYPE_COVER.
        if (position >= _items.size) {
            return 0 // dummy value
        }

        // Fields are checked in a fixed order and the first non-null one wins, so an item holding
        // both a cover and a content item is shown as a cover.
        val viewType = _items[position].let {
            if (it.classifyCover != null) {
                return@let ViewType.VIEW_TYPE_COVER
            }
            if (it.classifyDescription != null) {
                return@let ViewType.VIEW_TYPE_DESCRIPTION
            }
            if (it.classifyItem != null) {
                return@let ViewType.VIEW_TYPE_CLASSIFY
            }
            if (it.contentItem != null) {
                return@let ViewType.VIEW_TYPE_CONTENT
            }
            // An item with all four fields null throws here during layout.
            throw RuntimeException("Invalid item")
        }

        // The enum ordinal serves as the int view type, and onCreateViewHolder turns it back
        // through ViewType.values(), so both methods depend on the same enum order.
        return viewType.ordinal
    }

    override fun onBindViewHolder(holder: SubCategoryViewHoler, position: Int) {
        // This mirrors the bounds check in getItemViewType and leaves the holder untouched for
        // out-of-range positions.
        if (position < _items.size) {
            holder.bindItem(_items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHoler {
        val inflater = LayoutInflater.from(parent.context)
        // Any int outside the four ordinals would throw here; this adapter only produces ordinals
        // from getItemViewType.
        return when (ViewType.values()[viewType]) {
            ViewType.VIEW_TYPE_COVER -> {
                val binding =
                    LayoutSubCategoryCoverBinding.inflate(inflater, parent, false).root
                CoverViewHolder(binding)
            }

            ViewType.VIEW_TYPE_DESCRIPTION -> {
                val binding =
                    LayoutClasssifyDescriptionBinding.inflate(inflater, parent, false).root
                DescriptionViewHolder(binding)
            }

            ViewType.VIEW_TYPE_CLASSIFY -> {
                val binding =
                    LayoutClassifyItemBinding.inflate(inflater, parent, false)
                // The lambda reads listener when the click happens, not when the holder is
                // created, so a listener assigned later still reaches rows that already exist.
                ClassifyItemViewHolder(binding) {
                    listener?.onGoClassify(it)
                }
            }

            ViewType.VIEW_TYPE_CONTENT -> {
                val binding =
                    LayoutContentItem2Binding.inflate(inflater, parent, false)
                // Both callbacks drop a null item before reaching the listener; the first one
                // opens content detail and the second one starts playback.
                ContentItemViewHolder(binding, {
                    it?.let { item -> listener?.onGoContentDetail(item) }
                }, {
                    it?.let { item -> listener?.onPlayContent(item) }
                })
            }
        }
    }

    enum class ViewType {
        VIEW_TYPE_COVER,
        VIEW_TYPE_DESCRIPTION,
        VIEW_TYPE_CLASSIFY,
        VIEW_TYPE_CONTENT
    }
}
