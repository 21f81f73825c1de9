/*
 * Sets UserInfoViewModel's hetRestAdapter field. An injector instance reads the adapter from its
 * provider on each injectMembers call. The static injectHetRestAdapter lets
 * UserInfoViewModel_Factory set the field right after construction.
 */
package com.calsalio.family.sport.controller.ui.mine;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoViewModel_MembersInjector implements MembersInjector<UserInfoViewModel> {
    private final Provider<HetRestAdapter> hetRestAdapterProvider;

    public UserInfoViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
        this.hetRestAdapterProvider = hetRestAdapterProvider;
    }

    @Override
    public void injectMembers(UserInfoViewModel instance) {
        injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    }

    public static MembersInjector<UserInfoViewModel> create(
            Provider<HetRestAdapter> hetRestAdapterProvider) {
        return new UserInfoViewModel_MembersInjector(hetRestAdapterProvider);
    }

    public static void injectHetRestAdapter(UserInfoViewModel instance,
                                            HetRestAdapter hetRestAdapter) {
        // Plain assignment, so a null adapter is stored unchanged and a repeated call overwrites
        // the earlier value.
        instance.hetRestAdapter = hetRestAdapter;
    }
}
