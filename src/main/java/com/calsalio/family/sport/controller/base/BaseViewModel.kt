package com.calsalio.family.sport.controller.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * ViewModel: 通过LiveData和业务逻辑代码跟View交互
 */
open class BaseViewModel : ViewModel() {
    /**
     * 控制显示加载对话框
     */
    val loadingLiveData: MutableLiveData<Boolean?> = MutableLiveData(false)
}
