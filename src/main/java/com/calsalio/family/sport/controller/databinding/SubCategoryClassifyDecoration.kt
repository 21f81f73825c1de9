/*
 * Spaces the rows of the subcategory list by view type and paints a video-type name tag above the
 * first content row of each type group. getItemOffsets and onDraw share
 * shouldDrawTagForContentView, so the extra top space reserved for a tag and the tag actually
 * drawn stay in step. Sizes are dp values multiplied by the density passed in, and the adapter's
 * items and view types are read on every layout and draw pass.
 */
package com.calsalio.family.sport.controller.databinding

import android.graphics.Canvas
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.TextAppearanceSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.main.subcategory.SubCategoryAdapter
import com.calsalio.family.sport.controller.ui.main.subcategory.SubItem
import com.calsalio.family.sport.controller.ui.main.subcategory.VideoContentItem
import com.calsalio.family.sport.controller.utilities.LogUtils

class SubCategoryClassifyDecoration(density: Float = 2.0f) : RecyclerView.ItemDecoration() {
    /**
     * With density 3, coverTop is 48 px and contentWithTagTop is 150 px.
     */
    private val coverTop = (16 * density).toInt()
    private val coverBottom = coverTop
    private val descriptionTop = (8 * density).toInt()
    private val descriptionBottom = (24 * density).toInt()
    private val classifyTop = (20 * density).toInt()
    private val classifyBottom = classifyTop
    private val marginToTag = (9 * density).toInt()
    private val contentWithTagTop = (50 * density).toInt()
    private val contentWithoutTagTop = descriptionTop
    private val contentBottom = coverBottom
    /**
     * This 14 px size is only the base paint, and the appNameTag text appearance span applied in
     * drawTag can override it.
     */
    private val textPaint = TextPaint().apply { textSize = 14.0f }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapterPosition = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        if (adapter !is SubCategoryAdapter) {
            return
        }
        val itemCount = adapter.itemCount
        val viewType = adapter.getItemViewType(adapterPosition)
        // View types are ordinals of ViewType, so an unknown value keeps the default offsets set
        // by super.
        if (viewType >= SubCategoryAdapter.ViewType.values().size) {
            return
        }
        val viewTypeEnum = SubCategoryAdapter.ViewType.values()[viewType]
        when (viewTypeEnum) {
            SubCategoryAdapter.ViewType.VIEW_TYPE_COVER -> {
                outRect.top = coverTop
                // Bottom spacing is added only under the last item, so rows in between are
                // separated by their top offsets alone.
                outRect.bottom = if(adapterPosition == itemCount-1) coverBottom else 0
            }
            SubCategoryAdapter.ViewType.VIEW_TYPE_DESCRIPTION -> {
                // A description or classify row at position 0 takes the cover's top gap so the
                // list starts with the same margin.
                outRect.top = if(adapterPosition == 0) coverTop else descriptionTop
                outRect.bottom = if(adapterPosition == itemCount-1) descriptionBottom else 0
            }
            SubCategoryAdapter.ViewType.VIEW_TYPE_CLASSIFY -> {
                outRect.top = if(adapterPosition == 0) coverTop else classifyTop
                outRect.bottom = if(adapterPosition == itemCount-1) classifyBottom else 0
            }
            SubCategoryAdapter.ViewType.VIEW_TYPE_CONTENT -> {
                // Content that starts a new video type gets extra room above it for the type tag.
                outRect.top = if(shouldDrawTagForContentView(adapterPosition, adapter)) contentWithTagTop else contentWithoutTagTop
                outRect.bottom = if(adapterPosition == itemCount-1) contentBottom else 0
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Only attached children are visited, and the tag is drawn in onDraw, which paints beneath
        // the item views.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val adapter = parent.adapter as SubCategoryAdapter
            if(shouldDrawTag(child,adapter,parent)){
                drawTag(child,c,parent,parent.adapter as SubCategoryAdapter)
            }
        }
    }


    private fun drawTag(
        child: View,
        c: Canvas,
        parent: RecyclerView,
        adapter: SubCategoryAdapter
    ) {
        val adapterPosition = parent.getChildAdapterPosition(child)
        // The item is read by adapter position, so the tag reflects the adapter's current data
        // rather than the bound view.
        val item = adapter.item[adapterPosition] as SubItem
        val content = item.contentItem as? VideoContentItem
        // A non-video item or a missing name gives an empty tag.
        val text = content?.videoTypeName ?: ""
        val spannedString =
            SpannableStringBuilder(text).apply {
                setSpan(
                    TextAppearanceSpan(child.context, R.style.appNameTag),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        val text1 =
            StaticLayout.Builder.obtain(spannedString, 0, spannedString.length, textPaint, child.width).build()
        LogUtils.debug("classifyDetail", "text height=${text1.height}.")
        val translateX = child.left.toFloat()
        // The tag is placed so its bottom sits marginToTag above the child's top. With top 300,
        // margin 27 and layout height 40, drawing starts at y 233, inside the contentWithTagTop
        // gap.
        val translateY = child.top.toFloat() - marginToTag - text1.height
        val sc = c.save()
        c.translate(translateX, translateY)
        // restoreToCount undoes the translation even if drawing throws, so later decorations are
        // not offset.
        try {
            text1.draw(c)
        } finally {
            c.restoreToCount(sc)
        }
    }

    private fun shouldDrawTag(
        child: View,
        adapter: SubCategoryAdapter,
        parent: RecyclerView
    ): Boolean {
        val adapterPosition = parent.getChildAdapterPosition(child)
        val viewType = adapter.getItemViewType(adapterPosition)
        if (viewType != SubCategoryAdapter.ViewType.VIEW_TYPE_CONTENT.ordinal) {
            return false
        }
        return shouldDrawTagForContentView(adapterPosition, adapter)
    }

    /**
     * Returns true for position 0, after a non-content row, or when the video type id differs from
     * the previous row's. For a classify row followed by content of types A, A, B, the first A and
     * the B get tags. Two null ids count as equal.
     */
    private fun shouldDrawTagForContentView(
        adapterPosition: Int,
        adapter: SubCategoryAdapter
    ): Boolean {
        if (adapterPosition == 0) {
            return true
        }
        val lastAdapterPosition = adapterPosition - 1
        val lastViewType = adapter.getItemViewType(lastAdapterPosition)
        if (SubCategoryAdapter.ViewType.values()[lastViewType] != SubCategoryAdapter.ViewType.VIEW_TYPE_CONTENT) {
            return true
        }
        // The ids are compared only when the position lies inside the item list, and otherwise no
        // tag is drawn.
        if (adapterPosition < adapter.item.size) {
            val item = adapter.item[adapterPosition] as SubItem
            val lastItem = adapter.item[lastAdapterPosition] as SubItem
            val typeId = (item.contentItem as? VideoContentItem)?.videoTypeId
            val lastTypeId = (lastItem.contentItem as? VideoContentItem)?.videoTypeId
            if (typeId != lastTypeId) {
                return true
            }
        }
        return false
    }

}
