/*
 * Maps a recent-training response through Gson field names onto a wrapper that holds a list of
 * per-record Data entries. Equality looks only at the record list, compared in order through
 * Data's generated equals, so responses that differ only in code, traceId, env or time compare
 * equal.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

class RecentTrainData(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("data")
    var data: List<Data>? = null,
    @SerializedName("traceId")
    var traceId: String? = null,
    @SerializedName("env")
    var env: String? = null,
    @SerializedName("time")
    var time: Int? = null
) {

    override fun equals(other: Any?): Boolean {
        if (other !is RecentTrainData) return false

        // A null list and an empty list count as the same, so two responses with no records are
        // always equal.
        if ((data == null || data!!.isEmpty()) && (other.data == null || other.data!!.isEmpty())) {
            return true
        }
        // Sizes are compared with null read as zero, so past this check both lists are non-null
        // and the same length, which lets the loop use !!.
        if ((data?.size ?: 0) != (other.data?.size ?: 0)) {
            return false
        }
        for (i in data!!.indices) {
            if (data!![i] != other.data!![i]) {
                return false
            }
        }

        return true
    }

    override fun hashCode(): Int {
        // Seeds the hash with code, or -1 when it is null, then folds in each record: code 200
        // with one record of hash h gives 6200 + h.
        var result = (code ?: -1)
        if (data != null && data!!.isNotEmpty()) {
            data!!.forEach {
                result = 31 * result + it.hashCode()
            }
        }
        return result
    }

    data class Data(
        @SerializedName("recordId")
        var recordId: Int? = null,
        @SerializedName("userId")
        var userId: Int? = null,
        @SerializedName("userName")
        var userName: String? = null,
        @SerializedName("userAvatar")
        var userAvatar: String? = null,
        @SerializedName("videoId")
        var videoId: Int? = null,
        @SerializedName("videoName")
        var videoName: String? = null,
        @SerializedName("videoTypeId")
        var videoTypeId: Int? = null,
        @SerializedName("videoTypeName")
        var videoTypeName: String? = null,
        @SerializedName("cover")
        var cover: String? = null,
        @SerializedName("trainIntro")
        var trainIntro: String? = null,
        @SerializedName("createTime")
        var createTime: String? = null
    )
}
