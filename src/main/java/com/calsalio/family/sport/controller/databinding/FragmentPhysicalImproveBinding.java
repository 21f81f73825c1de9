/*
 * Abstract binding for fragment_physical_improve whose only exposed view is recyclerView, with no
 * bindable variables. Each bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout id. DataBindingUtil.getDefaultComponent() is substituted when
 * no component is passed.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;

public abstract class FragmentPhysicalImproveBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The superclass receives the component, the root and the observable field count, and
     * recyclerView is stored as given.
     */
    public FragmentPhysicalImproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Wraps a view already inflated from fragment_physical_improve, using the default component.
     */
    public static FragmentPhysicalImproveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPhysicalImproveBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPhysicalImproveBinding)ViewDataBinding.bind(component, view, R.layout.fragment_physical_improve);
    }

    @NonNull
    public static FragmentPhysicalImproveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhysicalImproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, also receives the
        // inflated view as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPhysicalImproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        return (FragmentPhysicalImproveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_physical_improve, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPhysicalImproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached.
        return (FragmentPhysicalImproveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_physical_improve, null, false, component);
    }
}
