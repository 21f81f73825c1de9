/*
 * Fills a RankFragment's injectable fields from four Dagger providers stored at construction. Each
 * injectMembers call pulls a value from every provider and assigns them in a fixed order. The two
 * preference managers are set first, through BaseFragment_MembersInjector's static setters. The
 * two RankAdapter fields follow, through this class's own static setters. Those static setters can
 * also be called alone to set one field without building an injector.
 */
package com.calsalio.family.sport.controller.ui.rank;

import com.calsalio.family.sport.controller.adapters.RankAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankFragment_MembersInjector implements MembersInjector<RankFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<RankAdapter> rankAdapterProvider;

  /**
   * A second RankAdapter provider, kept apart so that rankAdapter and rankShareAdapter each
   * receive whatever instance their own provider yields.
   */
  private final Provider<RankAdapter> rankShareAdapterProvider;

  public RankFragment_MembersInjector(Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider, Provider<RankAdapter> rankAdapterProvider,
      Provider<RankAdapter> rankShareAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.rankAdapterProvider = rankAdapterProvider;
    this.rankShareAdapterProvider = rankShareAdapterProvider;
  }

  public static MembersInjector<RankFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider, Provider<RankAdapter> rankAdapterProvider,
      Provider<RankAdapter> rankShareAdapterProvider) {
    return new RankFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, rankAdapterProvider, rankShareAdapterProvider);
  }

  /**
   * Static, so the field can be set without an injector instance; it overwrites any adapter
   * already assigned.
   */
  public static void injectRankAdapter(RankFragment instance, RankAdapter rankAdapter) {
    instance.rankAdapter = rankAdapter;
  }

  public static void injectRankShareAdapter(RankFragment instance, RankAdapter rankShareAdapter) {
    instance.rankShareAdapter = rankShareAdapter;
  }

  @Override
  public void injectMembers(RankFragment instance) {
    // Superclass fields are set first; whether each get() returns a shared or a new object depends
    // on that provider's scope.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectRankAdapter(instance, rankAdapterProvider.get());
    injectRankShareAdapter(instance, rankShareAdapterProvider.get());
  }
}
