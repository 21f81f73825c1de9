/*
 * Sets hetRestAdapter on a SportRecordViewModel from a stored provider, asking it once per
 * injectMembers call. The static injectHetRestAdapter is also called by
 * SportRecordViewModel_Factory right after construction. That way the field is filled through the
 * same setter whichever path produces the view model.
 */
package com.calsalio.family.sport.controller.ui.sportrecord;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;


/**
 * @Description 运动记录
 */
public final class SportRecordViewModel_MembersInjector implements MembersInjector<SportRecordViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public SportRecordViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<SportRecordViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new SportRecordViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(SportRecordViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  /**
   * Direct write to the view model's field. The given value, null included, is stored as is.
   */
  public static void injectHetRestAdapter(SportRecordViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
