/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained through it are shared by that
 * activity's fragments.
 */
package com.calsalio.family.sport.controller.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * requireActivity throws if the fragment is detached.
     */
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
