/*
 * Builds PlayingContentViewModel instances from two stored Providers. create only wraps the
 * constructor, and each get pulls a HetRestAdapter and a ShareRepository and passes them to
 * newInstance, so every call yields a new view model.
 */
package com.calsalio.family.sport.controller.ui.device.remotecontrol;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.ui.ShareRepository;


public final class PlayingContentViewModel_Factory implements Factory {
    private final Provider hetRestAdapterProvider;
    private final Provider shareRepositoryProvider;

    public PlayingContentViewModel_Factory(Provider hetRestAdapterProvider, Provider shareRepositoryProvider) {
        this.hetRestAdapterProvider = hetRestAdapterProvider;
        this.shareRepositoryProvider = shareRepositoryProvider;
    }

    public static PlayingContentViewModel_Factory create(Provider hetRestAdapterProvider, Provider shareRepositoryProvider) {
        return new PlayingContentViewModel_Factory(hetRestAdapterProvider, shareRepositoryProvider);
    }

    /**
     * Static route for callers that already hold both dependencies; no provider is consulted.
     */
    public static PlayingContentViewModel newInstance(HetRestAdapter hetRestAdapter, ShareRepository shareRepository) {
        return new PlayingContentViewModel(hetRestAdapter, shareRepository);
    }

    @Override
    public PlayingContentViewModel get() {
        // The Providers are raw, hence the casts; a provider of the wrong type fails here with
        // ClassCastException.
        return newInstance((HetRestAdapter) this.hetRestAdapterProvider.get(), (ShareRepository) this.shareRepositoryProvider.get());
    }
}
