/*
 * Uses reflection to read the generic type arguments of the direct superclass of an object's
 * runtime class, and to construct instances of them. For a class A declared as extending B<X, Y>,
 * index 0 means X and 1 means Y. getTM and setActivity also pass the caller to setContext when the
 * new instance is a BaseRetrofit and the caller is an Activity.
 */
package com.calsalio.basic.base.util;

import android.app.Activity;

import com.calsalio.basic.base.BaseRetrofit;
import com.calsalio.log.Logc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public class TUtil {

    public TUtil() {
    }

    /**
     * 根据String 获取 Class
     *
     * @param cName 类名
     */
    public static Class<?> forName(String cName) {
        // Returns null, after printing the stack trace, when no class has that name.
        try {
            return Class.forName(cName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * A ClassCastException arises when the superclass is not generic, or when the chosen argument
     * is a type variable or parameterized type rather than a plain class; that case and missing or
     * inaccessible no-argument constructors give null. An index past the argument count throws
     * ArrayIndexOutOfBoundsException, which is not caught.
     */
    public static <T> T getT(Object o, int i) {
        try {
            return (T) ((Class) ((ParameterizedType) o.getClass().getGenericSuperclass()).getActualTypeArguments()[i]).newInstance();
        } catch (InstantiationException e) {
            return null;
        } catch (IllegalAccessException e) {
            return null;
        } catch (ClassCastException e) {
            return null;
        }
    }


    /**
     * The new instance is returned even when setContext is skipped because o is not an Activity.
     */
    public static <T> T getTM(Object o, int i) {
        try {
            Object tm = ((Class) ((ParameterizedType) o.getClass().getGenericSuperclass()).getActualTypeArguments()[i]).newInstance();
            if (tm instanceof BaseRetrofit) {
                if (o instanceof Activity) {
                    BaseRetrofit baseRetrofit = (BaseRetrofit) tm;
                    baseRetrofit.setContext((Activity) o);
                }
            }
            return (T) tm;
        } catch (InstantiationException e) {
            return null;
        } catch (IllegalAccessException e) {
            return null;
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * 根据子类定义的泛型获取父类第一个泛型参数的真实Class对象
     *
     * @param o 子类实例
     */
    public static <T> Class<?> getTT(Object o) {
        // Looks the first type argument up again by its name through Class.forName and logs it.
        // Returns null when that argument is not a plain class.
        try {
            Class<?> aClass = Class.forName(((Class) ((ParameterizedType) o.getClass().getGenericSuperclass()).getActualTypeArguments()[0]).getName());
            Logc.d(aClass.toString());
            return aClass;
        } catch (ClassCastException e) {
            return null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }


    /**
     * Works on the superclass itself, not its type arguments. It needs a setContext(Activity)
     * method declared there and a no-argument constructor, then builds a new instance and passes o
     * to it. Checked failures are ignored, but if o is not an Activity, invoke throws
     * IllegalArgumentException, which escapes.
     */
    public static void getTTK(Object o) {
        try {
            Class<?> aClass = Class.forName(((Class) ((ParameterizedType) o.getClass().getGenericSuperclass()).getRawType()).getName());
            //获取方法
            Method method = aClass.getDeclaredMethod("setContext", Activity.class);
            //获取实例对象
            Object newInstance = aClass.newInstance();
            // 调用上面所说到的方法
            method.invoke(newInstance, o);
            Logc.d("sssssss");
        } catch (ClassCastException e) {
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        } catch (InstantiationException e) {
        }
    }


    /**
     * Same steps as getTM, but the created object is dropped after setContext, and nothing is
     * returned.
     */
    public static void setActivity(Object o, int i) {
        try {
            Object tm = ((Class) ((ParameterizedType) o.getClass().getGenericSuperclass()).getActualTypeArguments()[i]).newInstance();
            if (tm instanceof BaseRetrofit) {
                if (o instanceof Activity) {
                    BaseRetrofit baseRetrofit = (BaseRetrofit) tm;
                    baseRetrofit.setContext((Activity) o);
                }
            }
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        } catch (ClassCastException e) {
        }
    }

}
