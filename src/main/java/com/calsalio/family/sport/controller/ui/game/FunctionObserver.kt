/*
 * Adapts a one-argument function into a lifecycle Observer and passes each changed value to it.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?,Unit>): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hashCode follow the wrapped function, so two wrappers around one function count
     * as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return function == other.functionDelegate
        return false
    }

    override fun hashCode(): Int = function.hashCode()
}
