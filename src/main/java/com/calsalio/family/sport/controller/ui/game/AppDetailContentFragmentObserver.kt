/*
 * Wraps a one-argument function as a LiveData Observer that passes each changed value to it.
 * Equality and hashing are based on the wrapped function.
 */
package com.calsalio.family.sport.controller.ui.game

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class AppDetailContentFragmentObserver(private val function: Function1<Any, Unit>) :
    Observer<Any>, FunctionAdapter {
    override fun onChanged(value: Any) {
        function.invoke(value)
    }

    // Equal only to other function-backed observers wrapping the same function
    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same function compare equal, so they can stand in for each other
        // wherever observers are compared.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * The hash comes from the same wrapped function that equals compares, so the two stay
     * consistent.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate() = function
}
