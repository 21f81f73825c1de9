/*
 * Wraps a Kotlin function as a lifecycle Observer that forwards each value to it, null included.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter<T>(private val function: Function1<T?, Unit>) : Observer<T?>, FunctionAdapter {
    override fun onChanged(it: T?) = function(it)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equality follows the wrapped function, so two separate wrappers of one lambda compare equal,
     * and hashCode follows the same delegate.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter) false
        else getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
