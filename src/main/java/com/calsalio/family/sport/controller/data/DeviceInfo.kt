/*
 * Carries one bound device's record and makes it Parcelable so it can be passed between Android
 * components in a Parcel. writeToParcel writes all 23 fields in constructor order, and the nested
 * Creator reads them back in that same order, so the two must always change together. The CREATOR
 * companion field is what the framework uses to rebuild instances from a Parcel.
 */
package com.calsalio.family.sport.controller.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：设备信息
 */

data class DeviceInfo(var authType :Int,
                      var authUserId :String,

                      var bindTime :String,
                      var bindType :Int,

                      var devId :String,
                      var deviceCode :String,

                      var deviceId :String,
                      var deviceName :String,

                      var macAddress :String,
                      var moduleId :Int,

                      var moduleType :Int,
                      var onlineStatus :Int,

                      var physicalAddr :String,
                      var productCode :String,

                      var productFlag :Int,//产品标识
                      var productIcon :String,

                      var productId :Int,
                      var productName :String,

                      var share :Int,
                      var userKey : String,
                      var deviceTypeId :Int,
                      var deviceSubtypeId :Int,
                      var nodeCode:String
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes raw values only, with no field names or type tags. Adding, removing or reordering a
     * field here must be mirrored in createFromParcel, or every later read shifts onto the wrong
     * field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.authType)
        dest.writeString(this.authUserId)

        dest.writeString(this.bindTime)
        dest.writeInt(this.bindType)

        dest.writeString(this.devId)
        dest.writeString(this.deviceCode)

        dest.writeString(this.deviceId)
        dest.writeString(this.deviceName)

        dest.writeString(this.macAddress)
        dest.writeInt(this.moduleId)

        dest.writeInt(this.moduleType)
        dest.writeInt(this.onlineStatus)

        dest.writeString(this.physicalAddr)
        dest.writeString(this.productCode)

        dest.writeInt(this.productFlag)
        dest.writeString(this.productIcon)

        dest.writeInt(this.productId)
        dest.writeString(this.productName)

        dest.writeInt(this.share)
        dest.writeString(this.userKey)
        dest.writeInt(this.deviceTypeId)
        dest.writeInt(this.deviceSubtypeId)
        dest.writeString(this.nodeCode)
    }

    class Creator : Parcelable.Creator<DeviceInfo> {
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): DeviceInfo {
            // Each readString result is asserted non-null with !!, so a Parcel holding a null
            // String at that position throws NullPointerException. The sequence of readInt and
            // readString calls must match the Int and String positions of the constructor.
            return DeviceInfo(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!,
                    parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
                    parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readString()!!)
        }

        /**
         * Builds typed DeviceInfo arrays for the framework; every slot starts as null.
         */
        override fun newArray(size: Int): Array<DeviceInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceInfo> = Creator()
    }


}
