/*
 * Hands back the fragment's argument bundle for reading navigation arguments, throwing
 * IllegalStateException when there is none.
 */
package com.calsalio.family.sport.controller.ui.personalcenter

import android.os.Bundle
import androidx.fragment.app.Fragment

class PersonalCenterNavArgs1(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
