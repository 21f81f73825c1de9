/*
 * Declares typed handles for the fragment_mine_follow views, which are a RecyclerView, a
 * SmartRefreshLayout and the included title binding, together with a bindable FollowViewModel. The
 * inflate overloads create the layout, and the bind overloads wrap a view that already exists. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated forms, which pass the layout id to ViewDataBinding. Subclasses must supply
 * setViewModel.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.follow.FollowViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineFollowBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final PublicTitleBinding title;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
     * model is set.
     */
    @Bindable
    public FollowViewModel mViewModel;

    public FragmentMineFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout, PublicTitleBinding title) {
        // The local field count tells ViewDataBinding how many observed objects it must track for
        // this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable FollowViewModel viewModel);

    @Nullable
    public FollowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMineFollowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineFollowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is forwarded as given. With true, the inflated tree is added to root; with
        // false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentMineFollowBinding>inflateInternal(inflater, R.layout.fragment_mine_follow, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMineFollowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<FragmentMineFollowBinding>inflateInternal(inflater, R.layout.fragment_mine_follow, null, false, component);
    }

    public static FragmentMineFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineFollowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a fragment_mine_follow layout for the cast to
        // succeed.
        return (FragmentMineFollowBinding)bind(component, view, R.layout.fragment_mine_follow);
    }
}
