/*
 * Keeps a process-wide set of OnObserverListener callbacks and hands any non-null object passed to
 * post to each one while holding the instance lock. Registration ignores null and duplicates, and
 * clear drops every listener. Post calls each listener synchronously on the posting thread while
 * iterating the live set, so listeners run in HashSet order, which is unspecified.
 */
package com.calsalio.library.observer;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class HObserver {

    private static Set<OnObserverListener> obs = new HashSet<>();

    private static HObserver instance;

    public static HObserver getInstance() {
        if (instance == null) {
            synchronized (HObserver.class) {
                if (instance == null) {
                    instance = new HObserver();
                }
            }
        }

        return instance;
    }


    /**
     * 注册一个观察者
     */
    public synchronized void registerObserver(OnObserverListener observer) {
        if (observer != null && !obs.contains(observer))
            obs.add(observer);
    }

    /**
     * 取消订阅
     */
    public synchronized void unregisterObserver(OnObserverListener observer) {
        if (obs.contains(observer))
            obs.remove(observer);
    }

    /**
     * 删除所有订阅者
     */
    public synchronized void clear() {
        obs.clear();
    }

    /**
     * 发送
     */
    public synchronized <T> void post(T data) {
        if (data == null) {
            return;
        }
        Iterator<OnObserverListener> it2 = obs.iterator();
        while (it2.hasNext()) {
            OnObserverListener observer = it2.next();
            observer.onNotify(data);
        }
    }

}
