/*
 * Holds one message record that Gson fills from JSON through the SerializedName keys, and lets it
 * be passed in a Parcel. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order. Any added, removed or reordered
 * field must therefore be changed in both places together. The two nullable Ints are each written
 * as a presence flag followed by the value.
 */
package com.calsalio.family.sport.controller.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MessageData(
    @SerializedName(value = "msgId")
    var msgId:String,
    @SerializedName(value = "title")
    var title:String,
    @SerializedName(value = "summary")
    var summary:String,
    @SerializedName(value = "status")
    var status:Int,
    @SerializedName(value = "msgType")
    var msgType:Int,
    @SerializedName(value = "senderUrl")
    var senderUrl:String,
    @SerializedName(value = "pushTime")
    var pushTime:String,
    @SerializedName(value = "description")
    var description:String,
    @SerializedName(value = "sender")
    var sender:String,
    @SerializedName(value = "receiver")
    var receiver:String,
    @SerializedName(value = "nickname")
    var nickname:String,
    @SerializedName(value = "pictureUrl")
    var pictureUrl:String,
    @SerializedName(value = "readed")
    var readed:Int,
    @SerializedName(value = "reId")
    var reId:Int,
    @SerializedName(value = "medalUrl")
    var medalUrl:String,
    @SerializedName(value = "likeTopicType")
    var likeTopicType:Int?,
    @SerializedName(value = "level")
    var level:Int? = 1
):Parcelable{
    /**
     * The order of these writes is the Parcel format, and createFromParcel depends on it position
     * by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(msgId)
        writeString(title)
        writeString(summary)
        writeInt(status)
        writeInt(msgType)
        writeString(senderUrl)
        writeString(pushTime)
        writeString(description)
        writeString(sender)
        writeString(receiver)
        writeString(nickname)
        writeString(pictureUrl)
        writeInt(readed)
        writeInt(reId)
        writeString(medalUrl)
        // A null is written as a single 0, and a value as 1 followed by the value; for example,
        // likeTopicType 3 becomes 1, 3.
        if (likeTopicType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(likeTopicType!!)
        }
        // level uses the same flag scheme, so a null level is read back as null rather than the
        // default 1.
        if (level == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(level!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MessageData> {
        override fun createFromParcel(parcel: Parcel): MessageData {
            with(parcel) {
                // Arguments are read in exactly the write order. Each trailing conditional reads
                // the flag first, then reads the value only when the flag is nonzero.
                val messageData = MessageData(
                    readString()!! ,
                   readString()!!,
                   readString()!!,
                    readInt(),
                    readInt(),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readInt(),
                    readString()!!,
                    if(!(readInt() == 0)){readInt()} else{null},
                    if(!(readInt() == 0)){readInt()} else{null}
                )
                return messageData
            }
        }

        override fun newArray(size: Int): Array<MessageData?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        /**
         * JvmField exposes CREATOR as a static field, which is the name Android's Parcelable
         * mechanism looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MessageData> = Creator()
    }
}
