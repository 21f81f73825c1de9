/*
 * Drives a RecyclerView that shows one header row followed by one card per SportItemData, so
 * adapter position n (n > 0) shows list[n - 1]. Each card's view type comes from its
 * appCornerMark: null, 0 and 4 use the plain card, and any other value uses the popular card with
 * a coloured background and a fading bottom strip. The adapter itself is the click listener for
 * the header buttons and every card, and it routes each click by the view's tag to the callback
 * set through setLabelClickListener or setSportItemClickListener. setItems replaces the data; a
 * null list removes the card rows and refreshes only the header through the PAYLOAD_NO_DATA
 * partial bind.
 */
package com.calsalio.family.sport.controller.ui.area

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.ui.main.adapter.SportItemData
import com.calsalio.family.sport.controller.utilities.dpToPx

class ElderlyAreaMainAdapter(private val context: Context, private val lifecycle: Lifecycle) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

    /**
     * Used for the three row layouts; label chips are instead inflated from the FlexboxLayout's
     * own context.
     */
    private val inflater = LayoutInflater.from(context)
    /**
     * Holds only the cards, never the header, so every lookup subtracts one from the adapter
     * position.
     */
    private val list = ArrayList<SportItemData>()

    /**
     * Receives the Int tag of the tapped header button, which is 0 or 1 as set in
     * onBindViewHolder.
     */
    private var onLabelClickListener: ((Int) -> Unit)? = null

    private var sportItemClickCallback: ((data: SportItemData) -> Unit)? = null


    /**
     * Position 0 maps to null for the header; any other position p reads list[p - 1], so position
     * 3 returns list[2].
     */
    private fun getData(viewPosition: Int): SportItemData? {
        if (viewPosition == 0) {
            return null
        }
        return list[viewPosition - 1]
    }

    /**
     * Builds an ARGB colour by putting the two hex digits of specific in front of a six-digit RGB
     * string, with or without its leading '#'. For example "#3A7BD5" with "00" gives "#003A7BD5"
     * (fully transparent), and "3A7BD5" with "FF" gives the opaque colour. An empty string falls
     * back to white, and any other length or shape, including an eight-digit "#AARRGGBB", throws
     * IllegalArgumentException.
     */
    private fun getSpecificPercentColor(colorStr: String = "#FFFFFF", specific: String): Int {
        val color = colorStr.ifEmpty {
            "#FFFFFF"
        }
        return if (color.startsWith("#") && color.length == 7) {
            Color.parseColor("#$specific${color.drop(1)}")
        } else if (!color.startsWith("#") && color.length == 6) {
            Color.parseColor("#$specific$color")
        } else {
            throw IllegalArgumentException("color is not valid")
        }
    }

    /**
     * A null item also maps to the plain card type; mark 4 maps there too, so the greyed-out
     * styling for mark 4 is only reached in the plain-card branch.
     */
    private fun itemToViewType(item: SportItemData?): Int {
        return when (item?.appCornerMark) {
            null, 0, 4 -> TYPE_SPORT_ITEM
            else -> TYPE_SPORT_ITEM_POPULAR
        }
    }

    /**
     * Gives a label chip a filled rounded rectangle with a 10dp corner radius, plus the given text
     * colour.
     */
    private fun setLabelTextView(tv: TextView, textColor: Int, bgColor: Int) {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = dpToPx(context, 10f).toFloat()
        drawable.setColor(bgColor)
        tv.background = drawable
        tv.setTextColor(textColor)
    }


    /**
     * Color.parseColor throws IllegalArgumentException when the string cannot be parsed, so the
     * whole bind fails on a malformed borderColor.
     */
    private fun setPopularBackground(view: View, s: String) {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = dpToPx(context, 12f).toFloat()
        drawable.setColor(Color.parseColor(s))
        view.background = drawable
    }

    //背景设置
    private fun setPopularBottomShadow(view: View, s: String) {
        // GradientDrawable spreads its colours evenly from top to bottom. With "#E1E4E6" the stops
        // are #00E1E4E6, #FFE1E4E6 and #FFE1E4E6, so the strip fades in over its upper half and
        // stays solid below that.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        gradientDrawable.cornerRadius = dpToPx(context, 12f).toFloat()
        gradientDrawable.colors = intArrayOf(
            getSpecificPercentColor(s, "00"),
            getSpecificPercentColor(s, "FF"),
            getSpecificPercentColor(s, "FF")
        )
        view.background = gradientDrawable
    }

    /**
     * The extra one is the header, so an empty list still yields one row and the no-data views can
     * show.
     */
    override fun getItemCount(): Int {
        return list.size + 1
    }


    override fun getItemViewType(viewPosition: Int): Int {
        if (viewPosition == 0) {
            return TYPE_TITLE
        }
        val item = getData(viewPosition)
        return itemToViewType(item)
    }

    /**
     * With no payloads this falls back to the full bind. Only the header reacts to payloads; a
     * card row given a non-empty payload is left as it is.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // PAYLOAD_NO_DATA shows the no-data image and text only when the list is empty at the
        // moment of binding.
        if (getItemViewType(position) == TYPE_TITLE) {
            holder as AreaTitleViewHolder

            payloads.forEach {
                when (it) {
                    PAYLOAD_LABEL_ITEMS -> {}
                    PAYLOAD_NO_DATA -> {
                        if (list.isEmpty()) {
                            holder.noDataIV.visibility = View.VISIBLE
                            holder.noDataTV.visibility = View.VISIBLE
                        } else {
                            holder.noDataIV.visibility = View.GONE
                            holder.noDataTV.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // The tag type decides the target: an Int comes from a header button and is forwarded only
        // when a label listener is set, while a SportItemData comes from a card's item view.
        v?.tag.let {
            if (it is Int && onLabelClickListener != null) {
                onLabelClickListener?.invoke(
                    it
                )
            } else if (it is SportItemData) {
                val data = v?.tag as SportItemData
                sportItemClickCallback?.invoke(data)
            }
        }
    }

    /**
     * Click listeners are attached once here, when the holder is created, and not on each bind.
     * The adapter can do this because the data travels in the view tags that onBindViewHolder
     * refreshes.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TITLE -> {
                val view = inflater.inflate(R.layout.layout_elderly_area_title, parent, false)
                AreaTitleViewHolder(view)
            }
            TYPE_SPORT_ITEM_POPULAR -> {
                val view = inflater.inflate(R.layout.layout_area_sport_item, parent, false)
                SportItemPopularViewHolder(view).apply {
                    itemView.setOnClickListener(this@ElderlyAreaMainAdapter)
                }
            }
            else -> {
                val view = inflater.inflate(R.layout.layout_main_sport_item, parent, false)
                val viewHolder = SportItemViewHolder(view)
                // Only the two top corners of the plain card's cover are rounded, using a 12dp
                // radius converted to pixels.
                val r = dpToPx(context, 12f).toFloat()
                viewHolder.coverImageView.shapeAppearanceModel =
                    viewHolder.coverImageView.shapeAppearanceModel.toBuilder()
                        .setTopRightCorner(CornerFamily.ROUNDED, r)
                        .setTopLeftCorner(CornerFamily.ROUNDED, r)
                        .build()
                viewHolder.itemView.setOnClickListener(this@ElderlyAreaMainAdapter)
                viewHolder
            }
        }
    }

    /**
     * oldCount is read before clearing and includes the header. With null and 6 rows, positions 1
     * to 5 are removed, and then the header gets the PAYLOAD_NO_DATA partial bind. Any non-null
     * list, even an empty one, triggers a full refresh instead.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<SportItemData>?) {
        val oldCount = itemCount
        list.clear()
        if (items != null) {
            list.addAll(items)
            notifyDataSetChanged()
        } else {
            notifyItemRangeRemoved(1, oldCount - 1)
            notifyItemChanged(0, PAYLOAD_NO_DATA)
        }
    }

    /**
     * Replaces any earlier callback; only one label listener is kept at a time.
     */
    fun setLabelClickListener(callback: (Int) -> Unit) {
        this.onLabelClickListener = callback
    }

    fun setSportItemClickListener(callback: (data: SportItemData) -> Unit) {
        this.sportItemClickCallback = callback
    }

    /**
     * The tag is cleared first so that a recycled holder which returns early carries no stale
     * SportItemData into onClick.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        holder.itemView.tag = null
        when (viewType) {
            TYPE_TITLE -> {
                holder as AreaTitleViewHolder
                holder.shnlBtn.setOnClickListener(this)
                holder.jcnlBtn.setOnClickListener(this)
                // These tags are the values passed to the label callback: 0 for shnlBtn and 1 for
                // jcnlBtn.
                holder.shnlBtn.tag = 0
                holder.jcnlBtn.tag = 1
                // setItems with a list rebinds the header in full, where a payload would be dropped.
                val noData = if (list.isEmpty()) View.VISIBLE else View.GONE
                holder.noDataIV.visibility = noData
                holder.noDataTV.visibility = noData
            }

            TYPE_SPORT_ITEM_POPULAR -> {
                holder as SportItemPopularViewHolder
                val data = getData(position)
                if (data == null) {
                    return
                }

                // Setting the tag is what makes a tap on this card reach sportItemClickCallback.
                holder.itemView.tag = data

                holder.nameTv.text = data.name
                if (TextUtils.isEmpty(data.intro)) {
                    holder.descTv.visibility = View.GONE
                } else {
                    holder.descTv.visibility = View.VISIBLE
                    holder.descTv.text = data.intro
                }
                val labelLayout = holder.labelLayout
                // Recycled holders still hold the previous item's chips, so they are removed
                // before any new chips are added.
                labelLayout.removeAllViews()
                if (!data.labelList.isNullOrEmpty()) {
                    labelLayout.visibility = View.VISIBLE
                    val inflate = LayoutInflater.from(labelLayout.context)
                    var i = 0
                    data.labelList?.forEach {
                        // At most four chips are added; i still counts every label, so the extra
                        // labels are skipped rather than ending the loop.
                        if (i < 4) {
                            val tv =
                                inflate.inflate(R.layout.fbl_home_card_label, labelLayout, false) as TextView
                            tv.text = it
                            setLabelTextView(
                                tv,
                                context.resources.getColor(R.color.color_white, null),
                                context.resources.getColor(R.color.color_15_white, null)
                            )
                            labelLayout.addView(tv)
                        }
                        i++
                    }
                }
                // The same string feeds both drawables, so borderColor must be six hex digits with
                // or without '#', or getSpecificPercentColor throws.
                setPopularBackground(holder.bgView, data.borderColor ?: "#E1E4E6")
                setPopularBottomShadow(holder.bottomShadowBg, data.borderColor ?: "#E1E4E6")
                // Unlike the plain card, the popular card sets no placeholder or error image.
                Glide.with(holder.coverImageView)
                    .load(data.cover)
                    .into(holder.coverImageView)
            }

            else -> {
                holder as SportItemViewHolder
                val item = getData(position)
                if (item == null) {
                    return
                }
                holder.nameTv.text = item.name
                if (TextUtils.isEmpty(item.intro)) {
                    holder.descTv.visibility = View.GONE
                } else {
                    holder.descTv.visibility = View.VISIBLE
                    holder.descTv.text = item.intro
                }
                holder.itemView.tag = item
                // Mark 4 shows the waiting view and greys the texts; other marks reset the
                // visibility and colours, because recycled holders may still carry the greyed
                // state.
                when (item.appCornerMark) {
                    4 -> {
                        holder.waitView.visibility = View.VISIBLE
                        val color = context.getColor(R.color.color_c8cdd1)
                        holder.nameTv.setTextColor(color)
                        holder.descTv.setTextColor(color)
                    }
                    else -> {
                        holder.waitView.visibility = View.GONE
                        holder.nameTv.setTextColor(
                            context.resources.getColor(
                                R.color.color_1e1e1e,
                                null
                            )
                        )
                        holder.descTv.setTextColor(
                            context.resources.getColor(
                                R.color.color_75808b,
                                null
                            )
                        )
                    }
                }

                val labelLayout = holder.labelLayout
                labelLayout.removeAllViews()
                if (!item.labelList.isNullOrEmpty()) {
                    val inflate = LayoutInflater.from(labelLayout.context)
                    var i = 0
                    item.labelList?.forEach {
                        if (i < 4) {
                            val tv =
                                inflate.inflate(R.layout.fbl_home_card_label, labelLayout, false) as TextView
                            tv.text = it
                            // Chip colours follow the same rule, muted for mark 4 and regular
                            // otherwise.
                            when (item.appCornerMark) {
                                4 -> {
                                    setLabelTextView(
                                        tv,
                                        context.resources.getColor(R.color.color_bac0c5, null),
                                        context.resources.getColor(R.color.color_f4f6f6, null)
                                    )
                                }
                                else -> {
                                    setLabelTextView(
                                        tv,
                                        context.resources.getColor(R.color.color_75808b, null),
                                        context.resources.getColor(R.color.color_e9eced, null)
                                    )
                                }
                            }
                            labelLayout.addView(tv)
                        }
                        i++
                    }
                }
                // The placeholder shows while the cover loads, and the error drawable replaces it
                // if loading fails.
                Glide.with(holder.coverImageView)
                    .load(item.cover)
                    .placeholder(R.mipmap.bg_image_default)
                    .error(R.drawable.bg_default_image)
                    .into(holder.coverImageView)
            }
        }
    }


    /**
     * Looks up the two label buttons and the no-data views that both bind paths toggle.
     */
    class AreaTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val shnlBtn = itemView.findViewById<ImageView>(R.id.btn_shnl)
        val jcnlBtn = itemView.findViewById<ImageView>(R.id.btn_jcnl)
        val noDataTV: TextView = itemView.findViewById(R.id.tv_no_data)
        val noDataIV: ImageView = itemView.findViewById(R.id.iv_no_data)
    }

    class SportItemPopularViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTv: TextView = itemView.findViewById(R.id.tv_sport_name)
        val descTv: TextView = itemView.findViewById(R.id.tv_sport_desc)
        val labelLayout: FlexboxLayout = itemView.findViewById(R.id.fbl_labels)
        val coverImageView: ShapeableImageView = itemView.findViewById(R.id.iv_bg)
        val bgView: View = itemView.findViewById(R.id.layout_bg)
        val bottomShadowBg: View = itemView.findViewById(R.id.view_bottom_bg)
    }

    class SportItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTv: TextView = itemView.findViewById(R.id.tv_sport_name)
        val descTv: TextView = itemView.findViewById(R.id.tv_sport_desc)
        val labelLayout: FlexboxLayout = itemView.findViewById(R.id.fbl_labels)
        val coverImageView: ShapeableImageView = itemView.findViewById(R.id.iv_bg)
        val waitView: View = itemView.findViewById(R.id.ll_sport_status)
    }

    /**
     * The three view types must stay distinct. Payload values are matched as plain Ints inside the
     * header's partial bind.
     */
    companion object {
        const val TYPE_SPORT_ITEM = 2
        const val TYPE_SPORT_ITEM_POPULAR = 3
        const val TYPE_TITLE = 1

        const val PAYLOAD_LABEL_ITEMS = 1
        const val PAYLOAD_NO_DATA = 2
    }
}
