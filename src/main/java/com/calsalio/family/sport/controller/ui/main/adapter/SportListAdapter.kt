/*
 * Binds SportItemData cards into a RecyclerView, with one layout per row type. The base multi-item
 * adapter reads each item's itemType and inflates the layout registered for that type in init. It
 * then calls convert, which fills the views for that type. Popular rows also colour their border,
 * gradient and status badge from the item. Every handled type loads the cover with Glide and
 * rebuilds the label chips.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.utilities.setGradientDrawable
import com.calsalio.family.sport.controller.utilities.setShapeDrawable

/**
 * [status] 0：正常运动 1.新人首页 2：新内容 3：最火 4：待发布 5:儿童专属 6：全龄专属
 */
class SportListAdapter : BaseMultiItemQuickAdapter<SportItemData, BaseViewHolder>() {
    /**
     * These row type codes are returned by convertToAdapterType and must match the keys passed to
     * addItemType.
     */
    companion object {
        //普通显示
         const val TYPE_POPULAR = 0

        //隐藏所有角标
         const val TYPE_ORDINARY= 1

        //运动状态 待发布
         const val TYPE_UNPUBLISHED = 2

        //儿童与老年专属
         const val TYPE_AREA = 3
    }
    /**
     * Each layout registered here must contain the view ids that convert looks up for its type,
     * such as iv_bg, tv_sport_name and fbl_labels.
     */
    init {
        addItemType(
           TYPE_POPULAR, R.layout.item_sport_popular
        )
        addItemType(
          TYPE_ORDINARY, R.layout.item_sport_ordinary
        )

        //待发布
        addItemType(
              TYPE_UNPUBLISHED, R.layout.item_sport_unpublished
        )
    }


    /**
     * The branch is picked by holder.itemViewType, which comes from the item's itemType, and the
     * holder may have shown another item before.
     */
    override fun convert(holder: BaseViewHolder, item: SportItemData) {
        Log.i("SportListAdapter", "convert: ${item}")
        // The popular branch indexes these labels by appCornerMark; a mark of 3 reads element 3,
        // so the array needs an entry for each mark from 1 to 3 that reaches it.
        val pubStatusArray = context.resources.getStringArray(R.array.sport_publish_status)

        when (holder.itemViewType) {
            TYPE_POPULAR -> {
                val cl = holder.getView<ConstraintLayout>(R.id.cl_root)
                // The card border and the gradient overlay both take the item's borderColor
                // string.
                cl.setShapeDrawable(item.borderColor!!)
                val gradientDrawableView = holder.getView<ConstraintLayout>(R.id.cl_gradient)
                gradientDrawableView.setGradientDrawable(item.borderColor!!)

                // A corner mark of 3 shows the status icon and paints the badge a fixed colour,
                // while other marks paint the badge in the border colour.
                if (item.appCornerMark!! == 3) {
                    holder.getView<AppCompatImageView>(R.id.iv_sport_status).visibility =
                        View.VISIBLE
                    val llSportStatus = holder.getView<LinearLayoutCompat>(R.id.ll_sport_status)
                    llSportStatus.setShapeDrawable("#EA3C84")
                } else {
                    val llSportStatus = holder.getView<LinearLayoutCompat>(R.id.ll_sport_status)
                    llSportStatus.setShapeDrawable(item.borderColor!!)
                }
                holder.setText(R.id.tv_sport_status, pubStatusArray[item.appCornerMark!!])
                // image 加载注意placeholder 和error
                val bg = holder.getView<AppCompatImageView>(R.id.iv_bg)
                // Loading into bg replaces any earlier request on that view, so a reused row does
                // not end up with its previous item's cover.
                Glide.with(bg)
                    .load(item.cover)
                    .placeholder(R.drawable.ic_default_occupy)
                    .error(R.drawable.ic_default_occupy)
                    .into(bg)

                holder.setText(R.id.tv_sport_name, item.name)
                holder.setText(R.id.tv_sport_desc, item.intro)
                // A null or empty label list returns from convert and skips the chip rebuild; the
                // name and description are already set by then.
                if (item.labelList.isNullOrEmpty()) { return }
                val fblLabelsContainer = holder.getView<FlexboxLayout>(R.id.fbl_labels)
                // The container is cleared first because a reused holder would otherwise keep
                // chips from earlier items.
                fblLabelsContainer.removeAllViews()
                val inflater = LayoutInflater.from(fblLabelsContainer.context)
                // Each label inflates its own chip TextView without attaching it, gets a
                // transparent shape background, and is then added to the flex container in list
                // order.
                item.labelList!!.forEach { labelText ->
                    (inflater.inflate(
                        R.layout.fbl_home_card_label,
                        fblLabelsContainer,
                        false
                    ) as TextView)
                        .apply {
                            text = labelText
                            setShapeDrawable(this, Color.TRANSPARENT)
                            fblLabelsContainer.addView(this)
                        }
                }
            }

            // Ordinary rows skip the border, gradient and status badge, and show only the cover,
            // name, description and labels, by the same steps as the popular branch.
            TYPE_ORDINARY-> {
                // image 加载注意placeholder 和error
                val bg = holder.getView<AppCompatImageView>(R.id.iv_bg)
                Glide.with(bg)
                    .load(item.cover)
                    .placeholder(R.drawable.ic_default_occupy)
                    .error(R.drawable.ic_default_occupy)
                    .into(bg)

                holder.setText(R.id.tv_sport_name, item.name)
                holder.setText(R.id.tv_sport_desc, item.intro)
                if (item.labelList.isNullOrEmpty()) { return }
                val fblLabelsContainer = holder.getView<FlexboxLayout>(R.id.fbl_labels)
                fblLabelsContainer.removeAllViews()
                val inflater = LayoutInflater.from(fblLabelsContainer.context)
                item.labelList!!.forEach { labelText ->
                    (inflater.inflate(
                        R.layout.fbl_home_card_label,
                        fblLabelsContainer,
                        false
                    ) as TextView)
                        .apply {
                            text = labelText
                            setShapeDrawable(this, Color.TRANSPARENT)
                            fblLabelsContainer.addView(this)
                        }
                }
            }

            // 待发布
            TYPE_UNPUBLISHED -> {
                // image 加载注意placeholder 和error
                val bg = holder.getView<AppCompatImageView>(R.id.iv_bg)
                Glide.with(bg)
                    .load(item.cover)
                    .placeholder(R.drawable.ic_default_occupy)
                    .error(R.drawable.ic_default_occupy)
                    .into(bg)

                holder.setText(R.id.tv_sport_name, item.name)
                holder.setText(R.id.tv_sport_desc, item.intro)
                if (item.labelList.isNullOrEmpty()) { return }
                val fblLabelsContainer = holder.getView<FlexboxLayout>(R.id.fbl_labels)
                fblLabelsContainer.removeAllViews()
                val inflater = LayoutInflater.from(fblLabelsContainer.context)
                item.labelList!!.forEach { labelText ->
                    (inflater.inflate(
                        R.layout.fbl_home_card_label,
                        fblLabelsContainer,
                        false
                    ) as TextView)
                        .apply {
                            text = labelText
                            setShapeDrawable(this, Color.TRANSPARENT)
                            fblLabelsContainer.addView(this)
                        }
                }
            }
        }


    }


}
