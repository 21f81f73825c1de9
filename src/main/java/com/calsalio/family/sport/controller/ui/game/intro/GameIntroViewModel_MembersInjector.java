/*
 * Sets the hetRestAdapter field on a GameIntroViewModel that already exists. injectMembers reads a
 * new value from the provider on each call. The static injectHetRestAdapter lets other code, such
 * as GameIntroViewModel_Factory.get, assign an adapter it already holds without going through a
 * provider.
 */
package com.calsalio.family.sport.controller.ui.game.intro;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;



public final class GameIntroViewModel_MembersInjector implements MembersInjector<GameIntroViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public GameIntroViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<GameIntroViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new GameIntroViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(GameIntroViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  public static void injectHetRestAdapter(GameIntroViewModel instance,
      HetRestAdapter hetRestAdapter) {
    // This is a direct field write, so hetRestAdapter must stay visible to this package and must
    // not be made private.
    instance.hetRestAdapter = hetRestAdapter;
  }
}
