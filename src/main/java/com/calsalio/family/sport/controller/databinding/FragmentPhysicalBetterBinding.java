/*
 * Abstract binding for fragment_physical_better that exposes two views, ivNoData and tvNoData, and
 * no bindable variables. The bind and inflate overloads resolve to ViewDataBinding.bind or
 * inflateInternal with that layout id. They fill in DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class FragmentPhysicalBetterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final TextView tvNoData;

    /**
     * The superclass gets the binding component, the root view and the local observable field
     * count. The two view arguments are then stored in declaration order.
     */
    public FragmentPhysicalBetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView ivNoData, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.tvNoData = tvNoData;
    }

    /**
     * Wraps a view already inflated from fragment_physical_better, using the default component.
     */
    public static FragmentPhysicalBetterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPhysicalBetterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPhysicalBetterBinding)ViewDataBinding.bind(component, view, R.layout.fragment_physical_better);
    }

    @NonNull
    public static FragmentPhysicalBetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhysicalBetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // root gives layout parameters and, if attachToRoot is true, becomes the parent of the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPhysicalBetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        return (FragmentPhysicalBetterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_physical_better, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPhysicalBetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the root view is returned detached.
        return (FragmentPhysicalBetterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_physical_better, null, false, component);
    }
}
