/*
 * Returns the wrapped fragment itself, so it can serve as a view-model owner producer.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.fragment.app.Fragment

class FragmentSelf16(private val fragment: Fragment) : () -> Fragment by { fragment }
