/*
 * Keeps one process-wide set of packet observers and hands each received packet to all of them in
 * turn, on the caller's thread; an observer added twice is held once.
 */
package com.calsalio.udp.core.observer;

import com.calsalio.udp.wifi.model.PacketModel;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The observers of received LAN device packets. */
public class Observable {

    private static final Set<IObserver> observers = new CopyOnWriteArraySet<>();

    public static void registerObserver(IObserver observer) {
        if (observer != null) {
            observers.add(observer);
        }
    }

    public static void unregisterObserver(IObserver observer) {
        observers.remove(observer);
    }

    public static void notifyObservers(PacketModel model) {
        // Iterates a snapshot, so an observer may unregister itself inside receive without
        // breaking the loop.
        for (IObserver o : observers) {
            o.receive(model);
        }
    }
}
