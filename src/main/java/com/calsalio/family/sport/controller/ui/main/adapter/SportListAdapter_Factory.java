/*
 * Supplies SportListAdapter objects to Dagger through a stateless factory. create() hands back one
 * shared factory object, and both get() and newInstance() build a fresh adapter with its
 * no-argument constructor on every call.
 */
package com.calsalio.family.sport.controller.ui.main.adapter;

import dagger.internal.Factory;


public final class SportListAdapter_Factory implements Factory<SportListAdapter> {
    @Override
    public SportListAdapter get() {
        return newInstance();
    }

    public static SportListAdapter_Factory create() {
        return InstanceHolder.instance();
    }

    public static SportListAdapter newInstance() {
        return new SportListAdapter();
    }

    /**
     * Holds the single shared factory object, created when this holder class is first loaded.
     */
    public static final class InstanceHolder {
        private static final SportListAdapter_Factory INSTANCE = new SportListAdapter_Factory();

        private InstanceHolder() {}

        public static SportListAdapter_Factory instance() {
            return INSTANCE;
        }
    }
}
