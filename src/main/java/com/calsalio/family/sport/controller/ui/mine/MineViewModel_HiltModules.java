/*
 * Pairs two holders for MineViewModel. BindsModule declares it as a ViewModel, and KeyModule
 * supplies its fully qualified class name as a string key.
 */
package com.calsalio.family.sport.controller.ui.mine;

import androidx.lifecycle.ViewModel;

public final class MineViewModel_HiltModules {
    private MineViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MineViewModel input);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.calsalio.family.sport.controller.ui.mine.MineViewModel";
        }
    }
}
