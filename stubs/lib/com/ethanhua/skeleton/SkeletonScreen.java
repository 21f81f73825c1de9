package com.ethanhua.skeleton;

/**
 * Stand-in for com.ethanhua:skeleton's SkeletonScreen (library not served): a placeholder shown
 * over a list until its data is in; hide() puts the real content back.
 */
public interface SkeletonScreen {
    void show();

    void hide();
}
