package com.calsalio.module.base;

/**
 * 模组Api类
 */
public abstract class ModuleApi {
}
