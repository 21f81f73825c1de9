/*
 * Builds UserEffectViewModel objects in two steps: the constructor receives the Application, and
 * then the hetRestAdapter field is set through UserEffectViewModel_MembersInjector. Both providers
 * are stored and asked again on every get call, so whether instances share an adapter depends only
 * on what the providers return.
 */
package com.calsalio.family.sport.controller.ui.usereffect;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEffectViewModel_Factory implements Factory<UserEffectViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public UserEffectViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public UserEffectViewModel get() {
    UserEffectViewModel instance = newInstance(applicationProvider.get());
    // The field is assigned after the constructor returns, so code inside the constructor cannot
    // rely on hetRestAdapter being set.
    UserEffectViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static UserEffectViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new UserEffectViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  public static UserEffectViewModel newInstance(Application application) {
    return new UserEffectViewModel(application);
  }
}
