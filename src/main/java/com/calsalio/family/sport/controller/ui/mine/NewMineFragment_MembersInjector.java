/*
 * Injects NewMineFragment's dependencies. injectMembers first fills the two preference managers
 * declared on BaseFragment through BaseFragment_MembersInjector, then sets the fragment's own
 * equityListAdapter and mineGrowthLevelAdapter fields. Each provider is asked once per
 * injectMembers call, in the order the constructor takes them. The static inject methods can also
 * set a single field on their own.
 */
package com.calsalio.family.sport.controller.ui.mine;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;
import com.calsalio.family.sport.controller.ui.growth.EquityListAdapter;



public final class NewMineFragment_MembersInjector implements MembersInjector<NewMineFragment> {
    /**
     * Providers are stored instead of values, so instances are requested each time injection runs
     * rather than when this injector is built.
     */
    private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

    private final Provider<ShareSpManager> shareSpManagerProvider;

    private final Provider<EquityListAdapter> equityListAdapterProvider;

    private final Provider<MineGrowthLevelAdapter> mineGrowthLevelAdapterProvider;

    public NewMineFragment_MembersInjector(
            Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
            Provider<ShareSpManager> shareSpManagerProvider,
            Provider<EquityListAdapter> equityListAdapterProvider,
            Provider<MineGrowthLevelAdapter> mineGrowthLevelAdapterProvider) {
        this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
        this.shareSpManagerProvider = shareSpManagerProvider;
        this.equityListAdapterProvider = equityListAdapterProvider;
        this.mineGrowthLevelAdapterProvider = mineGrowthLevelAdapterProvider;
    }

    public static MembersInjector<NewMineFragment> create(
            Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
            Provider<ShareSpManager> shareSpManagerProvider,
            Provider<EquityListAdapter> equityListAdapterProvider,
            Provider<MineGrowthLevelAdapter> mineGrowthLevelAdapterProvider) {
        return new NewMineFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, equityListAdapterProvider, mineGrowthLevelAdapterProvider);
    }

    @Override
    public void injectMembers(NewMineFragment instance) {
        // The base-class fields are set first, so they are in place before the fragment's own
        // adapters are assigned.
        BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
        BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
        // Whether get() returns a new or a shared adapter is up to the provider.
        // MineGrowthLevelAdapter_Factory, for example, builds a new adapter each time.
        injectEquityListAdapter(instance, equityListAdapterProvider.get());
        injectMineGrowthLevelAdapter(instance, mineGrowthLevelAdapterProvider.get());
    }

    public static void injectEquityListAdapter(NewMineFragment instance,
                                               EquityListAdapter equityListAdapter) {
        // This assigns the field directly, so it must be visible from this package. Calling it
        // again replaces the previous adapter.
        instance.equityListAdapter = equityListAdapter;
    }

    public static void injectMineGrowthLevelAdapter(NewMineFragment instance,
                                                    MineGrowthLevelAdapter mineGrowthLevelAdapter) {
        // Same direct assignment. A repeated injection overwrites the earlier
        // MineGrowthLevelAdapter.
        instance.mineGrowthLevelAdapter = mineGrowthLevelAdapter;
    }
}
