package com.calsalio.family.sport.controller.ui.game;

import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;

import d5.a_2;

/**
 * Sets CommentDetailListFragment's myPrivateSpManager, reading the provider again on each
 * injectMembers call.
 */
public final class CommentDetailListFragment_MembersInjector implements a_2 {
    private final V5.a_2 myPrivateSpManagerProvider;

    public CommentDetailListFragment_MembersInjector(V5.a_2 myPrivateSpManagerProvider) {
        this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    }

    public static a_2 create(V5.a_2 myPrivateSpManagerProvider) {
        return new CommentDetailListFragment_MembersInjector(myPrivateSpManagerProvider);
    }

    public static void injectMyPrivateSpManager(CommentDetailListFragment commentDetailListFragment, MyPrivateSpManager myPrivateSpManager) {
        // Writes the field directly, so the field must stay visible to this package.
        commentDetailListFragment.myPrivateSpManager = myPrivateSpManager;
    }

    public void injectMembers(Object instance) {
        injectMembers((CommentDetailListFragment) instance);
    }

    public void injectMembers(CommentDetailListFragment commentDetailListFragment) {
        injectMyPrivateSpManager(commentDetailListFragment, (MyPrivateSpManager) this.myPrivateSpManagerProvider.get());
    }
}
