/*
 * Minimal contract every module implements: a unique integer id.
 */
package com.calsalio.module.base;

public interface BaseModule {

    /**
     * @return 每个模块，必须带有唯一标识
     */
    int getModuleId();
}
