/*
 * Fills the myPrivateSpManager field of a CommentBottomDialog with a MyPrivateSpManager taken from
 * a Provider. injectMembers asks the provider for a value on each call and hands it to the static
 * setter. Callers that already hold a manager can use that setter directly.
 */
package com.calsalio.family.sport.controller.ui.video.videocomment;

import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentBottomDialog_MembersInjector implements MembersInjector<CommentBottomDialog> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  public CommentBottomDialog_MembersInjector(Provider<MyPrivateSpManager> myPrivateSpManagerProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
  }

  public static MembersInjector<CommentBottomDialog> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider) {
    return new CommentBottomDialog_MembersInjector(myPrivateSpManagerProvider);
  }

  @Override
  public void injectMembers(CommentBottomDialog instance) {
    injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
  }

  public static void injectMyPrivateSpManager(CommentBottomDialog instance,
      MyPrivateSpManager myPrivateSpManager) {
    // Direct field assignment, so the field must not be private; a null argument is stored as it
    // is.
    instance.myPrivateSpManager = myPrivateSpManager;
  }
}
