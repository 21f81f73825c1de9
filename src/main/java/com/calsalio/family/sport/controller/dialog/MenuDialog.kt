/*
 * Builds a bottom-anchored sheet with an optional title, confirm label and cancel label. Callers
 * add content to its container: an inflated custom layout, a list of strings, or both. The
 * builder-style methods return the dialog so they can be chained after construction. Each content
 * method adds a view to the same container, so calling more than one stacks their views in call
 * order. Listeners passed to initListView are stored on the dialog, and the inner adapter reads
 * them each time a row is bound or tapped.
 */
package com.calsalio.family.sport.controller.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.calsalio.family.sport.controller.adapters.BaseBindingAdapter
import com.calsalio.family.sport.controller.adapters.VBViewHolder
import com.calsalio.family.sport.controller.base.BaseDialog
import com.calsalio.family.sport.controller.databinding.DialogMenuBinding
import com.calsalio.family.sport.controller.databinding.ItemDialogMenuBinding
import com.calsalio.family.sport.controller.utilities.setRecyclerViewLinear

class MenuDialog(
    context: Context,
    title: String? = null,
    confirm: String? = null,
    cancel: String? = null,
) : BaseDialog(context) {

    /**
     * Inflated at construction, so the init block below can already wire its views.
     */
    private val binding = DialogMenuBinding.inflate(layoutInflater)
    private var listDataListener: ((Int, String, View, BaseDialog) -> Unit)? = null
    private var listDataViewCallBack: ((Int, View) -> Unit)? = null
    private var confirmListener: (() -> Unit)? = null

    init {
        val layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        contentView(binding.root)
            .layoutParams(layoutParams)
            .gravity(Gravity.BOTTOM)
            .animType(AnimInType.BOTTOM)
            .dimAmount(0.6f).offset(0, 0)
            .canceledOnTouchOutside(true)
        binding.apply {
            // A null or empty label hides its view, so a dialog built with no arguments shows only
            // the container.
            if (title.isNullOrEmpty()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = title
            }
            if (confirm.isNullOrEmpty()) {
                tvConfirm.visibility = View.GONE
            } else {
                tvConfirm.visibility = View.VISIBLE
                tvConfirm.text = confirm
                // The confirm listener runs before dismiss, so it runs while the dialog is still
                // showing; cancel only dismisses.
                tvConfirm.setOnClickListener {
                    confirmListener?.invoke()
                    dismiss()
                }
            }
            if (cancel.isNullOrEmpty()) {
                tvCancel.visibility = View.GONE
            } else {
                tvCancel.visibility = View.VISIBLE
                tvCancel.text = cancel
                tvCancel.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    fun <VB : ViewBinding> initCustomBindingView(
        customViewId: Int = -1,
        l: ((VB) -> Unit)? = null
    ): MenuDialog {
        // The layout is inflated through DataBindingUtil, so customViewId must name a data-binding
        // layout. The result is cast to VB for the callback, so VB must match that layout's
        // binding class.
        val binding: ViewBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), customViewId, null, false
        )
        this.binding.container.addView(binding.root)
        l?.invoke(binding as VB)
        return this
    }

    fun initListView(
        list: List<String>? = null,
        listDataViewCallBack: ((Int, View) -> Unit)? = null,
        listDataListener: ((Int, String, View, BaseDialog) -> Unit)? = null
    ): MenuDialog {
        this.listDataListener = listDataListener
        this.listDataViewCallBack = listDataViewCallBack
        // The RecyclerView is created in code with full width and wrap-content height, so the
        // sheet grows with the number of rows.
        val recyclerView = RecyclerView(context)
        recyclerView.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        binding.container.addView(recyclerView)
        val listAdapter = ListAdapter()
        recyclerView.setRecyclerViewLinear().adapter = listAdapter
        // A null list is passed on to the adapter as null.
        listAdapter.setList(list?.toMutableList())
        return this
    }

    fun setConfirmListener(confirmListener: (() -> Unit)? = null): MenuDialog {
        this.confirmListener = confirmListener
        return this
    }

    inner class ListAdapter : BaseBindingAdapter<ItemDialogMenuBinding, String>() {
        override fun convert(holder: VBViewHolder<ItemDialogMenuBinding>, item: String) {
            val vb = holder.vb
            vb.tv.text = item
            // The position comes from looking the item up in the adapter's data, not from the
            // holder.
            val position = getItemPosition(item)
            // The separator under the final row is hidden.
            if (position == data.size - 1) {
                vb.line.visibility = View.GONE
            }
            // The view callback lets the caller adjust each bound row. The click handler receives
            // the position, text, row view and the dialog itself, so it can dismiss the sheet.
            listDataViewCallBack?.invoke(position, vb.root)
            vb.root.setOnClickListener {
                listDataListener?.invoke(position, item, vb.root, this@MenuDialog)
            }
        }
    }
}
