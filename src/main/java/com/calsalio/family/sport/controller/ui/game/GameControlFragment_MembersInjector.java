package com.calsalio.family.sport.controller.ui.game;

import com.calsalio.family.sport.controller.adapters.GamePlayInfoAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import i.a;

/**
 * Sets the three injected fields of a GameControlFragment; it keeps only the sources, never the
 * values.
 */
public final class GameControlFragment_MembersInjector implements a<GameControlFragment> {
  private final n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final n.a.a<ShareSpManager> shareSpManagerProvider;

  private final n.a.a<GamePlayInfoAdapter> mAdapterProvider;

  public GameControlFragment_MembersInjector(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<GamePlayInfoAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static a<GameControlFragment> create(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<GamePlayInfoAdapter> mAdapterProvider) {
    return new GameControlFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(GameControlFragment instance) {
    // Base-class fields are set before the fragment's own adapter. get() is called again on every
    // injectMembers call, so whether values are shared depends on each source.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mAdapter must stay visible within this package and keep its
   * name.
   */
  public static void injectMAdapter(GameControlFragment instance, GamePlayInfoAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
