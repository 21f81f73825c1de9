/*
 * Subclass of BindModuleManager whose private constructor blocks construction from outside this
 * class.
 */
package com.calsalio.module;

/**
 * 模组管理类
 */

public class HModuleManager extends BindModuleManager {

    private HModuleManager() {
        super();
    }
}
