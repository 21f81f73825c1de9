/*
 * Builds ActivityViewModel instances in two steps. get() resolves the work manager, log directory
 * and preference manager, passes the Constraints provider itself without calling it, and
 * constructs through newInstance. It then sets the REST adapter field through
 * ActivityViewModel_MembersInjector. Each get() call queries the providers again and returns a new
 * instance.
 */
package com.calsalio.family.sport.controller.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.work.Constraints;
import androidx.work.WorkManager;

import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;



import java.io.File;

/**
 * Builds an ActivityViewModel from four constructor arguments, then sets hetRestAdapter as Provider
 * field.
 */
public final class ActivityViewModel_Factory implements Factory<ActivityViewModel> {
  private final Provider<WorkManager> workManagerProvider;

  /**
   * Handed to the view model as a provider rather than a resolved value, so the view model
   * controls when and how often Constraints are obtained.
   */
  private final Provider<Constraints> constraintsProvider;

  private final Provider<File> logFileDirProvider;

  private final Provider<MyPrivateSpManager> spProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public ActivityViewModel_Factory(Provider<WorkManager> workManagerProvider,
      Provider<Constraints> constraintsProvider, Provider<File> logFileDirProvider,
      Provider<MyPrivateSpManager> spProvider, Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.workManagerProvider = workManagerProvider;
    this.constraintsProvider = constraintsProvider;
    this.logFileDirProvider = logFileDirProvider;
    this.spProvider = spProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public ActivityViewModel get() {
    // Only three providers are queried here, each once for this instance; Constraints stays
    // unresolved.
    ActivityViewModel instance = newInstance(workManagerProvider.get(), constraintsProvider, logFileDirProvider.get(), spProvider.get());
    // The adapter is not a constructor parameter, so it can only be set after construction;
    // skipping this step leaves hetRestAdapter unassigned.
    ActivityViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  /**
   * Only stores the five providers; none of them is queried until get().
   */
  public static ActivityViewModel_Factory create(Provider<WorkManager> workManagerProvider,
      Provider<Constraints> constraintsProvider, Provider<File> logFileDirProvider,
      Provider<MyPrivateSpManager> spProvider, Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new ActivityViewModel_Factory(workManagerProvider, constraintsProvider, logFileDirProvider, spProvider, hetRestAdapterProvider);
  }

  /**
   * Leaves hetRestAdapter unset, so Provider caller using this directly must inject it.
   */
  public static ActivityViewModel newInstance(WorkManager workManager,
      Provider<Constraints> constraintsProvider, File logFileDir, MyPrivateSpManager sp) {
    return new ActivityViewModel(workManager, constraintsProvider, logFileDir, sp);
  }
}
