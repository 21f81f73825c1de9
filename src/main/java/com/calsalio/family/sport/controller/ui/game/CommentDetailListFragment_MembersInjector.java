/*
 * Sets the myPrivateSpManager field of a CommentDetailListFragment from a stored Provider:
 * injectMembers pulls a value and writes it through the static injectMyPrivateSpManager.
 */
package com.calsalio.family.sport.controller.ui.game;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;


public final class CommentDetailListFragment_MembersInjector implements MembersInjector {
    private final Provider myPrivateSpManagerProvider;

    public CommentDetailListFragment_MembersInjector(Provider myPrivateSpManagerProvider) {
        this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    }

    public static MembersInjector create(Provider myPrivateSpManagerProvider) {
        return new CommentDetailListFragment_MembersInjector(myPrivateSpManagerProvider);
    }

    /**
     * Assigns the field directly, so that field must be visible from this package; a null argument
     * is stored as given.
     */
    public static void injectMyPrivateSpManager(CommentDetailListFragment commentDetailListFragment, MyPrivateSpManager myPrivateSpManager) {
        commentDetailListFragment.myPrivateSpManager = myPrivateSpManager;
    }

    /**
     * Untyped bridge; anything but a CommentDetailListFragment throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((CommentDetailListFragment) instance);
    }

    public void injectMembers(CommentDetailListFragment commentDetailListFragment) {
        // The provider is asked again on every call; whether it returns a shared or a fresh
        // manager depends on that provider.
        injectMyPrivateSpManager(commentDetailListFragment, (MyPrivateSpManager) this.myPrivateSpManagerProvider.get());
    }
}
