/*
 * Gson fills this from the JSON keys "list" and "pager"; the device list stays null when absent.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

data class GetBindData(

    @SerializedName("list")
    var list: List<DeviceItem>? = null,

    @SerializedName("pager")
    var pager: PagerData
)
