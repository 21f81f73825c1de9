/*
 * Holds paging state that Gson maps from JSON keys named exactly like the fields.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson uses it, and
 * any key absent from the JSON keeps its default value.
 */
data class PagerData(
    @SerializedName("currPageRows") var currPageRows: Int = 20,/*当前页需要查询的行数*/
    @SerializedName("defaultPageRows") var defaultPageRows: Int = 20,/*分页中的默认行数*/
    @SerializedName("hasNextPage") var hasNextPage: Boolean = false,/*是否有下页*/
    @SerializedName("hasPrevPage") var hasPrevPage: Boolean = false,/*是否有上页*/
    @SerializedName("pageEndRow") var pageEndRow: Int = 1,/*结束行数*/
    @SerializedName("pageIndex") var pageIndex: Int = 1,/*当前页号*/
    @SerializedName("pageRows") var pageRows: Int = 10,/*每页的行数*/
    @SerializedName("pageStartRow") var pageStartRow: Int = 1,/*开始行数*/
    @SerializedName("paged") var paged: Boolean = false,/*是否已经分页*/
    @SerializedName("totalPages") var totalPages: Int = 10,/*总页数*/
    @SerializedName("totalRows") var totalRows: Int = 10 /*总行数*/
)
