package com.calsalio.family.sport.controller.ui.device.remotecontrol;

import V5.a_2;

import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.ui.ShareRepository;

import m5.b_2;

/**
 * Builds a new PlayingContentViewModel on every get(). Nothing is cached here.
 */
public final class PlayingContentViewModel_Factory implements b_2 {
    private final a_2 hetRestAdapterProvider;
    private final a_2 shareRepositoryProvider;

    public PlayingContentViewModel_Factory(a_2 hetRestAdapterProvider, a_2 shareRepositoryProvider) {
        this.hetRestAdapterProvider = hetRestAdapterProvider;
        this.shareRepositoryProvider = shareRepositoryProvider;
    }

    public static PlayingContentViewModel_Factory create(a_2 hetRestAdapterProvider, a_2 shareRepositoryProvider) {
        return new PlayingContentViewModel_Factory(hetRestAdapterProvider, shareRepositoryProvider);
    }

    public static PlayingContentViewModel newInstance(HetRestAdapter hetRestAdapter, ShareRepository shareRepository) {
        return new PlayingContentViewModel(hetRestAdapter, shareRepository);
    }

    @Override
    public PlayingContentViewModel get() {
        // Both providers are read on each call, so each instance gets whatever they return at that
        // moment.
        return newInstance((HetRestAdapter) this.hetRestAdapterProvider.get(), (ShareRepository) this.shareRepositoryProvider.get());
    }
}
