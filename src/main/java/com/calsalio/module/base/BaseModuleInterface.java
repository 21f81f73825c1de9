package com.calsalio.module.base;

import java.io.Serializable;

/**
 * 模组接口类
 */
public interface BaseModuleInterface extends Serializable{
}
