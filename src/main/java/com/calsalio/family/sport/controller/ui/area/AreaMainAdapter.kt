/*
 * Feeds a RecyclerView with one fixed header row at position 0, followed by one row per
 * SportItemData, so adapter positions are list indexes plus one. The header holds an auto-playing
 * banner fed from bannerList, three image buttons and empty-state views. It is refreshed partly
 * through payload-tagged notifyItemChanged calls, which the three-argument onBindViewHolder
 * handles. Each sport row is bound as a plain or a highlighted card depending on appCornerMark.
 * The adapter is itself the click listener for rows and header buttons and tells them apart by
 * view tag, so callers register callbacks and then push data with setTitle, setItems and
 * setLabelItems.
 */
package com.calsalio.family.sport.controller.ui.area

import com.zhpan.bannerview.utils.BannerUtils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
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
import com.calsalio.family.sport.controller.data.BannerImgData
import com.calsalio.family.sport.controller.ui.main.adapter.BannerAdapter
import com.calsalio.family.sport.controller.ui.main.adapter.SportItemData
import com.calsalio.family.sport.controller.utilities.dpToPx
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView


import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * The lifecycle is used only by the header's banner; the context supplies resources, colors, dp
 * conversion and the inflater.
 */
class AreaMainAdapter(private val context: Context, private val lifecycle: Lifecycle) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Replaced as a whole by setTitle and handed to the banner's refreshData each time the header
     * is bound with a non-empty list.
     */
    private val bannerList: MutableList<BannerImgData> = ArrayList()
    /**
     * Element i is shown at adapter position i + 1, because position 0 is always the header.
     */
    private val list: MutableList<SportItemData> = ArrayList()
    /**
     * One BannerAdapter instance is given to every header holder this adapter creates; it is built
     * with the pixel size of dp_12.
     */
    private val bannerAdapter: BannerAdapter =
            BannerAdapter(context.resources.getDimensionPixelSize(R.dimen.dp_12))
    private var sportItemClickCallback: ((SportItemData) -> Unit)? = null
    private var bannerClickCallback: ((BannerImgData) -> Unit)? = null
    private val resource: Resources = context.resources

    /**
     * These three localized strings act as the keys of labelMap, and setLabelItems keeps an item
     * only when its name equals one of them exactly.
     */
    private val nameTTPG = resource.getString(R.string.ttpg)
    private val nameQWTC = resource.getString(R.string.qwtc)
    private val nameXLJH = resource.getString(R.string.xljh)
    /**
     * Holds at most three entries, one per name above; a later item with a duplicate name replaces
     * the earlier one.
     */
    private val labelMap: MutableMap<String, SportItemData> = LinkedHashMap()
    /**
     * Each header-button callback receives the id of the matching labelMap entry, or null when
     * setLabelItems supplied no item with that name.
     */
    private var onTTCLClick: ((String?) -> Unit)? = null
    private var onQWTCClick: ((String?) -> Unit)? = null
    private var onXLJHClick: ((String?) -> Unit)? = null

    /**
     * A non-null list, even an empty one, triggers a full rebind, and the header's full bind then
     * shows or hides the empty-state views. Null instead removes every row and sends only a
     * payload to the header.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<SportItemData>?) {
        // Read before clearing, because itemCount falls to 1 once list is empty.
        val oldCount = itemCount
        list.clear()
        if (items != null) {
            list.addAll(items)
            notifyDataSetChanged()
        } else {
            // With 5 old rows, oldCount is 6, so positions 1 through 5 (a count of 5) are reported
            // removed and only the header remains.
            notifyItemRangeRemoved(1, oldCount - 1)
            notifyItemChanged(0, PAYLOAD_NO_DATA)
        }
    }

    /**
     * A null or empty list leaves bannerList empty, and the payload bind then hides the banner and
     * its indicator instead of refreshing them.
     */
    fun setTitle(banner: List<BannerImgData>?) {
        bannerList.clear()
        if (banner != null) {
            bannerList.addAll(banner)
        }
        notifyItemChanged(0, PAYLOAD_BANNER_ITEMS)
    }

    /**
     * Never less than 1, so the header row exists even when there are no sport rows.
     */
    override fun getItemCount(): Int = list.size + 1

    override fun getItemViewType(viewPosition: Int): Int {
        if (viewPosition == 0) {
            return TYPE_TITLE
        }
        return itemToViewType(getData(viewPosition))
    }

    /**
     * Only null, 0 and 4 get the plain layout; any other mark, for example 1, selects the
     * highlighted layout.
     */
    private fun itemToViewType(item: SportItemData?): Int {
        val appCornerMark = item?.appCornerMark
        return if (appCornerMark == null || appCornerMark == 0 || appCornerMark == 4) {
            TYPE_SPORT_ITEM
        } else {
            TYPE_SPORT_ITEM_POPULAR
        }
    }

    /**
     * @param viewPosition view position
     */
    private fun getData(viewPosition: Int): SportItemData? {
        // Returns null for the header, so binders must check for null before using the result.
        if (viewPosition == 0) {
            return null
        }
        // The index is shifted by one for the header; a position past the list end throws
        // IndexOutOfBoundsException.
        return list[viewPosition - 1]
    }

    /**
     * Payloads are acted on only for the header. A sport row that receives a non-empty payload
     * list is left untouched, not rebound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        if (getItemViewType(position) == TYPE_TITLE) {
            val holder1 = holder as AreaTitleViewHolder
            // Several payloads may be merged into one bind, so each one is applied in turn; an
            // unknown value is ignored.
            payloads.forEach { payload ->
                when (payload) {
                    PAYLOAD_BANNER_ITEMS -> {
                        if (bannerList.size > 0) {
                            holder1.viewPager.visibility = View.VISIBLE
                            holder1.indicatorView.visibility = View.VISIBLE
                            holder1.viewPager.refreshData(bannerList)
                        } else {
                            holder1.viewPager.visibility = View.GONE
                            holder1.indicatorView.visibility = View.GONE
                        }
                    }
                    PAYLOAD_LABEL_ITEMS -> {
                        holder1.tvQwtc.visibility = View.VISIBLE
                        holder1.tvXljh.visibility = View.VISIBLE
                        holder1.tvTtcl.visibility = View.VISIBLE
                    }
                    PAYLOAD_NO_DATA -> {
                        if (list.isEmpty()) {
                            holder1.noDataIV.visibility = View.VISIBLE
                            holder1.noDataTV.visibility = View.VISIBLE
                        } else {
                            holder1.noDataIV.visibility = View.GONE
                            holder1.noDataTV.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * A full header bind updates the banner and the empty-state views. The buttons change only
     * through payloads.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        // Cleared first so that a recycled holder cannot pass the previous row's data to onClick.
        // It is set again below only when data is non-null.
        holder.itemView.tag = null
        when (itemViewType) {
            TYPE_TITLE -> {
                val holder1 = holder as AreaTitleViewHolder
                if (bannerList.size > 0) {
                    holder1.indicatorView.visibility = View.VISIBLE
                    holder1.viewPager.visibility = View.VISIBLE
                    holder1.viewPager.refreshData(bannerList)
                } else {
                    holder1.indicatorView.visibility = View.GONE
                    holder1.viewPager.visibility = View.GONE
                }
                // setItems with a list rebinds the header in full, where a payload would be dropped.
                val noData = if (list.isEmpty()) View.VISIBLE else View.GONE
                holder1.noDataIV.visibility = noData
                holder1.noDataTV.visibility = noData
            }
            TYPE_SPORT_ITEM -> {
                val holder1 = holder as SportItemViewHolder
                val data = getData(position)
                if (data != null) {
                    holder1.nameTv.text = data.name
                    if (TextUtils.isEmpty(data.intro)) {
                        holder1.descTv.visibility = View.GONE
                    } else {
                        holder1.descTv.visibility = View.VISIBLE
                        holder1.descTv.text = data.intro
                    }
                    holder1.itemView.tag = data
                    // A mark of 4 still uses the plain layout (see itemToViewType) but shows
                    // waitView and greys the text. Every other plain row restores the normal
                    // colors, which is needed because holders are reused.
                    if (data.appCornerMark != null && data.appCornerMark == 4) {
                        // 暂未开放
                        holder1.waitView.visibility = View.VISIBLE
                        val color = context.getColor(R.color.color_c8cdd1)
                        holder1.nameTv.setTextColor(color)
                        holder1.descTv.setTextColor(color)
                    } else {
                        holder1.waitView.visibility = View.GONE
                        holder1.nameTv.setTextColor(context.resources.getColor(R.color.color_1e1e1e, null))
                        holder1.descTv.setTextColor(context.resources.getColor(R.color.color_75808b, null))
                    }

                    // Emptied before refilling so chips from a previously bound row do not remain.
                    // Only the first four labels get chips, so six labels produce four.
                    holder1.labelLayout.removeAllViews()
                    if (!data.labelList.isNullOrEmpty()) {
                        val inflater = LayoutInflater.from(holder1.labelLayout.context)
                        data.labelList?.forEachIndexed { index, s ->
                            if (index < 4) {
                                val tvLabel = inflater.inflate(R.layout.fbl_home_card_label, holder1.labelLayout, false) as TextView
                                tvLabel.text = s
                                // Rows with mark 4 also get greyed chips, matching the greyed name
                                // and description set above.
                                if (data.appCornerMark != null && data.appCornerMark == 4) {
                                    setLabelTextView(
                                            tvLabel,
                                            context.resources.getColor(R.color.color_bac0c5, null),
                                            context.resources.getColor(R.color.color_f4f6f6, null)
                                    )
                                } else {
                                    setLabelTextView(
                                            tvLabel,
                                            context.resources.getColor(R.color.color_75808b, null),
                                            context.resources.getColor(R.color.color_e9eced, null)
                                    )
                                }
                                holder1.labelLayout.addView(tvLabel)
                            }
                        }
                    }
                    // Glide is keyed to the image view, so a later load into the same recycled
                    // view replaces this one. The drawable placeholder shows while loading and the
                    // mipmap default shows on failure.
                    Glide.with(holder1.coverImageView)
                            .load(data.cover)
                            .error(R.mipmap.bg_image_default)
                            .placeholder(R.drawable.bg_default_image)
                            .into(holder1.coverImageView)
                }
            }
            TYPE_SPORT_ITEM_POPULAR -> {
                val holder1 = holder as SportItemPopularViewHolder
                val data = getData(position)
                if (data != null) {
                    holder1.itemView.tag = data
                    holder1.nameTv.text = data.name
                    if (TextUtils.isEmpty(data.intro)) {
                        holder1.descTv.visibility = View.GONE
                    } else {
                        holder1.descTv.visibility = View.VISIBLE
                        holder1.descTv.text = data.intro
                    }

                    holder1.labelLayout.removeAllViews()
                    // The chip container is switched visible here when labels exist; each chip
                    // uses white text on the color_15_white background.
                    if (!data.labelList.isNullOrEmpty()) {
                        holder1.labelLayout.visibility = View.VISIBLE
                        val inflater = LayoutInflater.from(holder1.labelLayout.context)
                        data.labelList?.forEachIndexed { index, s ->
                            if (index < 4) {
                                val tvLabel = inflater.inflate(
                                        R.layout.fbl_home_card_label,
                                        holder1.labelLayout,
                                        false
                                ) as TextView
                                tvLabel.text = s
                                setLabelTextView(
                                        tvLabel,
                                        context.resources.getColor(R.color.color_white, null),
                                        context.resources.getColor(R.color.color_15_white, null)
                                )
                                holder1.labelLayout.addView(tvLabel)
                            }
                        }
                    }

                    // A null borderColor falls back to the grey default. Color.parseColor throws
                    // IllegalArgumentException for a string it cannot parse, which would fail the
                    // bind.
                    setPopularBackground(holder1.bgView, data.borderColor ?: "#E1E4E6")
                    // The same border color feeds the bottom gradient, so the fade blends into the
                    // card background.
                    setPopularBottomShadow(holder1.bottomShadowBg, data.borderColor ?: "#E1E4E6")
                    Glide.with(holder1.coverImageView)
                            .load(data.cover)
                            .into(holder1.coverImageView)
                }
            }
            else -> {}
        }
    }

    /**
     * Each chip gets its own GradientDrawable, so setting one chip's color never affects another
     * chip sharing the layout.
     */
    private fun setLabelTextView(tv: TextView, textColor: Int, bgColor: Int) {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = context.dpToPx(10f)
        drawable.setColor(bgColor)
        tv.background = drawable
        tv.setTextColor(textColor)
    }

    /**
     * The card background is a solid rectangle in the given color with 12dp corners on all sides.
     */
    private fun setPopularBackground(view: View, color: String) {
        val dp12 = context.dpToPx(12f)
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = dp12
        drawable.setColor(Color.parseColor(color))
        view.background = drawable
    }

    /**
     * The gradient runs from fully transparent at the top to opaque at the middle and bottom. For
     * "#1A2B3C" its three colors are #001A2B3C, #FF1A2B3C and #FF1A2B3C.
     */
    private fun setPopularBottomShadow(view: View, color: String) {
        val dp12 = context.dpToPx(12f)
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = dp12
        drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        drawable.colors = intArrayOf(
                getSpecificPercentColor(color, "00"),
                getSpecificPercentColor(color, "FF"),
                getSpecificPercentColor(color, "FF")
        )
        view.background = drawable
    }

    private fun setPopularTopLabelBackground(view: View, color: String) {
        val dp12 = context.dpToPx(12f)
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(Color.parseColor(color))
        // GradientDrawable reads radii as x,y pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the top-right and bottom-left corners are rounded here.
        drawable.cornerRadii =
                floatArrayOf(0f, 0f, dp12, dp12, 0f, 0f, dp12, dp12)
        view.background = drawable
    }

    /**
     * Prefixes a two-hex-digit alpha to an RGB string, accepting either "#RRGGBB" or "RRGGBB". For
     * example, "E1E4E6" with "00" becomes "#00E1E4E6". An empty string is treated as white, and
     * any other length throws.
     */
    private fun getSpecificPercentColor(colorStr: String = "#FFFFFF", specific: String): Int {
        val color = if (colorStr.isEmpty()) "#FFFFFF" else colorStr
        if (color.startsWith("#") && color.length == 7) {
            return Color.parseColor("#" + specific + color.substring(1))
        } else if (!color.startsWith("#") && color.length == 6) {
            return Color.parseColor("#" + specific + color)
        }
        throw IllegalArgumentException("color is not valid")
    }

    /**
     * Row views carry their bound SportItemData as the tag, while header buttons carry the Int
     * tags 0, 1 and 2 set in onCreateViewHolder. A null view or an untagged view does nothing.
     */
    override fun onClick(v: View?) {
        when (val tag = v?.tag) {
            is SportItemData -> {
                sportItemClickCallback?.invoke(tag)
            }
            is Int -> {
                when (tag) {
                    0 -> {
                        // Tag 0 belongs to the btn_ttpg view and looks up the item stored under
                        // nameTTPG.
                        onTTCLClick?.invoke(labelMap[nameTTPG]?.id)
                    }
                    1 -> {
                        onQWTCClick?.invoke(labelMap[nameQWTC]?.id)
                    }
                    2 -> {
                        onXLJHClick?.invoke(labelMap[nameXLJH]?.id)
                    }
                }
            }
        }
    }

    private fun getLabelItem(name: String): SportItemData? {
        return labelMap[name]
    }

    /**
     * No notification is sent, because the header buttons read labelMap only when clicked. Items
     * whose name matches none of the three strings are logged and then dropped.
     */
    fun setLabelItems(items: List<SportItemData>?) {
        labelMap.clear()
        if (items != null) {
            items.forEach {
                LogUtils.debug("area", "setLabelItems: ${it.name},id=${it.id}.")
                when (it.name) {
                    nameTTPG -> {
                        labelMap[nameTTPG] = it
                    }
                    nameQWTC -> {
                        labelMap[nameQWTC] = it
                    }
                    nameXLJH -> {
                        labelMap[nameXLJH] = it
                    }
                }
            }
        }
    }

    fun setSportItemClickListener(callback: (SportItemData) -> Unit) {
        sportItemClickCallback = callback
    }

    fun setBannerClickListener(callback: (BannerImgData) -> Unit) {
        bannerClickCallback = callback
    }

    fun setTTCLClickListener(callback: (String?) -> Unit) {
        onTTCLClick = callback
    }

    fun setQWTCClickListener(callback: (String?) -> Unit) {
        onQWTCClick = callback
    }

    fun setXLJHClickListener(callback: (String?) -> Unit) {
        onXLJHClick = callback
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            TYPE_TITLE -> {
                // Banner, indicator and button wiring are done once per header holder here, not on
                // each bind, so rebinding only changes data and visibility.
                val view = inflater.inflate(R.layout.layout_area_title_item, parent, false)
                holder = AreaTitleViewHolder(view)
                val viewPager = holder.viewPager
                viewPager.setScrollDuration(600)
                viewPager.setLifecycleRegistry(lifecycle)
                viewPager.setIndicatorSliderGap(BannerUtils.dp2px(0F))
                viewPager.setIndicatorStyle(4)
                viewPager.setIndicatorSlideMode(3)
                // The first color is the indicator's normal slider color and the second is its
                // checked color.
                viewPager.setIndicatorSliderColor(viewPager.resources.getColor(R.color.color_dedede, null), viewPager.resources.getColor(R.color.colorAccent, null))
                viewPager.setIndicatorHeight(BannerUtils.dp2px(5F))
                viewPager.setIndicatorSliderWidth(BannerUtils.dp2px(10F), BannerUtils.dp2px(10F))
                viewPager.setIndicatorView(holder.indicatorView)
                viewPager.setInterval(5000)
                viewPager.setAdapter(bannerAdapter)
                viewPager.setCanLoop(true)
                viewPager.setAutoPlay(true)
                // The index is taken from the banner's own data list, which refreshData fills from
                // bannerList, and the click is forwarded only when a banner callback is
                // registered.
                viewPager.setOnPageClickListener { _, i -> bannerClickCallback?.invoke(holder.viewPager.data[i]) }
                // Called only after every setting above, including the adapter and indicator view,
                // has been applied.
                viewPager.create()

                val indicatorView = holder.indicatorView
                indicatorView.setBackgroundResource(R.drawable.bg_banner)
                indicatorView.setSliderColor(
                        resource.getColor(R.color.transparent, null),
                        resource.getColor(R.color.color_F7567C, null)
                )
                indicatorView.setSliderHeight(resource.getDimension(R.dimen.dp_5))
                indicatorView.setSlideMode(0)
                indicatorView.setIndicatorGap(0f)
                indicatorView.setPadding(0, 0, 0, 0)
                // These tags are the Int values that onClick switches on to choose among the three
                // button callbacks.
                holder.tvTtcl.tag = 0
                holder.tvTtcl.setOnClickListener(this)
                holder.tvQwtc.tag = 1
                holder.tvQwtc.setOnClickListener(this)
                holder.tvXljh.tag = 2
                holder.tvXljh.setOnClickListener(this)
            }
            TYPE_SPORT_ITEM_POPULAR -> {
                val view = inflater.inflate(R.layout.layout_area_sport_item, parent, false)
                holder = SportItemPopularViewHolder(view)
                holder.itemView.setOnClickListener(this)
            }
            else -> {
                val view = inflater.inflate(R.layout.layout_main_sport_item, parent, false)
                holder = SportItemViewHolder(view)
                // Only the cover's top corners are rounded by 12dp; the bottom corners keep the
                // shape the layout defines.
                val dp12 = context.dpToPx(12f)
                holder.coverImageView.shapeAppearanceModel = holder.coverImageView.shapeAppearanceModel
                        .toBuilder()
                        .setTopRightCorner(CornerFamily.ROUNDED, dp12)
                        .setTopLeftCorner(CornerFamily.ROUNDED, dp12)
                        .build()
                holder.itemView.setOnClickListener(this)
            }
        }
        return holder
    }

    /**
     * Holds the views of a plain sport row; waitView is the status view shown for rows with mark
     * 4.
     */
    class SportItemViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        val nameTv: TextView = itemView.findViewById(R.id.tv_sport_name)
        val descTv: TextView = itemView.findViewById(R.id.tv_sport_desc)
        val labelLayout: FlexboxLayout = itemView.findViewById(R.id.fbl_labels)
        val coverImageView: ShapeableImageView = itemView.findViewById(R.id.iv_bg)
        val waitView: View = itemView.findViewById(R.id.ll_sport_status)
    }

    /**
     * Holds the views of a highlighted row; bgView and bottomShadowBg receive the drawables built
     * from the row's border color.
     */
    class SportItemPopularViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        val nameTv: TextView = itemView.findViewById(R.id.tv_sport_name)
        val descTv: TextView = itemView.findViewById(R.id.tv_sport_desc)
        val labelLayout: FlexboxLayout = itemView.findViewById(R.id.fbl_labels)
        val coverImageView: ShapeableImageView = itemView.findViewById(R.id.iv_bg)
        val bgView: View = itemView.findViewById(R.id.layout_bg)
        val bottomShadowBg: View = itemView.findViewById(R.id.view_bottom_bg)
    }

    /**
     * Holds the header views; the three ImageView buttons are looked up under btn_ttpg, btn_qwtc
     * and btn_xljh.
     */
    class AreaTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewPager: BannerViewPager<BannerImgData> = itemView.findViewById(R.id.banner)
        val indicatorView: IndicatorView = itemView.findViewById(R.id.indicator_view)
        val tvTtcl: ImageView = itemView.findViewById(R.id.btn_ttpg)
        val tvQwtc: ImageView = itemView.findViewById(R.id.btn_qwtc)
        val tvXljh: ImageView = itemView.findViewById(R.id.btn_xljh)
        val noDataTV: TextView = itemView.findViewById(R.id.tv_no_data)
        val noDataIV: ImageView = itemView.findViewById(R.id.iv_no_data)
    }

    companion object {
        /**
         * View-type values returned by getItemViewType and switched on in onCreateViewHolder and
         * onBindViewHolder; only TYPE_TITLE is tied to a position.
         */
        const val TYPE_TITLE = 1
        const val TYPE_SPORT_ITEM = 2
        const val TYPE_SPORT_ITEM_POPULAR = 3

        const val POSITION_TTCL = 0
        const val POSITION_QWTC = 1
        const val POSITION_XLJH = 2

        /**
         * Payload markers passed to notifyItemChanged for the header. They are compared by value
         * in the payload when branch, so each must stay distinct.
         */
        const val PAYLOAD_BANNER_ITEMS = 0
        const val PAYLOAD_LABEL_ITEMS = 1
        const val PAYLOAD_NO_DATA = 2
    }
}
