/*
 * Exposes KeyModule.provide() as a Dagger factory for the string key. create() returns one shared
 * instance, and get() returns the class-name key after a null check.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class SubCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static SubCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.instance();
    }

    public static String provide() {
        // checkNotNull throws a NullPointerException if the module method returns null, so callers
        // never receive a null key.
        return Preconditions.checkNotNull(SubCategoryViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        private static final SubCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubCategoryViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}

        public static SubCategoryViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }
}
