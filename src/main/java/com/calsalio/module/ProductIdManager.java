/*
 * Holds a registry of BaseModule instances keyed by integer id, filled through registerProductId
 * overloads that take a ready module, a Class built through its public no-argument constructor, or
 * a ClassBean built with explicit constructor arguments. Each path ends by putting the module in
 * this object's map, replacing any entry already under that id, and getModule reads entries back
 * with an unchecked cast. Exceptions during registration are printed and swallowed. getInstance
 * returns a BindModuleManager kept in this class's own static field, a different object from the
 * one BindModuleManager.getInstance returns, so this map is reached only through a
 * ProductIdManager created with new.
 */
package com.calsalio.module;

import com.calsalio.module.base.BaseModule;
import com.calsalio.module.bean.ClassBean;
import com.calsalio.module.util.ModuleUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class ProductIdManager {
    /**
     * Typed as BindModuleManager, and set only by getInstance below.
     */
    private static BindModuleManager instance  = null;
    /**
     * Per-instance map from id to module; it is not shared with BindModuleManager's map.
     */
    private Map<Integer, BaseModule> modules = new HashMap<>();

    private static Constructor<?> getConstructor(Class clazz, Class<?>... parameterTypes) throws ClassNotFoundException, NoSuchMethodException {
        Class<?> clazz2 = Class.forName(clazz.getName());
        Constructor<?> constructor = clazz2.getConstructor(parameterTypes);
        return constructor;
    }

    /**
     * Double-checked lazy creation synchronized on BindModuleManager.class, the same lock object
     * BindModuleManager.getInstance uses, but the field it fills belongs to this class.
     */
    public static BindModuleManager getInstance() {
        if (instance == null) {
            synchronized (BindModuleManager.class){
                if (instance == null) {
                    instance = new BindModuleManager();
                }
            }
        }
        return instance;
    }

    private static Constructor<?> getConstructor(String className, Class<?>... parameterTypes) throws ClassNotFoundException, NoSuchMethodException {
        Class<?> clazz = Class.forName(className);
        return clazz.getConstructor(parameterTypes);
    }

    private static Object newObject(Constructor<?> constructor, Object... args) throws IllegalAccessException, InvocationTargetException, InstantiationException {
        return constructor.newInstance(args);
    }

    public <T extends BaseModule> T getModule(int moduleId) {
        return (T)modules.get(moduleId);
    }

    /**
     * Retries ModuleUtil.getFiveRandomInteger until the value is not a key in this map; nothing
     * reserves the result.
     */
    public int getRandomModuleId(){
        int number = ModuleUtil.getFiveRandomInteger();
        while(modules.containsKey(number)){
            number = ModuleUtil.getFiveRandomInteger();
        }
        return number;
    }


    /**
     * Keys the module by its own getModuleId; null is ignored.
     */
    public void registerProductId(BaseModule module){
        if(module != null){
            try{
                int id = module.getModuleId();
                if(modules.containsKey(id)){
                    modules.remove(id);
                }
                modules.put(id,module);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void registerProductId(int id, BaseModule module){
        if(module != null){
            try{
                if(modules.containsKey(id)){
                    modules.remove(id);
                }
                modules.put(id,module);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * A class lacking a public no-argument constructor, or not a BaseModule, causes a logged
     * exception and no registration.
     */
    public void registerProductId(Class clz){
        try {
            BaseModule module = (BaseModule) Class.forName(clz.getName()).getConstructor().newInstance();
            if (module != null) {
                registerProductId(module.getModuleId(), module);
            } else {
                throw new Exception("registerProductId failed.");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void registerProductId(int id, Class clz){
        try {
            BaseModule module = (BaseModule) Class.forName(clz.getName()).getConstructor().newInstance();
            if (module != null) {
                registerProductId(id, module);
            } else {
                throw new Exception("registerProductId failed.");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Constructor lookup and argument passing come from the bean; mismatched types or arguments
     * throw inside the try and are only printed.
     */
    public void registerProductId(ClassBean<?> bean){
        if(bean != null){
            try{
                Constructor<?> cons =  getConstructor(bean.getClazz(),bean.getParamTypes());
                BaseModule module = (BaseModule) newObject(cons,bean.getArgs());
                if(module != null){
                    registerProductId(module.getModuleId(),module);
                }else{
                    throw new Exception("registerProductId failed.");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
