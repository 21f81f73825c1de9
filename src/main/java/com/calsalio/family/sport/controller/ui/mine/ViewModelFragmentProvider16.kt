/*
 * Returns the receiver fragment unchanged, letting it serve as its own supplier.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.fragment.app.Fragment

val ViewModelFragmentProvider16:Fragment.()->Fragment={
                    this
                }
