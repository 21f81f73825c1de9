/*
 * Holds typed references to the fragment_my_events views: a title bar ConstraintLayout with a back
 * ImageView and a title TextView, a TabLayout and a ViewPager2. It also holds a bindable
 * MyEventsViewModel named vm. The static inflate overloads build the layout, either attached to a
 * parent or standalone, and the bind overloads wrap an existing root view. The forms without a
 * component argument use DataBindingUtil's default component and delegate to the deprecated forms,
 * which pass R.layout.fragment_my_events to ViewDataBinding. A subclass must implement setVm.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.events.MyEventsViewModel;

public abstract class FragmentMyEventsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written by the subclass's setVm and read back through getVm. It is null until a model has
     * been set.
     */
    @Bindable
    public MyEventsViewModel mVm;

    public FragmentMyEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clTitle, ImageView ivBack, ViewPager2 pager, TabLayout tabLayout,
        TextView tvTitle) {
        // The local field count fixes how many observed objects ViewDataBinding tracks for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
    }

    public abstract void setVm(@Nullable MyEventsViewModel vm);

    @Nullable
    public MyEventsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentMyEventsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyEventsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through. With true the tree is added to root, and with false root
        // only shapes layout parameters.
        return ViewDataBinding.<FragmentMyEventsBinding>inflateInternal(inflater, R.layout.fragment_my_events, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMyEventsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<FragmentMyEventsBinding>inflateInternal(inflater, R.layout.fragment_my_events, null, false, component);
    }

    public static FragmentMyEventsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyEventsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_my_events layout, otherwise the cast cannot
        // succeed.
        return (FragmentMyEventsBinding)bind(component, view, R.layout.fragment_my_events);
    }
}
