/*
 * Builds MineViewModel in two steps. newInstance passes the application, package manager and
 * private preferences manager to the constructor. get() then sets the hetRestAdapter field through
 * MineViewModel_MembersInjector. Each get() call asks every provider again, so whether
 * dependencies are shared depends on how those providers are scoped.
 */
package com.calsalio.family.sport.controller.ui.mine;

import android.app.Application;
import android.content.pm.PackageManager;

import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<PackageManager> packageManagerProvider;

    private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

    private final Provider<HetRestAdapter> hetRestAdapterProvider;

    public MineViewModel_Factory(Provider<Application> applicationProvider,
                                 Provider<PackageManager> packageManagerProvider,
                                 Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
                                 Provider<HetRestAdapter> hetRestAdapterProvider) {
        this.applicationProvider = applicationProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
        this.hetRestAdapterProvider = hetRestAdapterProvider;
    }

    @Override
    public MineViewModel get() {
        // The adapter is assigned only after the constructor returns, so the MineViewModel
        // constructor cannot rely on this factory having set hetRestAdapter.
        MineViewModel instance = newInstance(applicationProvider.get(), packageManagerProvider.get(), myPrivateSpManagerProvider.get());
        MineViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
        return instance;
    }

    /**
     * p0 to p3 map in order to the application, package manager, preferences manager and rest
     * adapter providers.
     */
    public static MineViewModel_Factory create(Provider<Application> p0,
                                               Provider<PackageManager> p1,
                                               Provider<MyPrivateSpManager> p2,
                                               Provider<HetRestAdapter> p3) {
        return new MineViewModel_Factory(p0, p1, p2, p3);
    }

    /**
     * Performs construction only. A caller that uses this directly gets an instance whose
     * hetRestAdapter this method has not set.
     */
    public static MineViewModel newInstance(Application application,
                                            PackageManager packageManager,
                                            MyPrivateSpManager myPrivateSpManager) {
        return new MineViewModel(application, packageManager, myPrivateSpManager);
    }
}
