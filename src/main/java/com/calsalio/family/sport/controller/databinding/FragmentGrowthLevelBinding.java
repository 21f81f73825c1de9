/*
 * Gives typed access to the views of the fragment_growth_level layout, plus a bindable
 * GrowthLevelViewModel variable. Static inflate and bind factories resolve the binding through
 * ViewDataBinding using that layout's resource id and cast the result to this type. The overloads
 * that take no component use DataBindingUtil's default component. A concrete subclass supplies
 * setViewModel, and the view fields are set once by the constructor.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.growth.GrowthLevelViewModel;

/**
 * Every view field is final and non-null, and is assigned only in the constructor from the
 * arguments passed in.
 */
public abstract class FragmentGrowthLevelBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardviewEquity;
    @NonNull
    public final CardView cardviewTask;
    @NonNull
    public final ConstraintLayout clEquity;
    @NonNull
    public final ConstraintLayout clNoneNetwork;
    @NonNull
    public final ConstraintLayout clTask;
    @NonNull
    public final ConstraintLayout clTopContainer;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivEquity;
    @NonNull
    public final AppCompatImageView ivNetTrouble;
    @NonNull
    public final AppCompatImageView ivTask;
    @NonNull
    public final NestedScrollView nsvContent;
    @NonNull
    public final RecyclerView rvEquity;
    @NonNull
    public final RecyclerView rvTask;
    @NonNull
    public final TextView tvEquity;
    @NonNull
    public final TextView tvNetworkTips;
    @NonNull
    public final TextView tvRefresh;
    @NonNull
    public final TextView tvTask;
    @NonNull
    public final ViewPager2 viewpagerLevel;
    /**
     * Holds the current view model; getViewModel reads it, and the subclass's setViewModel is the
     * only setter declared here.
     */
    @Bindable
    public GrowthLevelViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields that the base class tracks for this
     * binding. The view arguments must arrive in the same order as the fields.
     */
    public FragmentGrowthLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardviewEquity, CardView cardviewTask, ConstraintLayout clEquity,
        ConstraintLayout clNoneNetwork, ConstraintLayout clTask, ConstraintLayout clTopContainer,
        AppCompatImageView ivBack, AppCompatImageView ivEquity, AppCompatImageView ivNetTrouble,
        AppCompatImageView ivTask, NestedScrollView nsvContent, RecyclerView rvEquity,
        RecyclerView rvTask, TextView tvEquity, TextView tvNetworkTips, TextView tvRefresh,
        TextView tvTask, ViewPager2 viewpagerLevel) {
        // The base class is set up before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardviewEquity = cardviewEquity;
        this.cardviewTask = cardviewTask;
        this.clEquity = clEquity;
        this.clNoneNetwork = clNoneNetwork;
        this.clTask = clTask;
        this.clTopContainer = clTopContainer;
        this.ivBack = ivBack;
        this.ivEquity = ivEquity;
        this.ivNetTrouble = ivNetTrouble;
        this.ivTask = ivTask;
        this.nsvContent = nsvContent;
        this.rvEquity = rvEquity;
        this.rvTask = rvTask;
        this.tvEquity = tvEquity;
        this.tvNetworkTips = tvNetworkTips;
        this.tvRefresh = tvRefresh;
        this.tvTask = tvTask;
        this.viewpagerLevel = viewpagerLevel;
    }

    /**
     * The subclass decides how the new view model is stored and how the views are rebound.
     */
    public abstract void setViewModel(@Nullable GrowthLevelViewModel viewModel);

    @Nullable
    public GrowthLevelViewModel getViewModel() {
        // Null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentGrowthLevelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGrowthLevelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates fragment_growth_level into root, attaching it only when
        // attachToRoot is true, and returns the binding for the new view tree.
        return (FragmentGrowthLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_growth_level, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGrowthLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGrowthLevelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent without attaching, so the caller must add getRoot() to a view
        // hierarchy itself.
        return (FragmentGrowthLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_growth_level, null, false, component);
    }

    public static FragmentGrowthLevelBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGrowthLevelBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of an inflated fragment_growth_level layout, since that layout
        // id is passed to ViewDataBinding.bind.
        return (FragmentGrowthLevelBinding)ViewDataBinding.bind(component, view, R.layout.fragment_growth_level);
    }
}
