/*
 * Binds a SubItem list and a click listener onto a RecyclerView. On the first non-null list,
 * setAdapter creates a SubCategoryAdapter, attaches the listener, and installs a vertical layout
 * with the classify decoration. Every binding then replaces the adapter's items and refreshes all
 * rows.
 */
package com.calsalio.family.sport.controller.databinding

import android.annotation.SuppressLint

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calsalio.family.sport.controller.ui.main.subcategory.SubCategoryAdapter
import com.calsalio.family.sport.controller.ui.main.subcategory.SubItem

object SubCategoryBindingAdapters {
    @JvmStatic
    fun initRecyclerViewForSubcategory(recyclerView: RecyclerView) {
        // A non-reversed vertical list matches the top-to-bottom offset logic of the decoration.
        recyclerView.layoutManager =
            LinearLayoutManager(
                recyclerView.context,
                LinearLayoutManager.VERTICAL,
                false
            )
        // Each call adds another decoration, which would stack offsets and tags, so this must run
        // only once per RecyclerView.
        recyclerView.addItemDecoration(
            SubCategoryClassifyDecoration(
                recyclerView.resources.displayMetrics.density
            )
        )
    }

    @JvmStatic
    fun initSubcategoryAdapter(): SubCategoryAdapter {
        return SubCategoryAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    @JvmStatic
    @BindingAdapter(value = ["subcategoryItem","subcategoryItemClickListener"], requireAll = false)
    fun setAdapter(
        recyclerView: RecyclerView,
        items: List<SubItem>?,
        listener: SuCategoryItemClickListener?
    ) {
        // A null list leaves whatever the adapter already shows.
        if (items == null) {
            return
        }
        // The adapter and layout are set up only the first time, so a listener bound later is not
        // attached to an adapter that already exists.
        if (recyclerView.adapter == null) {
            val adapter = initSubcategoryAdapter()
            if (listener != null) {
                adapter.listener = listener
            }
            recyclerView.adapter = adapter
            initRecyclerViewForSubcategory(recyclerView)
        }
        val adapter = recyclerView.adapter
        // Items are replaced only when the installed adapter is a SubCategoryAdapter, and
        // notifyDataSetChanged rebinds every row because no diff is computed.
        if (adapter is SubCategoryAdapter) {
            adapter.item = items
            adapter.notifyDataSetChanged()
        }
    }


}
