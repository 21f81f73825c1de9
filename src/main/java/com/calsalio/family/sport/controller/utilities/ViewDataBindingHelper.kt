/*
 * Turns a screen class into its inflated binding through reflection. findBindingClass climbs the
 * superclass chain to find a ViewDataBinding type argument, and inflateVDB then calls that class's
 * static inflate(LayoutInflater).
 */
package com.calsalio.family.sport.controller.utilities

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the data binding a generic base class is declared with (BaseDataBindingFragment<T>,
 * BaseDataBingingDialog<T>): finds T in the class's superclass chain and calls T.inflate(inflater).
 */
object ViewDataBindingHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> inflateVDB(context: Context?, clazz: Class<*>): T {
        // A null context fails here with IllegalArgumentException before any reflection runs.
        requireNotNull(context) { "no context to inflate ${clazz.name}'s binding with" }
        val bindingClass = findBindingClass(clazz)
            ?: throw IllegalArgumentException("${clazz.name} declares no ViewDataBinding type argument")
        val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        // The receiver is null because inflate is static; the cast to T is unchecked, so a wrong
        // type shows up at the caller.
        return inflate.invoke(null, LayoutInflater.from(context)) as T
    }

    private fun findBindingClass(start: Class<*>): Class<*>? {
        var c: Class<*>? = start
        // For Sub extends Base<FooBinding>, the first step finds FooBinding. The walk stops at
        // Object and returns null.
        while (c != null && c != Any::class.java) {
            val type = c.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    if (arg is Class<*> && ViewDataBinding::class.java.isAssignableFrom(arg)) return arg
                }
            }
            c = c.superclass
        }
        return null
    }
}
