package com.calsalio;

import android.app.Application;

import com.calsalio.sdk.IHLifeCycle;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the SDK modules' start-up hooks. The application registers each module's lifecycle (by
 * class, or as an instance when it takes arguments) and calls onCreate from its own onCreate; a
 * lifecycle registered after that (e.g. from another lifecycle's static block) starts at once.
 * onTerminate runs the hooks' onTerminate in reverse order.
 */
public final class LibraryLifeCycleManager {
    private static final LibraryLifeCycleManager INSTANCE = new LibraryLifeCycleManager();

    private final List<IHLifeCycle> lifeCycles = new ArrayList<>();
    private Application application;

    private LibraryLifeCycleManager() {
    }

    public static LibraryLifeCycleManager getInstance() {
        return INSTANCE;
    }

    /** Registers a lifecycle by class (no-argument constructor); a class already registered is skipped. */
    public LibraryLifeCycleManager register(Class<? extends IHLifeCycle> clazz) {
        synchronized (this) {
            for (IHLifeCycle lifeCycle : lifeCycles) {
                if (lifeCycle.getClass() == clazz) {
                    return this;
                }
            }
        }
        IHLifeCycle lifeCycle;
        try {
            Constructor<? extends IHLifeCycle> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            lifeCycle = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create lifecycle " + clazz.getName(), e);
        }
        return register(lifeCycle);
    }

    public LibraryLifeCycleManager register(IHLifeCycle lifeCycle) {
        Application started;
        synchronized (this) {
            if (lifeCycles.contains(lifeCycle)) {
                return this;
            }
            lifeCycles.add(lifeCycle);
            started = application;
        }
        if (started != null) {
            lifeCycle.onCreate(started);
        }
        return this;
    }

    /** Starts every registered lifecycle, in registration order. */
    public void onCreate(Application application) {
        List<IHLifeCycle> toStart;
        synchronized (this) {
            this.application = application;
            toStart = new ArrayList<>(lifeCycles);
        }
        for (IHLifeCycle lifeCycle : toStart) {
            lifeCycle.onCreate(application);
        }
    }

    public void onTerminate() {
        List<IHLifeCycle> toStop;
        synchronized (this) {
            toStop = new ArrayList<>(lifeCycles);
            application = null;
        }
        for (int i = toStop.size() - 1; i >= 0; i--) {
            toStop.get(i).onTerminate();
        }
    }
}
