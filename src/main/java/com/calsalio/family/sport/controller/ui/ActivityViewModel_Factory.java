package com.calsalio.family.sport.controller.ui;

import androidx.work.Constraints;
import androidx.work.WorkManager;

import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;

import i.c.b_2;

import n.a.a;

import java.io.File;

/**
 * Builds an ActivityViewModel from four constructor arguments, then sets hetRestAdapter as a
 * field.
 */
public final class ActivityViewModel_Factory implements b_2<ActivityViewModel> {
  private final a<WorkManager> workManagerProvider;

  private final a<Constraints> constraintsProvider;

  private final a<File> logFileDirProvider;

  private final a<MyPrivateSpManager> spProvider;

  private final a<HetRestAdapter> hetRestAdapterProvider;

  public ActivityViewModel_Factory(a<WorkManager> workManagerProvider,
      a<Constraints> constraintsProvider, a<File> logFileDirProvider,
      a<MyPrivateSpManager> spProvider, a<HetRestAdapter> hetRestAdapterProvider) {
    this.workManagerProvider = workManagerProvider;
    this.constraintsProvider = constraintsProvider;
    this.logFileDirProvider = logFileDirProvider;
    this.spProvider = spProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public ActivityViewModel get() {
    // Constraints is passed as its holder, not resolved here. The other three are fetched on every
    // get(), so each call asks their holders again.
    ActivityViewModel instance = newInstance(workManagerProvider.get(), constraintsProvider, logFileDirProvider.get(), spProvider.get());
    // The adapter is assigned only after construction, so ActivityViewModel's constructor must not
    // use hetRestAdapter.
    ActivityViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static ActivityViewModel_Factory create(a<WorkManager> workManagerProvider,
      a<Constraints> constraintsProvider, a<File> logFileDirProvider,
      a<MyPrivateSpManager> spProvider, a<HetRestAdapter> hetRestAdapterProvider) {
    return new ActivityViewModel_Factory(workManagerProvider, constraintsProvider, logFileDirProvider, spProvider, hetRestAdapterProvider);
  }

  /**
   * Leaves hetRestAdapter unset, so a caller using this directly must inject it.
   */
  public static ActivityViewModel newInstance(WorkManager workManager,
      a<Constraints> constraintsProvider, File logFileDir, MyPrivateSpManager sp) {
    return new ActivityViewModel(workManager, constraintsProvider, logFileDir, sp);
  }
}
