/*
 * Builds QuestionViewModel instances. get() constructs one from the Application that its Provider
 * supplies, then sets hetRestAdapter through QuestionViewModel_MembersInjector. Both Providers are
 * held from construction and asked once per get() call.
 */
package com.calsalio.family.sport.controller.ui.question;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionViewModel_Factory implements Factory<QuestionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public QuestionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public QuestionViewModel get() {
    // Construction happens before the field injection on the next line. QuestionViewModel's
    // constructor therefore runs while hetRestAdapter is still unset and must not use it.
    QuestionViewModel instance = newInstance(applicationProvider.get());
    QuestionViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static QuestionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new QuestionViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  // Each call creates a new object. This static form lets a caller build one without a factory or
  // any Providers, but the result has no hetRestAdapter set.
  public static QuestionViewModel newInstance(Application application) {
    return new QuestionViewModel(application);
  }
}
