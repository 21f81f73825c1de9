/*
 * Creates a new, empty Boolean MutableLiveData each time it is invoked.
 */
package com.calsalio.family.sport.controller.ui.control

import androidx.lifecycle.MutableLiveData

internal object QuitGameResultLiveDataFactory : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()

}
