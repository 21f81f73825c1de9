/*
 * Adapts a plain function to a LiveData Observer that passes each value to it, with equality and
 * hash code taken from the wrapped function, so two wrappers around one function count as the same
 * observer.
 */
package com.calsalio.family.sport.controller.ui.area

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PhysicalImproveFragmentObserverWrapper(private val function: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        val thisFunction = getFunctionDelegate()
        // Only another Observer that is also a FunctionAdapter can be equal, and only when its
        // delegate matches.
        return if (other is Observer<*> && other is FunctionAdapter) thisFunction == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
