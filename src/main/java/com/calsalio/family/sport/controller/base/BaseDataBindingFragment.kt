/*
 * Base fragment that inflates its data binding in onCreateView from the concrete subclass's class
 * and ties it to the view lifecycle. In onViewCreated it calls initView before setListener, so
 * listeners can rely on views already set up.
 */
package com.calsalio.family.sport.controller.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.calsalio.family.sport.controller.utilities.ViewDataBindingHelper

/**
 * fragemnt
 */
abstract class BaseDataBindingFragment<T : ViewDataBinding> : BaseFragment() {
    /**
     * Reading binding before onCreateView has run throws UninitializedPropertyAccessException,
     * because it is lateinit.
     */
    lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //填充ViewBinding,并赋值
        binding = ViewDataBindingHelper.inflateVDB(context, javaClass)
        //设置LifecycleOwner,才能侦听到LiveData数据更新
        binding.lifecycleOwner = viewLifecycleOwner
        //防止点透
        binding.root.isClickable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView() //初始化歌Views
        setListener() //设置监听
    }

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 设置监听 Listener
     */
    abstract fun setListener()
}
