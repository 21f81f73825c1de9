/*
 * Builds one scrolling activity page from mixed row types held in a single list of ActivityItem
 * values. Setter methods add, replace or remove the rows of a section, usually re-sort the list
 * with sortHomeItemsSimple into a fixed section order, and then notify RecyclerView.
 * getItemViewType maps each row to a view type code, onCreateViewHolder inflates the matching
 * holder and passes down the constructor's click callbacks, and onBindViewHolder casts the holder
 * back and fills it from the row. Every method reads the same items list, so view type codes and
 * holder classes must stay paired.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.ActivityPageData
import com.calsalio.family.sport.controller.data.ArticleData

/**
 * Callbacks default to doing nothing, except bannerClickCallback, which is nullable and mutable;
 * the banner holder reads it on each click, so a value assigned after holders exist still takes
 * effect.
 */
class ActivityMultiAdapter(
    private val lifecycle: Lifecycle,
    val onAllHistoryActivity: () -> Unit = {},
    val onGoArticleDetail: (ArticleData.DataDTO.ListDTO) -> Unit = {},
    var bannerClickCallback: ((ActivityPageData.DataDTO.BannerListDTO) -> Unit)? = null,
    val onGoEventDetail: (ActivityPageData.DataDTO.ActivityListDTO) -> Unit = {},
    val onRegister: (ActivityPageData.DataDTO.ActivityListDTO, Int) -> Unit = { _, _ -> },
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // View type codes only need to be distinct, because the display order comes from
    // sortHomeItemsSimple, not from these numbers.
    companion object {
        private const val TYPE_HOT_NEWS: Int = 3
        private const val TYPE_BANNER: Int = 2
        private const val TYPE_HOT_EVENT: Int = 1
        private const val TYPE_NOT_MORE_TIP: Int = 6
        private const val TYPE_NEWS_TITLE: Int = 4
        private const val TYPE_TITLE_IMG: Int = 0
        private const val TYPE_EVENT_TITLE: Int = 5
    }

    // Starts with one TitleImg row so the header shows before any setter runs.
    private var items = mutableListOf<ActivityItem>(ActivityItem.TitleImg(""))

    override fun getItemCount(): Int = items.size

    // Each ActivityItem subtype gets its own code, so TitleImg and NewsTitle rows inflate
    // different layouts even though both use TitleImgViewHolder.
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ActivityItem.EventTitle -> TYPE_EVENT_TITLE
        is ActivityItem.Banner -> TYPE_BANNER
        is ActivityItem.HotEvent -> TYPE_HOT_EVENT
        is ActivityItem.HotNews -> TYPE_HOT_NEWS
        is ActivityItem.NewsTitle -> TYPE_NEWS_TITLE
        is ActivityItem.NotMoreTip -> TYPE_NOT_MORE_TIP
        is ActivityItem.TitleImg -> TYPE_TITLE_IMG
    }

    override fun onCreateViewHolder(
        parent: android.view.ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TITLE_IMG -> {
                TitleImgViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_activity_title_img, parent, false)
                )
            }

            TYPE_HOT_EVENT -> {
                HotEventViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_hot_event_detailed, parent, false),
                    context = parent.context,
                    onEventClick = { onGoEventDetail(it) },
                    onRegisterClick = { eventEntity, position -> onRegister(eventEntity, position) }
                )
            }
            TYPE_BANNER -> {
                ActivityBannerViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_banner_frontpage, parent, false),
                    lifecycle = lifecycle,
                    bannerClickCallback = {
                        bannerClickCallback?.invoke(it)
                    }
                )
            }
            TYPE_HOT_NEWS -> {
                HotNewsViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_hot_news_detailed, parent, false),
                    onGoArticleDetail = onGoArticleDetail
                )
            }
            TYPE_NEWS_TITLE -> {
                TitleImgViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_activity_hot_news_title, parent, false)
                )
            }
            TYPE_EVENT_TITLE -> {
                ActivityHotEventTitleViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_activity_hot_event_title, parent, false),
                    onAllHistoryActivity = onAllHistoryActivity
                )
            }
            else -> {
                // Reached for TYPE_NOT_MORE_TIP and for any other code not listed above.
                ActivityNotMoreTipHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.layout_main_developing_item, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts hold only while getItemViewType and onCreateViewHolder agree on every type;
        // otherwise a ClassCastException is thrown here.
        when (val item = items[position]) {
            is ActivityItem.Banner -> (holder as ActivityBannerViewHolder).bind(item.item)
            is ActivityItem.HotEvent -> (holder as HotEventViewHolder).bind(item.item)
            is ActivityItem.HotNews -> (holder as HotNewsViewHolder).bind(item.item)
            is ActivityItem.NotMoreTip -> (holder as ActivityNotMoreTipHolder).bind("没有更多内容了")
            is ActivityItem.EventTitle -> (holder as ActivityHotEventTitleViewHolder).bind()
            is ActivityItem.TitleImg,
            is ActivityItem.NewsTitle -> (holder as TitleImgViewHolder).bind()
        }
    }

    // Empty data removes the banner row if there is one; non-empty data replaces the row in place
    // or appends it and re-sorts. For example, with TitleImg, EventTitle, two HotEvent and
    // NewsTitle rows, the new Banner sorts to index 4 and notifyItemInserted(4) is sent.
    fun setBanner(data: List<ActivityPageData.DataDTO.BannerListDTO>) {
        val isEmpty = data.isEmpty()
        if (isEmpty.not()) {
            val index = items.indexOfFirst { it is ActivityItem.Banner }
            if (index != -1) {
                items[index] = ActivityItem.Banner(data)
                notifyItemChanged(index)
            } else {
                items.add(ActivityItem.Banner(data))
                items = sortHomeItemsSimple(items).toMutableList()
                val change = items.indexOfFirst { it is ActivityItem.Banner }
                notifyItemInserted(change)
            }
        } else {
            val index = items.indexOfFirst { it is ActivityItem.Banner }
            if (index != -1) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    fun setTitleImg() {
        items.add(ActivityItem.TitleImg(""))
    }

    // Drops earlier HotEvent and EventTitle rows first, so repeated calls do not pile them up; the
    // EventTitle row is added even when data is empty.
    fun setHotEvent(data: List<ActivityPageData.DataDTO.ActivityListDTO>) {
        val itemsList = items.filter {
            it !is ActivityItem.HotEvent && it !is ActivityItem.EventTitle
        }
        items = itemsList.toMutableList()
        if (data.isNotEmpty()) {
            val hotEventItems = data.map { ActivityItem.HotEvent(it) }
            items.addAll(hotEventItems)
        }
        items.add(ActivityItem.EventTitle(""))
        items = sortHomeItemsSimple(items).toMutableList()
        notifyDataSetChanged()
    }

    // Adds a NewsTitle header on every call along with the rows, while addHotNews appends rows
    // without one.
    @SuppressLint("NotifyDataSetChanged")
    fun setHotNews(data: List<ArticleData.DataDTO.ListDTO>) {
        val hotNewsList = data.map { ActivityItem.HotNews(it) }
        items.add(ActivityItem.NewsTitle(""))
        items.addAll(hotNewsList)
        sortHomeItemsSimple(items)
        notifyDataSetChanged()
    }

    // Appends rows after the existing news without adding another NewsTitle header.
    fun addHotNews(data: List<ArticleData.DataDTO.ListDTO>) {
        val hotNewsList = data.map { ActivityItem.HotNews(it) }
        items.addAll(hotNewsList)
        sortHomeItemsSimple(items)
        notifyDataSetChanged()
    }

    // Removes every row, the TitleImg header included, so setters must rebuild the page
    // afterwards.
    fun itemClear() {
        items.clear()
        notifyDataSetChanged()
    }

    // Appends the tip row, whose rank of 6 keeps it last whenever the list is sorted.
    fun setNotMoreTip() {
        items.add(ActivityItem.NotMoreTip(""))
        notifyDataSetChanged()
    }

    // Orders items by section; types missing from the order map go last.
    fun sortHomeItemsSimple(items: List<ActivityItem>): List<ActivityItem> {
        // Keys are runtime classes, so each row is ranked by its concrete ActivityItem subtype.
        val order = mapOf(
            ActivityItem.TitleImg::class to 0,
            ActivityItem.EventTitle::class to 1,
            ActivityItem.HotEvent::class to 2,
            ActivityItem.Banner::class to 3,
            ActivityItem.NewsTitle::class to 4,
            ActivityItem.HotNews::class to 5,
            ActivityItem.NotMoreTip::class to 6
        )
        // sortedBy is stable and returns a new list, so rows of equal rank keep their relative
        // order; HotNews rows, for example, stay in the order they were added.
        return items.sortedBy { item ->
            order[item::class] ?: Int.MAX_VALUE
        }
    }
}
