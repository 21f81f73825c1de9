/*
 * Pairs paging details with a list of items of any type T.
 */
package com.calsalio.family.sport.controller.data

import java.util.ArrayList

data class PageGenericsData<T>(
     var pager: PagerData =  PagerData(),/*页的信息*/
     var list: ArrayList<T> = arrayListOf()/*数据列表*/
)
