/*
 * Sets a GameFragment's injected members from three providers: the two preference managers go
 * through the base fragment's injector, and the game list adapter goes into the videoAdapter
 * field. Each injectMembers call asks every provider once, so whether the fragment receives shared
 * or fresh instances depends on how those providers are scoped.
 */
package com.calsalio.family.sport.controller.ui.game;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.adapters.GameListAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


/**
 * 游戏
 */
public final class GameFragment_MembersInjector implements MembersInjector<GameFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<GameListAdapter> videoAdapterProvider;

  public GameFragment_MembersInjector(Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<GameListAdapter> videoAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.videoAdapterProvider = videoAdapterProvider;
  }

  public static MembersInjector<GameFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<GameListAdapter> videoAdapterProvider) {
    return new GameFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, videoAdapterProvider);
  }

  /**
   * The field is assigned directly, which requires videoAdapter to be visible from this package
   * rather than private.
   */
  public static void injectVideoAdapter(GameFragment instance, GameListAdapter videoAdapter) {
    instance.videoAdapter = videoAdapter;
  }

  public void injectMembers(GameFragment instance) {
    // Base-class members are set first, then the adapter declared on GameFragment.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectVideoAdapter(instance, videoAdapterProvider.get());
  }
}
