/*
 * Holds an optional x and y coordinate that Gson can read from JSON and that Android can pass in a
 * Parcel. writeToParcel and CREATOR must agree on the layout: an int presence flag for each value,
 * then a double only when that value is present, with x before y.
 */
package com.calsalio.family.sport.controller.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PosCenter(
    @SerializedName("x") var x: Double? = null,
    @SerializedName("y") var y: Double? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
        if (x == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(x!!)
        }
        if (y == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(y!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PosCenter> {
        /**
         * A nonzero flag means a double follows. Reading x before y mirrors writeToParcel, and any
         * other order would misalign the values.
         */
        override fun createFromParcel(parcel: Parcel) =
            PosCenter(
                x = parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                y = parcel.readInt().let { if (it == 0) null else parcel.readDouble() }
            )

        override fun newArray(size: Int) = arrayOfNulls<PosCenter>(size)
    }
}
