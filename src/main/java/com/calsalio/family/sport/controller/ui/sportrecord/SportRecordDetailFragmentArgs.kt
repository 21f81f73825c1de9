/*
 * Carries the record detail screen's two arguments: a record id and a flag for whether the screen
 * was opened from the sport page. toBundle writes them into a Bundle under the keys "recordId" and
 * "isFromSportPage", and fromBundle reads them back under the same keys. If a key is absent,
 * fromBundle uses the same defaults as the constructor.
 */
package com.calsalio.family.sport.controller.ui.sportrecord

import android.os.Bundle
import androidx.navigation.NavArgs

data class SportRecordDetailFragmentArgs(
    val recordId: String = "", val isFromSportPage: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("recordId", this.recordId)
        result.putBoolean("isFromSportPage", this.isFromSportPage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SportRecordDetailFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal its contents with this
            // app's classes.
            bundle.classLoader = SportRecordDetailFragmentArgs::class.java.classLoader
            return SportRecordDetailFragmentArgs(
                if (bundle.containsKey("recordId")) {
                    val recordId: String? = bundle.getString("recordId")
                    if (recordId == null) {
                        throw IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.")
                    } else {
                        recordId
                    }
                } else {
                    ""
                },
                if (bundle.containsKey("isFromSportPage")) bundle.getBoolean("isFromSportPage") else false
            )
        }
    }
}
