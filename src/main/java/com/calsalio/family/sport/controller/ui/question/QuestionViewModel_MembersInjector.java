/*
 * Sets the hetRestAdapter field on an existing QuestionViewModel from a Provider captured at
 * construction. QuestionViewModel_Factory calls the static injectHetRestAdapter right after
 * building each instance.
 */
package com.calsalio.family.sport.controller.ui.question;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionViewModel_MembersInjector implements MembersInjector<QuestionViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public QuestionViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<QuestionViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new QuestionViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(QuestionViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  // Assigns the field directly, so hetRestAdapter must stay visible to this package. injectMembers
  // calls the Provider's get() once before passing the result here.
  public static void injectHetRestAdapter(QuestionViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
