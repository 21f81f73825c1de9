/*
 * Holds the Hilt module pieces for SubCategoryViewModel. BindsModule binds the class as a
 * ViewModel, and KeyModule supplies the class's fully qualified name as a string key. The private
 * constructor keeps the outer class from being instantiated.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory;

import androidx.lifecycle.ViewModel;

public final class SubCategoryViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SubCategoryViewModel vm);
    }

    public final static class KeyModule {
        private KeyModule() {}

        public static String provide() {
            return "com.calsalio.family.sport.controller.ui.main.subcategory.SubCategoryViewModel";
        }
    }

    private SubCategoryViewModel_HiltModules() {
    }
}
