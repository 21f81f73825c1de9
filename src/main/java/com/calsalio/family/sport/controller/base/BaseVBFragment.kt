/*
 * Lets a fragment get its view binding from its declared type argument: onCreateView inflates it
 * by reflection and stores it in binding, then onViewCreated runs initView before setListener.
 */
package com.calsalio.family.sport.controller.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * The view-binding form of BaseFragment (written BaseFragment<VB> in the screens of one app
 * generation): inflates the VB the subclass declares, then runs initView and setListener once
 * the view exists.
 */
abstract class BaseVBFragment<VB : ViewBinding> : BaseFragment() {
    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setListener()
    }

    abstract fun initView()

    abstract fun setListener()

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // Walks up from the runtime class, so for class HomeFragment :
        // BaseVBFragment<FragmentHomeBinding>() the first step finds FragmentHomeBinding; a type
        // argument that is a type variable is not a Class and is passed over.
        var c: Class<*>? = javaClass
        while (c != null) {
            val type = c.genericSuperclass
            if (type is ParameterizedType) {
                val arg = type.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
                if (arg is Class<*>) {
                    val inflate = arg.getMethod(
                        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                    )
                    // A static call, with attachToRoot false because the fragment framework adds
                    // the returned root to the container itself.
                    return inflate.invoke(null, inflater, container, false) as VB
                }
            }
            c = c.superclass
        }
        throw IllegalStateException("${javaClass.name} declares no ViewBinding type argument")
    }
}
