/*
 * Supplies the fragment's arguments bundle on demand, throwing IllegalStateException when the
 * fragment has none set.
 */
package com.calsalio.family.sport.controller.ui.sportrecord

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsBundleProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke() = fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments"
    )
}
