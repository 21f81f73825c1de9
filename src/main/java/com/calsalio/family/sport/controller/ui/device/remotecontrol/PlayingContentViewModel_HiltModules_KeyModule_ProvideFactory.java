package com.calsalio.family.sport.controller.ui.device.remotecontrol;

import m5.b_2;
import m5.d;

public final class PlayingContentViewModel_HiltModules_KeyModule_ProvideFactory implements b_2 {

    public static final class InstanceHolder {
        /**
         * Holder idiom: the single instance is created on the first create() call, made
         * thread-safe by class initialization.
         */
        private static final PlayingContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayingContentViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static PlayingContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return (String) d.d(PlayingContentViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        // Returns the same fixed key as provide().
        return provide();
    }
}
