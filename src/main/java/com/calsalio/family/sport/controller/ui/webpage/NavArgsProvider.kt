package com.calsalio.family.sport.controller.ui.webpage

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments, failing when none are set.
 */
class NavArgsProvider(
    /**
     * The Fragment whose arguments are requested.
     */
    private val fragment: Fragment
) : () -> Bundle {
    /**
     * Arguments are read on each call, so arguments set after construction are seen.
     */
    override fun invoke() = fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments"
    )
}
