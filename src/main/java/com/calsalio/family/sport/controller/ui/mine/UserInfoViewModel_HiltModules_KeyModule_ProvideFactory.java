/*
 * Exposes KeyModule.provide() as a Factory<String> that returns UserInfoViewModel's class-name
 * key. Preconditions rejects a null result.
 */
package com.calsalio.family.sport.controller.ui.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static UserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Every call returns the same stateless instance. InstanceHolder creates it on first use.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(UserInfoViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        private static final UserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserInfoViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
