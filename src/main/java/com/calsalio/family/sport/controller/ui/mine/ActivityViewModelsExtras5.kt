/*
 * Yields the producer's creation extras, or the host activity's default extras when there is no
 * producer.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelsExtras5(
	private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment
) : () -> CreationExtras by {
	/**
	 * This is evaluated on each invocation, and requireActivity throws if the fragment is detached
	 * at that time.
	 */
	extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
