/*
 * Swaps the bound view for a plain inflated placeholder with no shimmer overlay, unlike the
 * library, which wraps the placeholder in a shimmer layout when shimmer is on.
 */
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/**
 * Stand-in for com.ethanhua:skeleton's ViewSkeletonScreen (library not served): show() puts the
 * placeholder layout in the place of the bound view in its parent; hide() puts the view back.
 * Shimmer is a drawing effect and is only recorded.
 */
public class ViewSkeletonScreen implements SkeletonScreen {
    private final View actualView;
    private final int skeletonResID;
    private View skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        skeletonResID = builder.skeletonLayoutResID;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) actualView.getParent();
        if (parent == null || skeletonView != null) return;
        skeletonView = LayoutInflater.from(actualView.getContext()).inflate(skeletonResID, parent, false);
        int index = parent.indexOfChild(actualView);
        ViewGroup.LayoutParams params = actualView.getLayoutParams();
        skeletonView.setId(actualView.getId());
        parent.removeView(actualView);
        parent.addView(skeletonView, index, params);
    }

    @Override
    public void hide() {
        if (skeletonView == null) return;
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(skeletonView);
            ViewGroup.LayoutParams params = skeletonView.getLayoutParams();
            parent.removeView(skeletonView);
            parent.addView(actualView, index, params);
        }
        skeletonView = null;
    }

    public static class Builder {
        private final View view;
        private int skeletonLayoutResID;
        /**
         * Shimmer defaults to true but is never read here, so no shimmer animation runs.
         */
        private boolean shimmer = true;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(@LayoutRes int skeletonLayoutResID) {
            this.skeletonLayoutResID = skeletonLayoutResID;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
