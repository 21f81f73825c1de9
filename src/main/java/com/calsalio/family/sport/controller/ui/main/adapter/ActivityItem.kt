/*
 * Sealed set of row kinds for the activity page list, each wrapping what one row shows: banner
 * entries, a title string, a hot event, a news article or an end-of-list tip. Because the class is
 * sealed, a when over it can cover every kind.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import com.calsalio.family.sport.controller.data.ActivityPageData
import com.calsalio.family.sport.controller.data.ArticleData

sealed class ActivityItem {
    data class Banner(val item: List<ActivityPageData.DataDTO.BannerListDTO>) : ActivityItem()
    data class TitleImg(val item: String) : ActivityItem()
    data class EventTitle(val item: String) : ActivityItem()
    data class HotEvent(val item: ActivityPageData.DataDTO.ActivityListDTO) : ActivityItem()
    data class NewsTitle(val item: String) : ActivityItem()
    data class HotNews(val item: ArticleData.DataDTO.ListDTO) : ActivityItem()
    data class NotMoreTip(val data: String) : ActivityItem()
}
