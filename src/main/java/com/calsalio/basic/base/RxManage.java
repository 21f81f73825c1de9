/*
 * Keeps a shared handle on the RxBus and tracks what is subscribed through it. on() registers an
 * event name, subscribes the action on the Android main thread, and stores both the observable and
 * the subscription. clear() then cancels the subscriptions passed to add() or made by on(), and
 * unregisters the stored observables from the bus.
 */
package com.calsalio.basic.base;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 说明:Rx管理
 */


public class RxManage {
    public RxBus mRxBus = RxBus.$();
    private static RxManage instance;

    /**
     * Lazily creates one shared instance with double-checked locking. The constructor is public,
     * so separate instances with their own tracking can also exist.
     */
    public static RxManage getInstance() {
        if (instance == null) {
            synchronized (RxManage.class) {
                if (instance == null) {
                    instance = new RxManage();
                }
            }
        }
        return instance;
    }

    /**
     * Keyed by event name. Calling on() twice with one name replaces the stored observable, so
     * clear() unregisters only the latest one for that name.
     */
    private Map<String, Observable<?>> mObservables = new HashMap<>();

    //管理rxbus订阅
    private CompositeSubscription mCompositeSubscription;

    public RxManage() {
        mCompositeSubscription = new CompositeSubscription();
    }

    public void add(Subscription m) {
        mCompositeSubscription.add(m);
    }

    /**
     * Subscriptions are cancelled first, and then each stored observable is handed back to the bus
     * by name.
     */
    public void clear() {
        mCompositeSubscription.unsubscribe();// 取消订阅
        //解除observable绑定
        for (Map.Entry<String, Observable<?>> entry : mObservables.entrySet()) {
            mRxBus.unregister(entry.getKey(), entry.getValue());
        }
        mCompositeSubscription.clear();
    }

    /**
     * 删除rxbus订阅者
     */
    public void del(Subscription m) {
        mCompositeSubscription.remove(m);
    }


    public void on(String eventName, Action1<Object> action1) {
        Observable<Object> mObservable = mRxBus.register(eventName);
        mObservables.put(eventName, mObservable);
        /** 订阅 */
        Subscription mSubscription = mObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(action1, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                e.printStackTrace();
            }
        });
        /** 管理订阅 */
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * RxBus发送事件
     *
     * @param eventName 事件名称
     * @param event     事件
     */
    public void post(Object eventName, Object event) {
        mRxBus.post(eventName, event);
    }


    /**
     * Unlike on(), this stores neither the observable nor a subscription, so clear() does not
     * reach it.
     */
    public void register(String eventName, Action1<Object> action1) {
        /* 注册事件 */
        Observable<Object> mObservable = mRxBus.register(eventName);
        mRxBus.OnEvent(mObservable, action1);
    }

    public void unregister(String eventName) {
        mRxBus.unregister(eventName);
    }
}
