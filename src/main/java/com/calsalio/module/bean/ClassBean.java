package com.calsalio.module.bean;

import com.calsalio.module.base.BaseModuleInterface;

/**
 * A service registration: an implementation class with the constructor parameter types and
 * arguments to build it with, or an instance that is handed out as it is.
 */
public class ClassBean<T> {

    private final Class<?> clazz;
    private final Class<?>[] paramTypes;
    private final Object[] args;
    private final Object object;

    public ClassBean(Class<?> clazz) {
        this(clazz, new Class<?>[0], new Object[0]);
    }

    public ClassBean(Class<?> clazz, Class<?>[] paramTypes, Object[] args) {
        this.clazz = clazz;
        this.paramTypes = paramTypes;
        this.args = args;
        this.object = null;
    }

    public ClassBean(Object object) {
        this.clazz = object.getClass();
        this.paramTypes = new Class<?>[0];
        this.args = new Object[0];
        this.object = object;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public Class<?>[] getParamTypes() {
        return paramTypes;
    }

    public Object[] getArgs() {
        return args;
    }

    public Object getObject() {
        return object;
    }

    public BaseModuleInterface getBaseModuleInterface() {
        return object instanceof BaseModuleInterface ? (BaseModuleInterface) object : null;
    }
}
