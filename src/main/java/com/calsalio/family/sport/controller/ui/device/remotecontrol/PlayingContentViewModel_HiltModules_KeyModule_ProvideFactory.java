/*
 * Hands out the PlayingContentViewModel key string through one shared factory whose get delegates
 * to provide.
 */
package com.calsalio.family.sport.controller.ui.device.remotecontrol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class PlayingContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    /**
     * The holder class defers building the instance until create first touches it.
     */
    public static final class InstanceHolder {
        private static final PlayingContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayingContentViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static PlayingContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws NullPointerException if KeyModule.provide ever returns null.
        return (String) Preconditions.checkNotNullFromProvides(PlayingContentViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
