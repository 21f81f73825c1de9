/*
 * Builds an Error that reports an application-not-responding state through a chain of captured
 * thread stack traces. New snapshots every thread, keeps the main thread plus threads whose names
 * start with the prefix, sorts them in a TreeMap and wraps each trace in its own Throwable that
 * takes the previous one as its cause. NewMainOnly builds a one-link chain from the main thread
 * alone. Both the Error and each link override fillInStackTrace, so they show the captured traces
 * rather than the stack where they were built.
 */
package com.calsalio.log.anr;

import android.os.Looper;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class ANRError extends Error {

    private static final long serialVersionUID = 1L;


    /**
     * The message is fixed, and the chain of thread traces becomes the cause.
     */
    private ANRError($._Thread thread) {
        super("Application Not Responding", thread);
    }

    public static ANRError New(String threadNamePrefix, boolean logThreadsWithoutStackTrace) {
        final Thread mainThread = Looper.getMainLooper().getThread();
        // main thread sorts last, the others by name in descending order
        Map<Thread, StackTraceElement[]> stacks = new TreeMap<>(new Comparator<Thread>() {
            @Override
            public int compare(Thread object1, Thread object2) {
                if (object1 == object2) return 0;
                if (object1 == mainThread) return 1;
                if (object2 == mainThread) return -1;
                // Two distinct threads with equal names compare as 0, so the TreeMap keeps only
                // one of them.
                return object2.getName().compareTo(object1.getName());
            }
        });
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            // Because && binds tighter than ||, the main thread always passes. Other threads need
            // the prefix and either the flag or a non-empty trace.
            if (e.getKey() == mainThread
                    || e.getKey().getName().startsWith(threadNamePrefix)
                    && (logThreadsWithoutStackTrace || e.getValue().length > 0)) {
                stacks.put(e.getKey(), e.getValue());
            }
        }
        // The snapshot may lack the main thread, so its trace is fetched directly.
        if (!stacks.containsKey(mainThread)) {
            stacks.put(mainThread, mainThread.getStackTrace());
        }

        // chain the traces as causes, the main thread ends up outermost
        $._Thread threadTrace = null;
        for (Map.Entry<Thread, StackTraceElement[]> e : stacks.entrySet()) {
            // For threads "B", "A" and main, the order is B, A, main. B gets no cause, A wraps B,
            // and main wraps A.
            threadTrace = new $(getThreadTitle(e.getKey()), e.getValue()).new _Thread(threadTrace);
        }
        return new ANRError(threadTrace);
    }

    public static ANRError NewMainOnly() {
        Thread mainThread = Looper.getMainLooper().getThread();
        StackTraceElement[] stackTrace = mainThread.getStackTrace();
        return new ANRError(new $(getThreadTitle(mainThread), stackTrace).new _Thread(null));
    }

    private static String getThreadTitle(Thread thread) {
        return thread.getName() + " (state = " + thread.getState() + ")";
    }

    /**
     * Holds one thread's title and trace. Each _Thread created from it reads these through its
     * enclosing instance.
     */
    public static class $ implements Serializable {

        private final String name;
        private final StackTraceElement[] stackTrace;

        private $(String name, StackTraceElement[] stackTrace) {
            this.name = name;
            this.stackTrace = stackTrace;
        }

        public class _Thread extends Throwable {

            private _Thread(_Thread throwable) {
                super(name, throwable);
            }

            @Override
            public Throwable fillInStackTrace() {
                // The Throwable constructor calls this, and the enclosing $ fields are already set
                // by then.
                setStackTrace(stackTrace);
                return this;
            }

        }

    }

    @Override
    public Throwable fillInStackTrace() {
        // Gives the Error itself an empty trace, so the report shows only the thread causes.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

}
