/*
 * Keeps a process-wide registry that maps a service interface to an ordered list of ClassBean
 * entries and hands out implementations on request. The registerService overloads append under a
 * key, using the class's first directly declared interface when no key is given, while
 * setInterface and setBaseInterface replace a key's list with one instance. Lookups read index 0
 * of a list: getInstance returns a held BaseModuleInterface or builds a new object by reflection,
 * getInterface returns the stored object without building, and getInstances builds one object per
 * entry.
 */
package com.calsalio.module.api;

import com.calsalio.module.api.log.IHeTLogApi;
import com.calsalio.module.api.test.TestInterface;
import com.calsalio.module.base.BaseModuleInterface;
import com.calsalio.module.bean.ClassBean;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 模块服务总管理 -> 支持外部模块注入（各模块透明）
 */
public class ModuleApiService {

    /**
     * Lists keep registration order and may hold duplicates, since appending never checks for an
     * equal entry already present.
     */
    private static HashMap<Class<?>, List<ClassBean<?>>> servies = new HashMap<>();

    /**
     * getInstance returns null here unless something was registered under IHeTLogApi.
     */
    public static void main(String[] args) {
        registerService(TestInterface.class);
        IHeTLogApi log = getInstance(IHeTLogApi.class);
        log.i("wahahahahahah....");
    }

    /**
     * Keys the class by interfaces[0] only, the first interface in its own implements clause;
     * getInterfaces does not report interfaces inherited from a superclass, so a class declaring
     * none is ignored. Example: class Foo implements A, B is added under A, never under B.
     */
    public static void registerService(Class<?> c) {
        Class<?>[] interfaces = c.getInterfaces();
        if (interfaces != null && interfaces.length > 0) {
            Class<?> clazz = interfaces[0];
            if (clazz != null) {
                List<ClassBean<?>> ss = servies.get(clazz);
                if (ss == null || ss.isEmpty()) {
                    ss = new ArrayList<>();
                    servies.put(clazz, ss);
                }
                ss.add(new ClassBean(c));
            }

        }
    }

    /**
     * Nothing checks that implement actually implements baseModuleInterface.
     */
    public static <T> void registerService(Class<T> baseModuleInterface, Class<?> implement) {
        registerService(baseModuleInterface, new ClassBean(implement));
    }


    /**
     * 设置实例到 model 管理，替换其实现的各接口已有的注册
     */
    public static <T> void setInterface(T t) {
        // Every directly declared interface of t's class gets its list cleared and refilled with
        // one new ClassBean of t. Example: t implements A, B and A already holds two entries;
        // afterwards A and B each hold one bean of t. A null t throws NullPointerException here.
        Class<?> aClass = t.getClass();
        if (aClass != null) {
            Class<?>[] interfaces = aClass.getInterfaces();
            if (interfaces != null && interfaces.length > 0) {

                for (Class<?> aClass1 : interfaces) {
                    if (aClass1 != null) {
                        if (aClass1.isInterface()) {
                            List<ClassBean<?>> classBeans = servies.get(aClass1);
                            if (classBeans != null && !classBeans.isEmpty()) {
                                classBeans.clear();
                            } else {
                                classBeans = new ArrayList();
                                servies.put(aClass1, classBeans);
                            }
                            classBeans.add(new ClassBean(t));
                        }
                    }
                }


            }
        }

    }

    /**
     * 设置实例到 model 管理，仅替换其实现的 BaseModuleInterface 子接口已有的注册
     */
    public static <T extends BaseModuleInterface> void setBaseInterface(T t) {
        Class<?> aClass = t.getClass();
        if (aClass != null) {
            Class<?>[] interfaces = aClass.getInterfaces();
            if (interfaces != null && interfaces.length > 0) {

                for (Class<?> aClass1 : interfaces) {
                    if (aClass1 != null) {
                        // isAssignableFrom limits replacement to BaseModuleInterface and its
                        // subinterfaces. Example: for class X implements ILog, Runnable, where
                        // ILog extends BaseModuleInterface, only ILog's entries are replaced.
                        if (aClass1.isInterface() && BaseModuleInterface.class.isAssignableFrom(aClass1)) {
                            List<ClassBean<?>> classBeans = servies.get(aClass1);
                            if (classBeans != null && !classBeans.isEmpty()) {
                                classBeans.clear();
                            } else {
                                classBeans = new ArrayList();
                                servies.put(aClass1, classBeans);
                            }
                            classBeans.add(new ClassBean(t));
                        }
                    }
                }


            }
        }

    }


    /**
     * A null key is ignored, but a null bean is stored; at index 0 it makes getInstance and
     * getInterface return null, and getInstances skips it.
     */
    public static <T> void registerService(Class<T> baseModuleInterface, ClassBean<?> classBean) {
        if (baseModuleInterface != null) {
            List<ClassBean<?>> ss = servies.get(baseModuleInterface);
            if (ss == null || ss.isEmpty()) {
                ss = new ArrayList<>();
                servies.put(baseModuleInterface, ss);
            }
            ss.add(classBean);
        }
    }

    /**
     * Entries whose key or bean is null are skipped.
     */
    public static void registerService(Map<Class<?>, ClassBean<?>> hashMap) {
        if (hashMap == null || hashMap.isEmpty()) {
            return;
        }
        Set<Class<?>> classes = hashMap.keySet();
        if (classes == null) {
            return;
        }
        Iterator<Class<?>> iterator = classes.iterator();
        if (iterator == null) {
            return;
        }
        while (iterator.hasNext()) {
            Class<?> next = iterator.next();
            ClassBean<?> classBean = hashMap.get(next);
            if (next != null && classBean != null) {
                registerService(next, classBean);
            }
        }
    }


    /**
     * Keys by the first declared interface of the bean's class; a null bean or a bean without a
     * class is ignored.
     */
    public static void registerService(ClassBean<?> classBean) {
        if (classBean == null)
            return;
        if (classBean.getClazz() == null)
            return;

        Class<?>[] interfaces = classBean.getClazz().getInterfaces();
        if (interfaces != null && interfaces.length > 0) {
            Class<?> aClass = interfaces[0];
            if (aClass != null) {
                List<ClassBean<?>> ss = servies.get(aClass);
                if (ss == null || ss.isEmpty()) {
                    ss = new ArrayList<>();
                    servies.put(aClass, ss);
                }
                ss.add(classBean);
            }

        }

    }

    /**
     * Stores an existing instance, so getInstance hands back that same object instead of building
     * one.
     */
    public static void registerService(BaseModuleInterface baseModuleInterface) {
        if (baseModuleInterface == null)
            return;
        if (baseModuleInterface.getClass() == null)
            return;

        Class<?>[] interfaces = baseModuleInterface.getClass().getInterfaces();
        if (interfaces != null && interfaces.length > 0) {
            Class<?> aClass = interfaces[0];
            if (aClass != null) {
                List<ClassBean<?>> ss = servies.get(aClass);
                if (ss == null || ss.isEmpty()) {
                    ss = new ArrayList<>();
                    servies.put(aClass, ss);
                }
                ss.add(new ClassBean(baseModuleInterface));
            }

        }

    }


    /**
     * If the first bean holds a BaseModuleInterface, that shared instance is returned; otherwise
     * each call builds a new object through the public constructor matching getParamTypes, invoked
     * with getArgs. A failed build, including a constructor that throws, is printed and yields
     * null.
     */
    public static <T> T getInstance(Class<T> commService) {
        if ((servies != null) && servies.get(commService) != null && !servies.get(commService).isEmpty()) {
            T t = null;
            try {
                ClassBean<T> classBean = (ClassBean<T>) servies.get(commService).get(0);
                if (classBean.getBaseModuleInterface() != null) {
                    return (T) classBean.getBaseModuleInterface();
                } else {
                    Constructor<?> c = getConstructor(classBean.getClazz(), classBean.getParamTypes());
                    t = (T) newObject(c, classBean.getArgs());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            return t;
        }
        return null;
    }

    /**
     * Builds a fresh object for each non-null bean without checking getBaseModuleInterface; a
     * failed bean is printed and skipped, and null is returned instead of an empty list.
     */
    public static <T> List<T> getInstances(Class<T> commService) {
        if ((servies != null) && servies.get(commService) != null && !servies.get(commService).isEmpty()) {
            List<T> tList = new ArrayList<>();
            List<ClassBean<?>> list = servies.get(commService);

            for (ClassBean<?> classBean : list) {
                try {
                    if (classBean == null)
                        continue;
                    Constructor<?> c = getConstructor(classBean.getClazz(), classBean.getParamTypes());
                    tList.add((T) newObject(c, classBean.getArgs()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (tList.isEmpty())
                return null;


            return tList;
        }
        return null;
    }

    /**
     * A missing key, an empty list, a null first bean or a bean without an object each give null.
     */
    public static <T> T getInterface(Class<T> commService) {

        if (commService == null)
            return null;


        List<ClassBean<?>> classBeans = servies.get(commService);

        if (classBeans == null)
            return null;

        if (classBeans.size() <= 0)
            return null;


        ClassBean<?> classBean = classBeans.get(0);
        if (classBean == null)
            return null;

        Object o = classBean.getObject();
        if (o == null)
            return null;

        return (T) o;
    }

    private static Constructor<?> getConstructor(String clazz, Class<?>... parameterTypes) throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(clazz).getConstructor(parameterTypes);
    }

    /**
     * Class.forName resolves the name through this class's loader; getConstructor finds only
     * public constructors with exactly matching parameter types.
     */
    private static Constructor<?> getConstructor(Class clazz, Class<?>... parameterTypes) throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(clazz.getName()).getConstructor(parameterTypes);
    }

    /**
     * An exception thrown inside the constructor arrives wrapped in InvocationTargetException.
     */
    private static Object newObject(Constructor<?> mConstructor, Object... args) throws IllegalAccessException, InvocationTargetException, InstantiationException {
        return mConstructor.newInstance(args);
    }

}
