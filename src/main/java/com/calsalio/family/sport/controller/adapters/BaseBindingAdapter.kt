/*
 * Creates view holders by calling, through reflection, the static inflate(LayoutInflater,
 * ViewGroup, Boolean) of the ViewBinding class given as the subclass's first type argument.
 * Subclasses then only implement convert.
 */
package com.calsalio.family.sport.controller.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import java.lang.reflect.ParameterizedType

/**
 * The layout id 0 goes to BaseQuickAdapter because the view comes from the binding instead. The
 * type lookup reads the immediate generic superclass, so the subclass must extend this class
 * directly with concrete type arguments.
 */
abstract class BaseBindingAdapter<VB : ViewBinding, T>(data: MutableList<T>? = null) :
  BaseQuickAdapter<T, VBViewHolder<VB>>(0, data) {
  
  override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
    // Inflates the binding class given as the first type argument through its static inflate method
    val clazz =
      (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
    val inflateMethod = clazz.getDeclaredMethod(
      "inflate",
      LayoutInflater::class.java,
      ViewGroup::class.java,
      Boolean::class.java
    )
    // The receiver is null because inflate is static. Passing false leaves attaching the view to
    // the RecyclerView.
    val binding =
      inflateMethod.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
    return VBViewHolder(binding, binding.root)
  }
}
