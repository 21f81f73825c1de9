/*
 * Carries one video's details (ids, media URLs, training figures, author and like counts) and
 * moves them through an Android Parcel so they can pass between components. writeToParcel writes
 * the constructor fields in a fixed order, and the nested Creator reads them back in that same
 * order. The platform reaches the Creator through the static CREATOR field. trainIntro and
 * borderColor are not written, so a copy rebuilt from a Parcel has them null.
 */
package com.calsalio.family.sport.controller.data

import android.os.Parcel
import android.os.Parcelable

/**
 * des 视频信息
 */
data class VideoItemData(var showTypeTitle: Boolean = false
                         , var typeTitle: String = ""
                         , var id: String = ""
                         , var name: String = ""
                         , var cover: String = ""
                         , var description: String = ""
                         , var duration: Int = 0
                         , var phoneUrl: String = ""
                         , var hostUrl: String = ""
                         , var difficulty: Int = 0
                         , var calorie: Int = 0
                         , var renderUrl: String? = ""
                         , var intensity: Int = 0
                         , var type: Int = 0
                         , var userId: Int = 0
                         , var nickname: String = ""
                         , var avatar: String = ""
                         , var like: Int = 0
                         , var liked: Boolean = false
                         , var commentNum: Int = 0
                         , var gymArea: String = ""
                         , var shadow: Int = 0
                         , var shieldStatus: Int = 0
                         , var packageName: String = ""
                         , var typeTarget: Int = 0
) : Parcelable {
    /** Training instructions shown on the content rows of an app detail (not parcelled). */
    var trainIntro: String? = null

    /** Border colour of a content card in the waterfall layout, e.g. "#FFFFFF" (not parcelled). */
    var borderColor: String? = null


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }



    /**
     * This order is the contract with createFromParcel. Adding, removing or reordering a field
     * means changing both together, or every later value lands in the wrong slot. Booleans are
     * written as ints, 1 for true and 0 for false.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt((if (showTypeTitle) 1 else 0))
        writeString(typeTitle)
        writeString(id)
        writeString(name)
        writeString(cover)
        writeString(description)
        writeInt(duration)
        writeString(phoneUrl)
        writeString(hostUrl)
        writeInt(difficulty)
        writeInt(calorie)
        writeString(renderUrl)
        writeInt(intensity)
        writeInt(type)
        writeInt(userId)
        writeString(nickname)
        writeString(avatar)
        writeInt(like)
        writeInt((if (liked) 1 else 0))
        writeInt(commentNum)
        writeString(gymArea)
        writeInt(shadow)
        writeInt(shieldStatus)
        writeString(packageName)
        writeInt(typeTarget)
    }

    class Creator : Parcelable.Creator<VideoItemData> {
        /**
         * Reads values in the write order, and any nonzero int becomes true. Every string except
         * renderUrl is asserted non-null with !!, so a null read at one of those positions throws
         * instead of building an object.
         */
        override fun createFromParcel(parcel: Parcel): VideoItemData = VideoItemData(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
        )

        /**
         * Gives the platform a null-filled array of the requested size, for parcelling arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<VideoItemData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoItemData> = Creator()
    }

}
