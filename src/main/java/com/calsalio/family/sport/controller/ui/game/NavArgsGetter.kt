/*
 * Returns the fragment's arguments Bundle, and throws IllegalStateException instead of returning
 * null when the fragment has no arguments.
 */
package com.calsalio.family.sport.controller.ui.game

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsGetter(val thisNavArgs: Fragment):Function0<Bundle> {
    override fun invoke(): Bundle {
        val args = thisNavArgs.arguments
        return args ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
    }
}
