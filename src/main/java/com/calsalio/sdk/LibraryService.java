package com.calsalio.sdk;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry through which modules hand each other their SDKs without compile-time links: a module
 * registers an implementation class (or an instance), a caller asks for the interface it needs and
 * gets the implementation, made once on first request. The latest registration for an interface
 * wins; null when nothing registered implements it.
 */
public final class LibraryService {
    /** registered implementation classes, oldest first */
    private static final List<Class<?>> sClasses = new ArrayList<>();
    /** implementation instances by implementation class */
    private static final Map<Class<?>, Object> sInstances = new HashMap<>();

    private LibraryService() {
    }

    public static synchronized void registerService(Class<?> implClass) {
        if (implClass == null) {
            return;
        }
        sClasses.remove(implClass);
        sClasses.add(implClass);
    }

    /** Registers a ready-made implementation. */
    public static synchronized void setInterface(Object impl) {
        if (impl == null) {
            return;
        }
        Class<?> implClass = impl.getClass();
        sClasses.remove(implClass);
        sClasses.add(implClass);
        sInstances.put(implClass, impl);
    }

    public static <T> T getService(Class<T> type) {
        Class<?> implClass = null;
        synchronized (LibraryService.class) {
            for (int i = sClasses.size() - 1; i >= 0; i--) {
                if (type.isAssignableFrom(sClasses.get(i))) {
                    implClass = sClasses.get(i);
                    break;
                }
            }
            if (implClass == null) {
                return null;
            }
            Object impl = sInstances.get(implClass);
            if (impl != null) {
                return type.cast(impl);
            }
        }
        // made outside the lock: an implementation's constructor may itself ask for services
        Object made = newInstance(implClass);
        synchronized (LibraryService.class) {
            Object impl = sInstances.get(implClass);
            if (impl == null) {
                sInstances.put(implClass, made);
                impl = made;
            }
            return type.cast(impl);
        }
    }

    private static Object newInstance(Class<?> implClass) {
        try {
            Constructor<?> constructor = implClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create service " + implClass.getName(), e);
        }
    }
}
