/*
 * Builds GameIntroViewModel instances for Dagger in two steps. get constructs the view model from
 * the Application and then assigns its hetRestAdapter field through
 * GameIntroViewModel_MembersInjector. Each get call reads fresh values from both providers.
 */
package com.calsalio.family.sport.controller.ui.game.intro;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;



public final class GameIntroViewModel_Factory implements Factory<GameIntroViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public GameIntroViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public GameIntroViewModel get() {
    // The constructor takes only the Application, and the adapter is assigned only after the
    // constructor returns, so code inside the constructor cannot rely on this factory having set
    // hetRestAdapter.
    GameIntroViewModel instance = newInstance(applicationProvider.get());
    GameIntroViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static GameIntroViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new GameIntroViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  /**
   * Does construction only, with no field injection, so a caller using it directly must set
   * hetRestAdapter itself.
   */
  public static GameIntroViewModel newInstance(Application application) {
    return new GameIntroViewModel(application);
  }
}
