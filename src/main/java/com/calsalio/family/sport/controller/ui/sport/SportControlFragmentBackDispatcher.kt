package com.calsalio.family.sport.controller.ui.sport

import androidx.activity.OnBackPressedCallback

/**
 * Enabled at construction, so once registered it blocks system back navigation.
 */
class SportControlFragmentBackDispatcher : OnBackPressedCallback(true) {
    // Consumes the back press without doing anything.
    override fun handleOnBackPressed() {
    }
}
