/*
 * Returns the host activity's view model store, so view models kept there live in the activity's
 * scope.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

val ActivityViewModelStoreProvider:Fragment.()->ViewModelStore={
    this.requireActivity().viewModelStore
}
