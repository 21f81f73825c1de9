/*
 * Wraps a fragment in a function that always returns that same instance.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.fragment.app.Fragment

class FragmentProducer21(val fragment: Fragment): () -> Fragment{
    override fun invoke(): Fragment {
        return fragment
    }
}
