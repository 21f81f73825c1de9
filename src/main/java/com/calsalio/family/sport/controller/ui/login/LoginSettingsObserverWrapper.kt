/*
 * Wraps a Kotlin function as a LiveData Observer, and onChanged forwards each value unchanged. Two
 * wrappers around one function compare equal and share a hash code.
 */
package com.calsalio.family.sport.controller.ui.login

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer, comparing by the wrapped function.
internal class LoginSettingsObserverWrapper(private val function: (value: Any?) -> Unit): Observer<Any?>,
    FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun equals(other: Any?): Boolean {
    // Equality needs the other object to be both an Observer and a FunctionAdapter. Anything else
    // is never equal.
    if (other is Observer<*> && other is FunctionAdapter) {
      return functionDelegate == other.functionDelegate
    }
    return false
  }

  override fun hashCode(): Int = functionDelegate.hashCode()

  override fun onChanged(value: Any?) {
    function(value)
  }
}
