/*
 * Keeps a list of subjects per tag and, per owner class, a list of {tag, observable, subscription}
 * triples, so a registration can be ended by its observable or by its owner. post hands the event
 * to each subject under the tag, and a tag with no registrations drops it. unregister(tag)
 * completes the tag's subjects, while unregister(tag, observable), clear and clearEvent
 * unsubscribe without completing. The lists are CopyOnWriteArrayList, so loops iterate a snapshot
 * while entries are removed.
 */
package com.calsalio.basic.base;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * Tag-based event bus on RxJava 1 subjects: register(tag) gives an Observable that receives every
 * post(tag, event); register(tag, action, owner) also subscribes the action on the main thread and
 * files the subscription under the owner class, which clear(owner) ends.
 * Events posted faster than the main thread takes them wait in a buffer of their own.
 */
public class RxBus {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built bus.
     */
    private static volatile RxBus instance;

    private final Map<Object, List<Subject>> subjects = new ConcurrentHashMap<>();
    /**
     * The key is a class, so every instance of one owner class shares a single list.
     */
    private final Map<Class, List<Object[]>> owners = new ConcurrentHashMap<>();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public static RxBus $() {
        return getInstance();
    }

    public <T> Observable<T> register(Object tag) {
        List<Subject> list = subjects.get(tag);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            subjects.put(tag, list);
        }
        // Each registration gets its own PublishSubject, which passes on only events posted after
        // subscription; nothing earlier is replayed.
        Subject<T, T> subject = PublishSubject.create();
        list.add(subject);
        return subject;
    }

    public Observable<Object> register(String tag, Action1<Object> action, Class owner) {
        Observable<Object> observable = register(tag);
        // Subscribed at once, so the action sees events posted from here on.
        Subscription subscription = OnEvent(observable, action);
        if (owner != null) {
            List<Object[]> list = owners.get(owner);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                owners.put(owner, list);
            }
            list.add(new Object[]{tag, observable, subscription});
        }
        return observable;
    }

    public Subscription OnEvent(Observable<?> observable, final Action1<Object> action) {
        // onBackpressureBuffer holds events ahead of observeOn; an error is printed and, as with
        // any RxJava subscription, ends it.
        return ((Observable<Object>) observable).onBackpressureBuffer().observeOn(AndroidSchedulers.mainThread()).subscribe(action, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    public void unregister(Object tag, Observable<?> observable) {
        if (observable == null) return;
        List<Subject> list = subjects.get(tag);
        if (list != null) {
            // The observable register returned is the subject itself, so this removes that subject
            // from the tag.
            list.remove(observable);
            if (list.isEmpty()) {
                // An empty list is dropped so post finds no list and returns early.
                subjects.remove(tag);
            }
        }
        // No owner is given, so every owner's list is scanned for the matching triple.
        for (List<Object[]> entries : owners.values()) {
            for (Object[] entry : entries) {
                if (entry[1] == observable) {
                    ((Subscription) entry[2]).unsubscribe();
                    entries.remove(entry);
                }
            }
        }
    }

    public void unregister(Object tag) {
        // Completing the subjects ends their subscribers; triples filed under owners stay until
        // clear or clearEvent.
        List<Subject> list = subjects.remove(tag);
        if (list != null) {
            for (Subject subject : list) {
                subject.onCompleted();
            }
        }
    }

    public void post(Object tag, Object content) {
        List<Subject> list = subjects.get(tag);
        if (list == null) return;
        for (Subject subject : list) {
            // onNext runs on the posting thread; OnEvent's observeOn moves delivery to the main
            // thread.
            subject.onNext(content);
        }
    }

    /** Ends every registration made with this owner class. */
    public void clear(Class owner) {
        // Removed first, so a second clear for the same owner returns at once.
        List<Object[]> list = owners.remove(owner);
        if (list == null) return;
        for (Object[] entry : list) {
            ((Subscription) entry[2]).unsubscribe();
            List<Subject> tagged = subjects.get(entry[0]);
            if (tagged != null) {
                tagged.remove(entry[1]);
                if (tagged.isEmpty()) subjects.remove(entry[0]);
            }
        }
    }

    /** Drops every registration. */
    public void clearEvent() {
        for (List<Object[]> list : new ArrayList<>(owners.values())) {
            for (Object[] entry : list) {
                ((Subscription) entry[2]).unsubscribe();
            }
        }
        owners.clear();
        subjects.clear();
    }
}
