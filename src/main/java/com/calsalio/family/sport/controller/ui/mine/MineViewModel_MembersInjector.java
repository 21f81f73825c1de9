/*
 * Sets MineViewModel's hetRestAdapter field in one of two ways. An injector instance pulls the
 * adapter from its provider, or the static injectHetRestAdapter is called, which
 * MineViewModel_Factory does right after construction.
 */
package com.calsalio.family.sport.controller.ui.mine;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineViewModel_MembersInjector implements MembersInjector<MineViewModel> {
    private final Provider<HetRestAdapter> hetRestAdapterProvider;

    public MineViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
        this.hetRestAdapterProvider = hetRestAdapterProvider;
    }

    @Override
    public void injectMembers(MineViewModel instance) {
        injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    }

    public static MembersInjector<MineViewModel> create(
            Provider<HetRestAdapter> hetRestAdapterProvider) {
        return new MineViewModel_MembersInjector(hetRestAdapterProvider);
    }

    public static void injectHetRestAdapter(MineViewModel instance, HetRestAdapter hetRestAdapter) {
        // Direct field write, so hetRestAdapter must be reachable from this package. A null
        // argument is stored as given.
        instance.hetRestAdapter = hetRestAdapter;
    }
}
