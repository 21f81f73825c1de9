/*
 * Holds one device record whose properties Gson fills from JSON under the keys given in each
 * SerializedName, and lets that record be passed between Android components as a Parcelable.
 * writeToParcel writes all 23 properties as ints or strings in declaration order, and the CREATOR
 * reads them back in that same order into the constructor. Adding, removing or reordering a
 * property means changing the constructor, the writes and the reads together.
 */
package com.calsalio.family.sport.controller.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * As a data class with every property a var, equals, hashCode and copy cover all 23 constructor
 * properties, and any holder can change them in place.
 */
data class DeviceItem(
    @SerializedName("authType")
    var authType: Int,
    @SerializedName("authUserId")
    var authUserId: String,
    @SerializedName("bindTime")
    var bindTime: String,
    @SerializedName("bindType")
    var bindType: Int,
    @SerializedName("devId")
    var devId: String,
    @SerializedName("deviceCode")
    var deviceCode: String,
    @SerializedName("deviceId")
    var deviceId: String,
    @SerializedName("deviceName")
    var deviceName: String,
    @SerializedName("houseId")
    var houseId: Int,
    @SerializedName("macAddress")
    var macAddress: String,
    @SerializedName("moduleId")
    var moduleId: Int,
    @SerializedName("moduleType")
    var moduleType: Int,
    @SerializedName("onlineStatus")
    var onlineStatus: Int,
    @SerializedName("physicalAddr")
    var physicalAddr: String,
    @SerializedName("productCode")
    var productCode: String,
    @SerializedName("productFlag")
    var productFlag: Int,
    @SerializedName("productIcon")
    var productIcon: String,
    @SerializedName("productId")
    var productId: Int,
    @SerializedName("roomName")
    var roomName: String,
    @SerializedName("share")
    var share: Int,
    @SerializedName("userKey")
    var userKey: String,
    @SerializedName("deviceTypeId")
    var deviceTypeId: Int,

    @SerializedName("deviceSubtypeId")
    var deviceSubtypeId: Int,
) : Parcelable{
    /**
     * Returns 0 because no property is a file descriptor, so the parcel carries no special
     * objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is not used; the fixed order of these writes is the format that
     * createFromParcel relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(authType)
        parcel.writeString(authUserId)
        parcel.writeString(bindTime)
        parcel.writeInt(bindType)
        parcel.writeString(devId)
        parcel.writeString(deviceCode)
        parcel.writeString(deviceId)
        parcel.writeString(deviceName)
        parcel.writeInt(houseId)
        parcel.writeString(macAddress)
        parcel.writeInt(moduleId)
        parcel.writeInt(moduleType)
        parcel.writeInt(onlineStatus)
        parcel.writeString(physicalAddr)
        parcel.writeString(productCode)
        parcel.writeInt(productFlag)
        parcel.writeString(productIcon)
        parcel.writeInt(productId)
        parcel.writeString(roomName)
        parcel.writeInt(share)
        parcel.writeString(userKey)
        parcel.writeInt(deviceTypeId)
        parcel.writeInt(deviceSubtypeId)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Android
     * parcel framework looks up when it rebuilds a DeviceItem.
     */
    companion object CREATOR :  Parcelable.Creator<DeviceItem> {
        override fun createFromParcel(parcel: Parcel): DeviceItem {
            // Each read takes the next value from the parcel, so the arguments line up with the
            // constructor only because they follow the write order exactly. Each !! throws a
            // NullPointerException if a null string comes back.
            return DeviceItem(
              parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
             )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill when
         * it reads a parcelled array of DeviceItem.
         */
        override fun newArray(size: Int): Array<DeviceItem?> {
            return arrayOfNulls(size)
        }

    }
}
