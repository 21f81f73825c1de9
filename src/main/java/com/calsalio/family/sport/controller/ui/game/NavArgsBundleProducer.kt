/*
 * Supplies the fragment's arguments bundle, throwing IllegalStateException naming the fragment
 * when no arguments were set instead of returning null.
 */
package com.calsalio.family.sport.controller.ui.game

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProducer(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        return result ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
