/*
 * Lets a Kotlin function act as a LiveData Observer, passing each onChanged value straight to it,
 * null included.
 */
package com.calsalio.family.sport.controller.maintenance.device

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DeviceManagerFragmentObserverAdapter : Observer<Any?>,
    FunctionAdapter {
    private val function: Function1<Any?, Unit>

    constructor(function: Function1<Any?, Unit>) {
        this.function = function
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters count as equal when their wrapped functions are equal, so collections of
     * observers treat them as one, and hashCode follows the same function to keep equals and
     * hashCode consistent.
     */
    override fun equals(other: Any?) = other is Observer<*>
            && other is FunctionAdapter
            && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) = function.invoke(value)
}
