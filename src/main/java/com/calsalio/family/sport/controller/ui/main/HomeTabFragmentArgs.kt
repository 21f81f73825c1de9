/*
 * Converts the navigation mode argument between a Bundle and a typed value. toBundle writes it
 * under the "Navigate_Mode" key and fromBundle reads it back, so both must use the same key
 * string.
 */
package com.calsalio.family.sport.controller.ui.main

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * 主页选项卡参数类（用于Navigation组件）
 * @param NavigateMode 导航模式（默认Replace）
 */
data class HomeTabFragmentArgs(
    val NavigateMode: String = "Replace"
) : NavArgs {
    /**
     * 将参数转换为Bundle（用于在Navigation中传递）
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            // The Bundle key is "Navigate_Mode", not the property name, and fromBundle looks up
            // this exact key.
            putString("Navigate_Mode", NavigateMode)
        }
    }

    companion object {
        /**
         * 从Bundle创建HomeTabFragmentArgs实例（用于解析传入的参数）
         * @param bundle Navigation传递的参数Bundle
         * @return 解析后的参数实例
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeTabFragmentArgs {
            bundle.classLoader = HomeTabFragmentArgs::class.java.classLoader

            // 处理导航模式参数（默认值为Replace）
            return HomeTabFragmentArgs(
                if (bundle.containsKey("Navigate_Mode")) {
                    val navigateMode = bundle.getString("Navigate_Mode")
                    // If the key is present with a null value, this throws instead of using the
                    // default; "Replace" is used only when the key is absent.
                    if (navigateMode == null) {
                        throw IllegalArgumentException("Argument \"Navigate_Mode\" is marked as non-null but was passed a null value.")
                    }
                    navigateMode
                } else {
                    "Replace" // 默认值
                }
            )
        }
    }
}
