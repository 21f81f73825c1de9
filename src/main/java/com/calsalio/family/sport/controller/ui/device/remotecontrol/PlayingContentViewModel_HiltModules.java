/*
 * Groups two nested holders for PlayingContentViewModel: BindsModule declares its binding as a
 * ViewModel, and KeyModule supplies the string it is looked up by.
 */
package com.calsalio.family.sport.controller.ui.device.remotecontrol;

import androidx.lifecycle.ViewModel;

public final class PlayingContentViewModel_HiltModules {
    private PlayingContentViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(PlayingContentViewModel playingContentViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The key is the view model's fully qualified class name.
         */
        public static String provide() {
            return "com.calsalio.family.sport.controller.ui.device.remotecontrol.PlayingContentViewModel";
        }
    }
}
