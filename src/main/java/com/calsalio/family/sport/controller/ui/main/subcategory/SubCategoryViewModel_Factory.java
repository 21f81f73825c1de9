/*
 * Builds SubCategoryViewModel instances for Dagger. get() constructs one with the no-argument
 * constructor, then sets its hetRestAdapter field from the provider. Each call therefore yields a
 * new ViewModel holding whatever adapter the provider returns.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.calsalio.family.sport.controller.api.HetRestAdapter;


public final class SubCategoryViewModel_Factory implements Factory<SubCategoryViewModel> {
    private final Provider<HetRestAdapter> hetRestAdapterProvider;

    public SubCategoryViewModel_Factory(Provider<HetRestAdapter> hetRestAdapterProvider) {
        this.hetRestAdapterProvider = hetRestAdapterProvider;
    }

    @Override
    public SubCategoryViewModel get() {
        SubCategoryViewModel instance = newInstance();
        // Field injection runs after construction, so the ViewModel constructor cannot yet use
        // hetRestAdapter.
        SubCategoryViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
        return instance;
    }

    public static SubCategoryViewModel_Factory create(
            Provider<HetRestAdapter> hetRestAdapterProvider) {
        return new SubCategoryViewModel_Factory(hetRestAdapterProvider);
    }

    public static SubCategoryViewModel newInstance() {
        return new SubCategoryViewModel();
    }
}
