/*
 * Returns the host activity's default view model factory; requireActivity throws while the
 * fragment is unattached.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

val ActivityViewModelFactoryProvider:Fragment.()->ViewModelProvider.Factory={
        this.requireActivity().defaultViewModelProviderFactory
    }
