/*
 * Carries one identification result (target, ids, member profile, body measures, an avatar
 * rectangle and a PosCenter) that Gson fills from the SerializedName keys and that can be passed
 * through an Android Parcel. writeToParcel writes the fields in declaration order, and
 * createFromParcel reads them back in that same order, so the two must change together. Each
 * nullable number, the list and posCenter is preceded by an Int flag: 0 for null, or 1 followed by
 * the value.
 */
package com.calsalio.family.sport.controller.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IdentifyResult(
    @SerializedName("picTarget")
    var picTarget: String? = null,
    @SerializedName("featureId")
    var featureId: String? = null,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("memberNickname")
    var memberNickname: String? = null,
    @SerializedName("memberAvatar")
    var memberAvatar: String? = null,
    @SerializedName("height")
    var height: Double? = null,
    @SerializedName("weight")
    var weight: Double? = null,
    @SerializedName("sex")
    var sex: Int? = null,
    @SerializedName("age")
    var age: Double? = null,
    @SerializedName("featureAdjustUrl")
    var featureAdjustUrl: String? = null,
    @SerializedName("avatarRect")
    var avatarRect: List<Double?>? = null,
    @SerializedName("posCenter")
    var posCenter: PosCenter? = null,
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IdentifyResult> = Creator()
    }

    class Creator : Parcelable.Creator<IdentifyResult> {
        override fun createFromParcel(parcel: Parcel): IdentifyResult {
            // Arguments go to the constructor by position, so each read must match both the
            // parameter order and the write order; for example, a height of 172.5 arrives as flag
            // 1 then 172.5, and a null height as flag 0 alone.
            return IdentifyResult(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readDouble(),
                if (parcel.readInt()==0) null  else parcel.readDouble(),
                if (parcel.readInt()==0) null  else parcel.readInt(),
                if (parcel.readInt()==0) null  else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt()==0) null  else {
                    // size followed by a presence flag and value per element
                    val size = parcel.readInt()
                    val list = ArrayList<Double?>(size)
                    repeat(size) {
                        // A null element leaves only its 0 flag, so no double is read for it.
                        list.add(if (parcel.readInt()==0) null else parcel.readDouble())
                    }
                    list
                },
                if (parcel.readInt()==0) null  else PosCenter.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an all-null array of the requested size, as the Parcelable contract expects.
         */
        override fun newArray(size: Int): Array<IdentifyResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(picTarget)
        parcel.writeString(featureId)
        parcel.writeString(userId)
        parcel.writeString(memberNickname)
        parcel.writeString(memberAvatar)
        if (height==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(height!!)
        }
        if (weight==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(weight!!)
        }
        if (sex==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(sex!!)
        }
        if (age==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(age!!)
        }
        parcel.writeString(featureAdjustUrl)
        // Copying to a local lets the smart cast hold on the var; a list [0.1, null] is written as
        // 1, 2, 1, 0.1, 0.
        val rect = avatarRect
        if (rect==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(rect.size)
            for (value in rect) {
                if (value==null){
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                parcel.writeDouble(value)
            }
        }

        if (posCenter==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // PosCenter writes its own fields right after the flag, where createFromParcel hands
            // the parcel to PosCenter.CREATOR.
            posCenter!!.writeToParcel(parcel,flags)
        }

    }

    /**
     * Zero signals no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0;
    }
}
