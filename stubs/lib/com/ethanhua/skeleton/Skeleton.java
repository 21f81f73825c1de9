package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for com.ethanhua:skeleton's Skeleton entry point (library not served): binds a
 * placeholder list to a RecyclerView (see RecyclerViewSkeletonScreen) or a placeholder layout
 * to any other view (ViewSkeletonScreen).
 */
public final class Skeleton {
    private Skeleton() {
    }

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }

    /** Any other view: the placeholder layout takes its place (see ViewSkeletonScreen). */
    public static ViewSkeletonScreen.Builder bind(android.view.View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
