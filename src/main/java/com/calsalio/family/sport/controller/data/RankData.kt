/*
 * Holds one ranking entry that Gson can read from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order, because a Parcel carries no field names and a mismatch shifts every
 * later value.
 */
package com.calsalio.family.sport.controller.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName accepts either key when reading JSON, so "sort": 3 sets rank to 3, while
 * Gson writes the first name given.
 */
data class RankData(
    var userId: Int= 0,
    @SerializedName(value = "nickname", alternate = ["nickName"])
    var nickname: String= "",
    var avatar: String= "",
    var medalUrl: String= "",
    @SerializedName(value = "score", alternate = ["totalScore"])
    var score: Int= 0,
    var consume: Int= 0,
    @SerializedName(value = "rank", alternate = ["sort"])
    var rank: Int= 0,
    @SerializedName("level")
    var level: Int? =1,
    var hostUrl: String = "",
    var medalName: String = "",
    var self: Int = 0
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(medalUrl)
        parcel.writeInt(score)
        parcel.writeInt(consume)
        parcel.writeInt(rank)
        // nullable level: a 0 marks null, otherwise a 1 followed by the value
        val level = this.level
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        parcel.writeString(hostUrl)
        parcel.writeString(medalName)
        parcel.writeInt(self)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RankData> {
        override fun createFromParcel(parcel: Parcel): RankData {
            // Reads fields in the exact write order, including the 0-or-1 flag before level; the
            // !! calls throw if a string read back is null, which the non-null String fields do
            // not write.
            return RankData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RankData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable lookup
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RankData> = Creator()
    }
}
