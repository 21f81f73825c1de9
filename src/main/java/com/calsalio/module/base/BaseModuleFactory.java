/*
 * Abstract base that combines the ModuleConfig<T> lifecycle with the ModuleFactory entry points.
 */
package com.calsalio.module.base;

public abstract class BaseModuleFactory<T> extends ModuleConfig<T> implements ModuleFactory {
}
