/*
 * Dagger factory that returns a fresh CustomListAdapter from every get call. The factory itself is
 * a single shared instance.
 */
package com.calsalio.family.sport.controller.adapters;

import dagger.internal.Factory;


public final class CustomListAdapter_Factory implements Factory {
    @Override
    public com.calsalio.family.sport.controller.adapters.CustomListAdapter get() {
        return newInstance();
    }

    public static CustomListAdapter_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static com.calsalio.family.sport.controller.adapters.CustomListAdapter newInstance() {
        return new com.calsalio.family.sport.controller.adapters.CustomListAdapter();
    }

    /**
     * Java initializes this holder on first use, so create builds the single factory only on its
     * first call.
     */
    public static final class InstanceHolder {
        private static final CustomListAdapter_Factory INSTANCE = new CustomListAdapter_Factory();

        private InstanceHolder() {}

        public static CustomListAdapter_Factory getInstance() {
            return INSTANCE;
        }
    }
}
