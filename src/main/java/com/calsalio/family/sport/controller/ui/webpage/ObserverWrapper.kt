/*
 * Adapts a plain (Any) -> Unit function to a LiveData Observer, forwarding each value, with
 * equality and hashing taken from the function.
 */
package com.calsalio.family.sport.controller.ui.webpage

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(private val function: ((Any) -> Unit)) : Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Two wrappers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Compares by delegate, so two wrappers around one function are equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any) {
        function.invoke(value)
    }
}
