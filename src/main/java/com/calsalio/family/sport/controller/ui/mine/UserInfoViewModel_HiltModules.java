/*
 * Pairs two holders for UserInfoViewModel. BindsModule declares it as a ViewModel, and KeyModule
 * supplies its fully qualified class name as the string key.
 */
package com.calsalio.family.sport.controller.ui.mine;

import androidx.lifecycle.ViewModel;

public final class UserInfoViewModel_HiltModules {
    private UserInfoViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds(UserInfoViewModel viewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.calsalio.family.sport.controller.ui.mine.UserInfoViewModel";
        }
    }
}
