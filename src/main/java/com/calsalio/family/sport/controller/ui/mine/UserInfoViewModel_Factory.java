/*
 * Builds UserInfoViewModel. newInstance passes the application and resources to the constructor,
 * then get() sets hetRestAdapter through UserInfoViewModel_MembersInjector. Every get() call asks
 * each provider again.
 */
package com.calsalio.family.sport.controller.ui.mine;

import android.app.Application;
import android.content.res.Resources;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<HetRestAdapter> hetRestAdapterProvider;

    public UserInfoViewModel_Factory(Provider<Application> applicationProvider,
                                     Provider<Resources> resourcesProvider,
                                     Provider<HetRestAdapter> hetRestAdapterProvider) {
        this.applicationProvider = applicationProvider;
        this.resourcesProvider = resourcesProvider;
        this.hetRestAdapterProvider = hetRestAdapterProvider;
    }

    @Override
    public UserInfoViewModel get() {
        UserInfoViewModel instance = newInstance(applicationProvider.get(), resourcesProvider.get());
        // Field injection follows construction, so the UserInfoViewModel constructor cannot rely
        // on this factory having set hetRestAdapter.
        UserInfoViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
        return instance;
    }

    public static UserInfoViewModel_Factory create(Provider<Application> p0,
                                                   Provider<Resources> p1,
                                                   Provider<HetRestAdapter> p2) {
        return new UserInfoViewModel_Factory(p0, p1, p2);
    }

    /**
     * Performs construction only. An instance built here has no hetRestAdapter from this method.
     */
    public static UserInfoViewModel newInstance(Application application, Resources resources) {
        return new UserInfoViewModel(application, resources);
    }
}
