/*
 * Builds FamilyMemberViewModel objects in two steps. newInstance calls the constructor with an
 * Application, Resources and a HetRestAdapter, then get() assigns a second HetRestAdapter to the
 * hetRestAdapter field through FamilyMemberViewModel_MembersInjector. The steps run in this order
 * because a field can be set only on an object that already exists.
 */
package com.calsalio.family.sport.controller.ui.family;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;
import android.content.res.Resources;

import com.calsalio.family.sport.controller.api.HetRestAdapter;



public final class FamilyMemberViewModel_Factory implements Factory<FamilyMemberViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Supplies the constructor's adapter argument; it is a provider separate from
   * hetRestAdapterProvider, even though both yield HetRestAdapter.
   */
  private final Provider<HetRestAdapter> netRespositoryProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public FamilyMemberViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Resources> resourcesProvider,
      Provider<HetRestAdapter> netRespositoryProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.resourcesProvider = resourcesProvider;
    this.netRespositoryProvider = netRespositoryProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public FamilyMemberViewModel get() {
    FamilyMemberViewModel instance = newInstance(applicationProvider.get(), resourcesProvider.get(), netRespositoryProvider.get());
    // Because this field is set after construction, the constructor cannot rely on hetRestAdapter
    // being set.
    FamilyMemberViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static FamilyMemberViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Resources> resourcesProvider,
      Provider<HetRestAdapter> netRespositoryProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new FamilyMemberViewModel_Factory(applicationProvider, resourcesProvider, netRespositoryProvider, hetRestAdapterProvider);
  }

  public static FamilyMemberViewModel newInstance(Application application, Resources resources,
      HetRestAdapter netHelper) {
    return new FamilyMemberViewModel(application, resources, netHelper);
  }
}
