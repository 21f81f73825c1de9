/*
 * Pairs two holders for PersonalCenterViewModel. BindsModule declares binding it as a ViewModel,
 * and KeyModule supplies its fully qualified class name as the string key.
 */
package com.calsalio.family.sport.controller.ui.personalcenter;

import androidx.lifecycle.ViewModel;

public final class PersonalCenterViewModel_HiltModules {
    private PersonalCenterViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds(PersonalCenterViewModel viewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.calsalio.family.sport.controller.ui.personalcenter.PersonalCenterViewModel";
        }
    }
}
