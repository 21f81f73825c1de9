/*
 * Keeps a process-wide registry of BaseModule instances keyed by integer id, reached through a
 * lazily created singleton. Modules enter either as ready objects or by reflective construction
 * from a Class or a ClassBean, and every path ends in a put that replaces any module already under
 * that id. getRandomModuleId picks ids not yet in the map, and getModule reads entries back with
 * an unchecked cast. Registration failures are printed and swallowed, never thrown to the caller.
 */
package com.calsalio.module;

import com.calsalio.module.base.BaseModule;
import com.calsalio.module.bean.ClassBean;
import com.calsalio.module.util.ModuleUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class BindModuleManager {
    /**
     * The single shared instance, created on the first getInstance call.
     */
    private static BindModuleManager instance  = null;
    /**
     * Registry of modules by id; as a HashMap it holds at most one module per id.
     */
    private Map<Integer, BaseModule> modules = new HashMap<>();

    /**
     * Looks the class up again by name with Class.forName and returns its public constructor
     * matching the given parameter types, throwing NoSuchMethodException if none matches.
     */
    private static Constructor<?> getConstructor(Class clazz, Class<?>... parameterTypes) throws ClassNotFoundException, NoSuchMethodException {
        Class<?> clazz2 = Class.forName(clazz.getName());
        Constructor<?> constructor = clazz2.getConstructor(parameterTypes);
        return constructor;
    }

    /**
     * Checks for null once without the lock and again inside it, so only the first caller to get
     * past both checks creates the instance.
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

    /**
     * The cast is unchecked: a caller assigning to the wrong module type gets a ClassCastException
     * at the assignment, and an unknown id yields null.
     */
    public <T extends BaseModule> T getModule(int moduleId) {
        return (T)modules.get(moduleId);
    }

    /**
     * Keeps drawing from ModuleUtil.getFiveRandomInteger until it finds a value not used as a key;
     * the id is not reserved, so it stays free only until something is registered under it.
     */
    public int getRandomModuleId(){
        int number = ModuleUtil.getFiveRandomInteger();
        while(modules.containsKey(number)){
            number = ModuleUtil.getFiveRandomInteger();
        }
        return number;
    }


    /**
     * Uses the module's own getModuleId as the key; a null module is ignored.
     */
    public void registerModule(BaseModule module){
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

    public void registerModule(int id,BaseModule module){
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
     * Builds the module through the class's public no-argument constructor; a missing constructor
     * or a class that is not a BaseModule ends in a printed stack trace and nothing registered.
     */
    public void registerModule(Class clz){
        try {
            BaseModule module = (BaseModule) Class.forName(clz.getName()).getConstructor().newInstance();
            if (module != null) {
                registerModule(module.getModuleId(), module);
            } else {
                throw new Exception("registerModule failed.");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Works like the Class overload, but files the new module under the given id instead of its
     * own getModuleId.
     */
    public void registerModule(int id,Class clz){
        try {
            BaseModule module = (BaseModule) Class.forName(clz.getName()).getConstructor().newInstance();
            if (module != null) {
                registerModule(id, module);
            } else {
                throw new Exception("registerModule failed.");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void registerModule(ClassBean<?> bean){
        if(bean != null){
            try{
                // ClassBean supplies the class, the constructor parameter types and the matching
                // arguments; these must line up or construction throws and is only logged.
                Constructor<?> cons =  getConstructor(bean.getClazz(),bean.getParamTypes());
                BaseModule module = (BaseModule) newObject(cons,bean.getArgs());
                if(module != null){
                    registerModule(module.getModuleId(),module);
                }else{
                    throw new Exception("registerModule failed.");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
