/*
 * Sets the hetRestAdapter field of a SubCategoryViewModel. injectMembers asks the provider for one
 * adapter per call and passes it to the static injectHetRestAdapter. SubCategoryViewModel_Factory
 * also calls that static method directly after construction.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;



public final class SubCategoryViewModel_MembersInjector implements MembersInjector<SubCategoryViewModel> {
    private final Provider<HetRestAdapter> hetRestAdapterProvider;

    public SubCategoryViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
        this.hetRestAdapterProvider = hetRestAdapterProvider;
    }

    public static MembersInjector<SubCategoryViewModel> create(
            Provider<HetRestAdapter> hetRestAdapterProvider) {
        return new SubCategoryViewModel_MembersInjector(hetRestAdapterProvider);
    }

    @Override
    public void injectMembers(SubCategoryViewModel instance) {
        injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    }

    public static void injectHetRestAdapter(SubCategoryViewModel instance,
                                            HetRestAdapter hetRestAdapter) {
        // This class assigns the field directly, so hetRestAdapter cannot be private in
        // SubCategoryViewModel. A second call replaces the earlier adapter.
        instance.hetRestAdapter = hetRestAdapter;
    }
}
