/*
 * Adapts a Kotlin function to a LiveData Observer, passing each changed value straight to that
 * function.
 */
package com.calsalio.family.sport.controller.ui.game

private final class ContentDetailFragmentObserver(private val function :kotlin.Function1<kotlin.Any?,kotlin.Unit>):androidx.lifecycle.Observer<kotlin.Any?>, kotlin.jvm.internal.FunctionAdapter{override fun getFunctionDelegate() : kotlin.Function<*>{
return function
}

/**
 * Two adapters are equal when they wrap the same function, so one lambda maps to one observer
 * identity.
 */
override fun equals(other:kotlin.Any?) : kotlin.Boolean{
return other is
androidx.lifecycle.Observer<*>&& other is kotlin.jvm.internal.FunctionAdapter&& this.getFunctionDelegate() == other.getFunctionDelegate()
}

/**
 * Hashes the wrapped function so that hashing agrees with equals.
 */
override fun hashCode() : kotlin.Int{
return this.getFunctionDelegate().hashCode()
}

override fun onChanged(value:kotlin.Any?) : kotlin.Unit{
return function.invoke(value)
}
}
