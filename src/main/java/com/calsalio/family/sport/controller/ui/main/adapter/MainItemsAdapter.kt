/*
 * Feeds a RecyclerView home list whose rows are, in order, one banner row, one row per
 * SportItemData and one trailing placeholder row; with no items only the banner row exists.
 * setList and setBanner replace the two backing lists and then send either a full refresh or a
 * string payload to row 0, and the payload overload of onBindViewHolder applies that payload to
 * the banner holder alone. getItemViewType picks a holder kind from each item's appCornerMark,
 * onCreateViewHolder builds and configures that holder once, and the full onBindViewHolder fills
 * it and stores the item in the row's view tag. Row clicks come back through onClick, which reads
 * that tag and forwards the item to the sport-item callback, while banner page clicks go to the
 * banner callback.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import Y4.DensityUtils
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
import com.calsalio.family.sport.controller.data.BannerImgData
import com.calsalio.family.sport.controller.utilities.dpToPx
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView

/**
 * Takes the lifecycle so the banner pager can be tied to it in onCreateViewHolder; the adapter
 * itself is the click listener of every item row, but not of the banner or placeholder rows.
 */
class MainItemsAdapter(private val context: Context, private val lifecycle: Lifecycle) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

    /**
     * Set by setBannerClickListener; while it is null, banner page clicks are dropped.
     */
    private var bannerClickCallback: ((BannerImgData) -> Unit)? = null
    /**
     * Set by setSportItemClickListener; onClick ignores clicks while it is null.
     */
    private var sportItemClickCallback: ((SportItemData) -> Unit)? = null
    /**
     * One BannerAdapter shared by every banner holder this adapter creates, built with the pixel
     * size of the dp_12 dimension.
     */
    private val bannerAdapter = BannerAdapter(context.resources.getDimensionPixelSize(R.dimen.dp_12))

    companion object {
        const val TAG = "MainItemsAdapter"
        // Position 0 is always TYPE_BANNER and position list.size + 1 is always
        // TYPE_MORE_GAME_DEVELOPING; every other type comes from itemToViewType.
        const val TYPE_BANNER = 1
        const val TYPE_SPORT_ITEM = 2

        /**
         * 游戏正在开发中
         */
        const val TYPE_MORE_GAME_DEVELOPING = 3

        /**
         * 热门运动
         */
        const val TYPE_SPORT_ITEM_POPULAR = 4

        /**
         * 青少年的场地
         */
        const val TYPE_AREA_CHILDREN = 5

        /**
         * 老年人的场地
         */
        const val TYPE_AREA_ELDERLY = 6

        /**
         *无任何数据
         * */
        const val PAYLOAD_NO_ITEMS = "1"

        /**
         * 更新banner
         * */
        const val PAYLOAD_BANNER = "0"
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Sport items in display order; item i is shown at adapter position i + 1 because row 0 is the
     * banner.
     */
    private val list = ArrayList<SportItemData>()
    /**
     * Private copy of the banner images; whether it is empty decides if the pager and indicator
     * are shown.
     */
    private val bannerList = ArrayList<BannerImgData>()
    private val resource = context.resources

    /**
     * Maps an adapter position to its item, or to null for the banner row, the trailing row and
     * other positions outside the items. Both branches give the same mapping: with list.size 3,
     * positions 1 to 3 return list[0] to list[2], while 0 and 4 return null.
     */
    private fun getData(viewPosition: Int): SportItemData? {
        if (bannerList.size > 0) {
            if (viewPosition == 0) return null
            if (viewPosition == (list.size + 1)) return null
            return list[viewPosition - 1]
        }
        if (viewPosition in 1..list.size) {
            return list[viewPosition - 1]
        }
        return null
    }

    /**
     * Builds an ARGB color by putting the two hex digits in specific in front of a six-digit RGB
     * string, with or without a leading '#', and an empty colorStr counts as white. For example
     * "#E1E4E6" with "00" parses "#00E1E4E6", which is fully transparent, and with "FF" it parses
     * the opaque color. Any other shape, such as "#FFF" or an eight-digit value, throws
     * IllegalArgumentException.
     */
    private fun getSpecificPercentColor(colorStr: String = "#FFFFFF", specific: String): Int {
        val str = colorStr.ifEmpty { "#FFFFFF" }
        if (str.startsWith("#") && str.length == 7) {
            return Color.parseColor("#${specific}${str.substring(1)}")
        } else if (!str.startsWith("#") && str.length == 6) {
            return Color.parseColor("#${specific}${str}")
        }
        throw IllegalArgumentException("color is not valid")
    }

    /**
     * Chooses the holder kind from appCornerMark: null, 0 and 4 give the plain card, 5 the
     * children area card and 6 the elderly card. Every other value, for example 1, 2 or 3, gives
     * the popular card.
     */
    private fun itemToViewType(item: SportItemData?): Int {
        return when (item?.appCornerMark) {
            null, 0, 4 -> TYPE_SPORT_ITEM
            5 -> TYPE_AREA_CHILDREN
            6 -> TYPE_AREA_ELDERLY
            else -> TYPE_SPORT_ITEM_POPULAR
        }
    }

    /**
     * Adds two rows to the items, the banner and the trailing row, except when the list is empty:
     * 3 items give 5 rows, and 0 items give 1 row.
     */
    override fun getItemCount(): Int = if (list.size == 0) 1 else list.size + 2

    /**
     * The two fixed positions are checked before the item lookup, so those rows never depend on
     * getData; with an empty list only position 0 exists.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) return TYPE_BANNER
        if (position == list.size + 1) return TYPE_MORE_GAME_DEVELOPING
        return itemToViewType(getData(position))
    }

    /**
     * Partial rebind. With no payloads it falls back to the full bind. Otherwise it only acts on
     * the banner row, so a payload sent to any other row leaves that row as it was.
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
        if (getItemViewType(position) == TYPE_BANNER) {
            val bannerHolder = holder as BannerViewHolder
            // Several payloads can be merged into one call, so each is handled in turn, and a
            // payload that matches neither constant is ignored.
            payloads.forEach { payload ->
                if (payload == PAYLOAD_BANNER) {
                    if (bannerList.size > 0) {
                        bannerHolder.viewPager.visibility = View.VISIBLE
                        bannerHolder.indicatorView.visibility = View.VISIBLE
                        bannerHolder.viewPager.refreshData(bannerList)
                    } else {
                        bannerHolder.viewPager.visibility = View.GONE
                        bannerHolder.indicatorView.visibility = View.GONE
                    }
                } else if (payload == PAYLOAD_NO_ITEMS) {
                    if (list.size > 0) {
                        bannerHolder.noDataLayout.visibility = View.GONE
                    } else {
                        bannerHolder.noDataLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Each holder kind is configured here once, when it is created, so per-position binding only
     * has to fill in data. The elderly type reuses the popular layout and holder, and any unknown
     * type falls to the trailing placeholder layout, which gets no click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_BANNER -> {
                val holder = BannerViewHolder(
                    inflater.inflate(
                        R.layout.layout_main_banner_item,
                        parent,
                        false
                    )
                )
                // The pager is set up with the lifecycle, the shared bannerAdapter, looping
                // autoplay every 5000 ms and the holder's own indicator view, and create() is
                // called only after all of these settings are applied.
                val viewPager: BannerViewPager<BannerImgData> = holder.viewPager
                viewPager.setScrollDuration(600)
                viewPager.setLifecycleRegistry(lifecycle)
                viewPager.setIndicatorSliderGap(DensityUtils.dp2px(0f))
                viewPager.setIndicatorStyle(4)
                viewPager.setIndicatorSlideMode(3)
                viewPager.setIndicatorSliderColor(
                    viewPager.resources.getColor(R.color.color_dedede, null),
                    viewPager.resources.getColor(R.color.colorAccent, null)
                )
                viewPager.setIndicatorHeight(DensityUtils.dp2px(5f))
                viewPager.setIndicatorSliderWidth(
                    DensityUtils.dp2px(10f), DensityUtils.dp2px(10f)
                )
                viewPager.setIndicatorView(holder.indicatorView)
                viewPager.setInterval(5000)
                viewPager.setAdapter(bannerAdapter)
                viewPager.setCanLoop(true)
                viewPager.setAutoPlay(true)
                // The click position indexes the pager's own data, which refreshData fills from
                // bannerList, and the matching image goes to the banner callback if one is set.
                viewPager.setOnPageClickListener { clickView, position ->
                    val data = holder.viewPager.data[position]
                    bannerClickCallback?.invoke(data)
                }
                viewPager.create()
                // The external indicator is restyled after the pager is created, with a
                // transparent unselected slider, no gap between sliders and no padding.
                holder.indicatorView.apply {
                    setBackgroundResource(R.drawable.bg_banner)
                    setSliderColor(
                        resource.getColor(R.color.transparent, null),
                        resource.getColor(R.color.color_F7567C, null)
                    )
                    setSliderHeight(resource.getDimension(R.dimen.dp_5))
                    setSlideMode(0)
                    setIndicatorGap(0f)
                    setPadding(0, 0, 0, 0)
                }
                return holder
            }
            TYPE_SPORT_ITEM -> {
                val holder = SportItemViewHolder(
                    inflater.inflate(
                        R.layout.layout_main_sport_item,
                        parent,
                        false
                    )
                )
                // Only the two top corners of the cover are rounded, to a 12 dp radius converted
                // through dpToPx; the bottom corners keep the existing shape model.
                val radius = dpToPx(context, 12f)
                holder.coverImageView.shapeAppearanceModel =
                    holder.coverImageView.shapeAppearanceModel
                        .toBuilder()
                        .setTopRightCorner(CornerFamily.ROUNDED, radius)
                        .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                        .build()
                // The adapter handles this click in onClick, which reads the item from the view
                // tag set at bind time.
                holder.itemView.setOnClickListener(this)
                return holder
            }
            TYPE_SPORT_ITEM_POPULAR, TYPE_AREA_ELDERLY -> {
                val holder = SportItemPopularViewHolder(
                    inflater.inflate(
                        R.layout.layout_main_sport_popular_item,
                        parent,
                        false
                    )
                )
                holder.itemView.setOnClickListener(this)
                return holder
            }
            TYPE_AREA_CHILDREN -> {
                val holder = SportItemAreaViewHolder(
                    inflater.inflate(
                        R.layout.layout_main_sport_area_item,
                        parent,
                        false
                    )
                )
                holder.itemView.setOnClickListener(this)
                return holder
            }
            else -> {
                return DevelopingItemViewHolder(
                    inflater.inflate(
                        R.layout.layout_main_developing_item,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Replaces any earlier banner callback, so only one is kept.
     */
    fun setBannerClickListener(callback: (data: BannerImgData) -> Unit) {
        bannerClickCallback = callback
    }

    /**
     * Copies the given elements, so later changes to the caller's list do not reach the adapter,
     * and null leaves no banners. Only row 0 is notified, through PAYLOAD_BANNER, so the item rows
     * are not rebound.
     */
    fun setBanner(banner: List<BannerImgData>?) {
        bannerList.clear()
        if (null != banner) {
            bannerList.addAll(banner)
        }
        notifyItemChanged(0, PAYLOAD_BANNER)
    }

    /**
     * Replaces all items. oldCount is read before clearing because itemCount is derived from
     * list.size. Going from 5 items (7 rows) to none removes 6 rows starting at position 1, and an
     * already empty list gives a range of 0 rows. A non-empty list rebinds everything, which also
     * hides the banner row's no-data layout.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(items: List<SportItemData>?) {
        val oldCount = itemCount
        list.clear()
        if ((items?.size ?: 0) > 0) {
            // The !! holds because the size check above is only true for a non-null list.
            list.addAll(items!!)
            notifyDataSetChanged()
        } else {
            // With no items only the banner row remains: the item and footer rows are removed, and
            // this payload just toggles its no-data layout.
            notifyItemRangeRemoved(1, oldCount - 1)
            notifyItemChanged(0, PAYLOAD_NO_ITEMS)
        }
    }

    /**
     * Replaces any earlier item click callback.
     */
    fun setSportItemClickListener(callback: (SportItemData) -> Unit) {
        sportItemClickCallback = callback
    }

    /**
     * Full bind, used for new or recycled holders and as the fallback when no payloads arrive.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        // The tag is cleared first so that a recycled view whose new position yields no item does
        // not report the item it showed before when it is clicked.
        holder.itemView.tag = null
        when (itemViewType) {
            TYPE_BANNER -> {
                val bannerHolder = holder as BannerViewHolder
                if (bannerList.size > 0) {
                    bannerHolder.viewPager.visibility = View.VISIBLE
                    bannerHolder.indicatorView.visibility = View.VISIBLE
                    bannerHolder.viewPager.refreshData(bannerList)
                } else {
                    bannerHolder.viewPager.visibility = View.GONE
                    bannerHolder.indicatorView.visibility = View.GONE
                }
                // The no-data layout lives inside the banner row because that is the only row left
                // when the list is empty.
                if (list.size > 0) {
                    bannerHolder.noDataLayout.visibility = View.GONE

                } else {
                    bannerHolder.noDataLayout.visibility = View.VISIBLE
                }
            }
            TYPE_SPORT_ITEM -> {
                val itemHolder = holder as SportItemViewHolder
                val data = getData(position)
                if (data != null) {
                    itemHolder.nameTv.text = data.name
                    if (TextUtils.isEmpty(data.intro)) {
                        itemHolder.descTv.visibility = View.GONE
                    } else {
                        itemHolder.descTv.visibility = View.VISIBLE
                        itemHolder.descTv.text = data.intro
                    }
                    itemHolder.itemView.tag = data

                    // Mark 4 uses the plain card like 0 and null, but it is drawn greyed, with the
                    // wait view shown and grey text. Every other mark resets the normal colors and
                    // hides the wait view, which matters because holders are recycled.
                    if (data.appCornerMark == 4) {
                        itemHolder.waitView.visibility = View.VISIBLE
                        val color = context.getColor(R.color.color_c8cdd1)
                        itemHolder.nameTv.setTextColor(color)
                        itemHolder.descTv.setTextColor(color)
                    } else {
                        itemHolder.waitView.visibility = View.GONE
                        itemHolder.nameTv.setTextColor(
                            context.resources.getColor(
                                R.color.color_1e1e1e,
                                null
                            )
                        )
                        itemHolder.descTv.setTextColor(context.resources.getColor(R.color.color_75808b, null))
                    }

                    val container = itemHolder.labelLayout
                    // Labels are rebuilt on every bind: old chips are removed first, and at most
                    // the first four labels become chips, so a list of six labels shows only
                    // indices 0 to 3.
                    container.removeAllViews()
                    if (!data.labelList.isNullOrEmpty()) {
                        val inflater = LayoutInflater.from(container.context)
                        for ((index, label) in data.labelList!!.withIndex()) {
                            if (index < 4) {
                                val textView = inflater.inflate(
                                    R.layout.fbl_home_card_label, container, false
                                ) as TextView
                                textView.text = label
                                if (data.appCornerMark == 4) {
                                    setLabelTextView(
                                        textView,
                                        context.resources.getColor(R.color.color_bac0c5, null),
                                        context.resources.getColor(R.color.color_f4f6f6, null)
                                    )
                                } else {
                                    setLabelTextView(
                                        textView,
                                        context.resources.getColor(R.color.color_75808b, null),
                                        context.resources.getColor(R.color.color_e9eced, null)
                                    )
                                }
                                container.addView(textView)
                            }
                        }
                    }
                    // Glide loads the cover into the view, showing the placeholder while loading
                    // and the error drawable if the load fails.
                    Glide.with(itemHolder.coverImageView)
                        .load(data.cover)
                        .placeholder(R.mipmap.bg_image_default)
                        .error(R.drawable.bg_default_image)
                        .into(itemHolder.coverImageView)
                }
            }
            TYPE_SPORT_ITEM_POPULAR -> {
                val itemHolder = holder as SportItemPopularViewHolder
                val data = getData(position)
                if (data != null) {
                    itemHolder.itemView.tag = data
                    itemHolder.nameTv.text = data.name
                    if (TextUtils.isEmpty(data.intro)) {
                        itemHolder.descTv.visibility = View.GONE
                    } else {
                        itemHolder.descTv.visibility = View.VISIBLE
                        itemHolder.descTv.text = data.intro
                    }

                    // Uses the same four-label limit as the plain card, with white text on the
                    // color_15_white background.
                    val container = itemHolder.labelLayout
                    container.removeAllViews()
                    if (!data.labelList.isNullOrEmpty()) {
                        container.visibility = View.VISIBLE
                        val inflater = LayoutInflater.from(container.context)
                        data.labelList?.forEachIndexed { index, label ->
                            if (index < 4) {
                                val textView = inflater.inflate(
                                    R.layout.fbl_home_card_label,
                                    container,
                                    false
                                ) as TextView
                                textView.text = label
                                setLabelTextView(
                                    textView,
                                    context.resources.getColor(R.color.color_white, null),
                                    context.resources.getColor(R.color.color_15_white, null)
                                )
                                container.addView(textView)
                            }
                        }
                    }

                    // Marks 3, 2 and 1 set the top badge text. Mark 3 shows the icon over a fixed
                    // background color, while 2 and 1 hide the icon and use the item's
                    // borderColor, falling back to "#E1E4E6".
                    when (data.appCornerMark) {
                        3 -> {
                            itemHolder.topStatusIv.visibility = View.VISIBLE
                            itemHolder.topStatusTv.text = resource.getText(R.string.rmyd)
                            setPopularTopLabelBackground(
                                itemHolder.topStatusLayout,
                                "#EA3C84"
                            )
                        }
                        2 -> {
                            itemHolder.topStatusIv.visibility = View.GONE
                            itemHolder.topStatusTv.text = resource.getText(R.string.xpsx)
                            setPopularTopLabelBackground(
                                itemHolder.topStatusLayout,
                                data.borderColor ?: "#E1E4E6"
                            )
                        }
                        1 -> {
                            itemHolder.topStatusIv.visibility = View.GONE
                            itemHolder.topStatusTv.text = resource.getText(R.string.xpsf)
                            setPopularTopLabelBackground(
                                itemHolder.topStatusLayout,
                                data.borderColor ?: "#E1E4E6"
                            )
                        }
                        5 -> {
                            itemHolder.topStatusIv.visibility = View.GONE
                        }
                    }
                    // The card background and the bottom fade both take borderColor or the same
                    // fallback. The fade passes it through getSpecificPercentColor, so it has to
                    // be a six-digit RGB value, with or without '#'.
                    setPopularBackground(itemHolder.bgView, data.borderColor ?: "#E1E4E6")
                    setPopularBottomShadow(itemHolder.bottomShadowBg, data.borderColor ?: "#E1E4E6")
                    Glide.with(itemHolder.coverImageView)
                        .load(data.cover)
                        .into(itemHolder.coverImageView)
                }
            }
            // The elderly card shows fixed text, colors and image from resources instead of item
            // fields, and it hides the top badge. Only the tag comes from the item, so a click
            // still reports that item.
            TYPE_AREA_ELDERLY -> {
                val itemHolder = holder as SportItemPopularViewHolder
                itemHolder.itemView.tag = getData(position)
                itemHolder.nameTv.text = resource.getText(R.string.elderly_sport_healthy)
                itemHolder.descTv.text = resource.getText(R.string.elderly_sport_healthy_desc)
                itemHolder.topStatusLayout.visibility = View.GONE
                setPopularBackground(itemHolder.bgView, "#BD935C")
                setPopularBottomShadow(itemHolder.bottomShadowBg, "#BD935C")
                itemHolder.coverImageView.setImageResource(R.mipmap.bg_hlys)
            }
            // The children area card takes only the item's name from the data; its layout supplies
            // the rest.
            TYPE_AREA_CHILDREN -> {
                val itemHolder = holder as SportItemAreaViewHolder
                val data = getData(position)
                if (data != null) {
                    itemHolder.nameTv.text = data.name
                    itemHolder.itemView.tag = data
                }
            }
            // The trailing row's content comes entirely from its layout, so there is nothing to
            // bind.
            TYPE_MORE_GAME_DEVELOPING -> {

            }
        }
    }

    /**
     * Gives a label chip its own rectangle drawable with 10 dp corners filled with bgColor, and
     * sets the chip's text color.
     */
    private fun setLabelTextView(tv: TextView, textColor: Int, bgColor: Int) {
        val target = GradientDrawable()
        target.shape = GradientDrawable.RECTANGLE
        target.cornerRadius = dpToPx(context, 10f)
        target.setColor(bgColor)
        tv.background = target
        tv.setTextColor(textColor)
    }

    /**
     * Fills the card background with the color parsed from s, in a rectangle with 12 dp corners;
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    private fun setPopularBackground(view: View, s: String) {
        val target = GradientDrawable()
        target.shape = GradientDrawable.RECTANGLE
        target.cornerRadius = dpToPx(context, 12f)
        target.setColor(Color.parseColor(s))
        view.background = target
    }

    /**
     * Draws a top-to-bottom gradient through three color stops in the same RGB: transparent at the
     * top, then fully opaque from the middle down. With s "#BD935C" the stops are #00BD935C,
     * #FFBD935C and #FFBD935C.
     */
    private fun setPopularBottomShadow(view: View, s: String) {
        val bg = GradientDrawable()
        bg.shape = GradientDrawable.RECTANGLE
        bg.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        bg.cornerRadius = dpToPx(context, 12f)
        bg.colors = intArrayOf(
            getSpecificPercentColor(s, "00"),
            getSpecificPercentColor(s, "FF"),
            getSpecificPercentColor(s, "FF")
        )
        view.background = bg
    }

    /**
     * cornerRadii takes x and y radii for the top-left, top-right, bottom-right and bottom-left
     * corners, in that order, so only the top-right and bottom-left corners of the badge are
     * rounded.
     */
    private fun setPopularTopLabelBackground(view: View, s: String) {
        val radius = dpToPx(context, 12f)
        val target = GradientDrawable()
        target.shape = GradientDrawable.RECTANGLE
        target.setColor(Color.parseColor(s))
        target.cornerRadii = floatArrayOf(0f, 0f, radius, radius, 0f, 0f, radius, radius)
        view.background = target
    }

    /**
     * Shared click handler of the item rows. A tag that is null or is not a SportItemData, as
     * after a bind that found no item, produces no callback.
     */
    override fun onClick(v: View?) {
        val data = (v?.tag as? SportItemData)
        if (data != null) {
            sportItemClickCallback?.invoke(data)
        }
    }

    /**
     * Holds the banner row's pager, its external indicator and the no-data layout, all of which
     * both bind paths toggle.
     */
    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewPager: BannerViewPager<BannerImgData> = itemView.findViewById(R.id.banner)
        val indicatorView: IndicatorView = itemView.findViewById(R.id.indicator_view)
        val noDataLayout: View = itemView.findViewById(R.id.layout_main_no_items)
    }

    class SportItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTv: TextView = itemView.findViewById(R.id.tv_sport_name)
        val descTv: TextView = itemView.findViewById(R.id.tv_sport_desc)
        val labelLayout: FlexboxLayout = itemView.findViewById(R.id.fbl_labels)
        val coverImageView: ShapeableImageView = itemView.findViewById(R.id.iv_bg)
        val iconImageView: ImageView = itemView.findViewById(R.id.iv_image_icon)

        //暂无
        val waitView: View = itemView.findViewById(R.id.ll_sport_status)
    }

    class SportItemPopularViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTv: TextView = itemView.findViewById(R.id.tv_sport_name)
        val descTv: TextView = itemView.findViewById(R.id.tv_sport_desc)
        val labelLayout: FlexboxLayout = itemView.findViewById(R.id.fbl_labels)
        val coverImageView: ShapeableImageView = itemView.findViewById(R.id.iv_bg)
        val bgView: View = itemView.findViewById(R.id.layout_bg)
        val bottomShadowBg: View = itemView.findViewById(R.id.view_bottom_bg)

        //热门中，新品上市，推荐运动
        val topStatusLayout: View = itemView.findViewById(R.id.ll_sport_status)
        val topStatusTv: TextView = itemView.findViewById(R.id.tv_sport_status)
        val topStatusIv: View = itemView.findViewById(R.id.iv_sport_status)

    }

    /**
     * Holder for the children area card; only its name view is bound.
     */
    class SportItemAreaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTv: TextView = itemView.findViewById(R.id.tv_sport_name)
    }

    /**
     * Holder for the trailing placeholder row; it looks up no views because nothing is bound to
     * it.
     */
    class DevelopingItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
