/*
 * Callable that forwards each received value unchanged to the wrapped callback.
 */
package com.calsalio.family.sport.controller.ui.mine

class RxBusObserveCallback6(
	private val callBack: (Any) -> Unit
) : (Any) -> Unit by callBack
