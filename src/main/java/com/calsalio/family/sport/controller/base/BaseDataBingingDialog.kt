/*
 * Base dialog that inflates its binding in init, hands the root to BaseDialog's builder calls,
 * then calls initView. Because init runs before a subclass's property initializers, those
 * properties are still unassigned inside initView; binding, however, is already set.
 */
package com.calsalio.family.sport.controller.base

import android.content.Context
import android.view.Gravity

import androidx.databinding.ViewDataBinding

import com.calsalio.family.sport.controller.utilities.ViewDataBindingHelper

abstract class BaseDataBingingDialog<T : ViewDataBinding>(
    context: Context,
    gravity: Int = Gravity.CENTER
) :
    BaseDialog(context) {
    var binding: T

    init {
        binding = ViewDataBindingHelper.inflateVDB(context, javaClass)
        contentView(binding.root)
            .gravity(gravity)//表示展示的位置
            .animType(BaseDialog.AnimInType.CENTER)//动画
            .dimAmount(0.6f)//模糊值
            .offset(0, 0)//偏移量
            .canceledOnTouchOutside(false)
        initView()
    }

    abstract fun initView()

}
