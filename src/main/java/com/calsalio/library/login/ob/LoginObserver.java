/*
 * Process-wide login observer hub: observers register into one static set, and notify hands a
 * LoginState to each registered observer.
 */
package com.calsalio.library.login.ob;

import java.util.HashSet;
import java.util.Set;

/**
 * 观察者管理类
 */
public class LoginObserver {

    /**
     * 观察者集合
     */
    private static Set<ILoginObserver> obs = new HashSet<ILoginObserver>();

    private static LoginObserver instance = null;

    public static LoginObserver getInstance() {
        if (instance == null) {
            synchronized (LoginObserver.class) {
                if (instance == null) {
                    instance = new LoginObserver();
                }
            }
        }
        return instance;
    }

    public synchronized void notify(LoginState state) {
        // A null state is ignored and reaches no observer.
        if (state == null) return;
        // The set is copied under the class lock, the same lock held by the static register,
        // unregister and clear methods, so observers may change registrations from inside
        // onLoginState without disturbing the loop.
        Set<ILoginObserver> snapshot;
        synchronized (LoginObserver.class) {
            snapshot = new HashSet<ILoginObserver>(obs);
        }
        for (ILoginObserver iLoginObserver : snapshot) {
            if (iLoginObserver != null) {
                iLoginObserver.onLoginState(state);
            }
        }
    }


    /**
     * 注册观察者
     *
     * @param observer 观察者
     */
    public synchronized static void registerObserver(ILoginObserver observer) {
        if (observer == null) {
            return;
        }

        // Registering an equal observer again does nothing, so each observer is notified once per
        // state.
        if (!obs.contains(observer)) {
            obs.add(observer);
        }
    }

    /**
     * 销毁观察者
     *
     * @param observer 观察者
     */
    public synchronized static void unregisterObserver(ILoginObserver observer) {
        if (obs.contains(observer)) {
            obs.remove(observer);
        }
    }

    /**
     * 清空观察者
     */
    public synchronized static void clear() {
        obs.clear();
    }
}
