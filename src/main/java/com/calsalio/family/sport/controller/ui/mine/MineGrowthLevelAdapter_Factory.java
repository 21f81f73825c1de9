/*
 * Supplies MineGrowthLevelAdapter objects to Dagger without holding any state. create() returns
 * the one shared factory, and get() and newInstance() each build a new adapter with the
 * no-argument constructor.
 */
package com.calsalio.family.sport.controller.ui.mine;

import dagger.internal.Factory;


public final class MineGrowthLevelAdapter_Factory implements Factory<MineGrowthLevelAdapter> {
    @Override
    public MineGrowthLevelAdapter get() {
        return newInstance();
    }

    public static MineGrowthLevelAdapter_Factory create() {
        return InstanceHolder.instance();
    }

    public static MineGrowthLevelAdapter newInstance() {
        return new MineGrowthLevelAdapter();
    }

    /**
     * Holds the shared factory instance, created when this holder class is first loaded.
     */
    public static final class InstanceHolder {
        private static final MineGrowthLevelAdapter_Factory INSTANCE = new MineGrowthLevelAdapter_Factory();

        private InstanceHolder() {}

        public static MineGrowthLevelAdapter_Factory instance() {
            return INSTANCE;
        }
    }
}
