/*
 * Forwards every event it receives, unchanged, to the wrapped callback.
 */
package com.calsalio.family.sport.controller.ui.webpage

class RxBusCallback1(
    private val callBack: ((event: Any) -> Unit)
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        callBack.invoke(p1)
    }
}
