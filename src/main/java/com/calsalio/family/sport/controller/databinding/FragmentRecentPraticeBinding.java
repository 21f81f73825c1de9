/*
 * Abstract binding for fragment_recent_pratice that exposes ivBack, recyclerView and tvTitle, with
 * no bindable variables. The static bind and inflate overloads resolve to ViewDataBinding.bind or
 * inflateInternal with that layout id. They use DataBindingUtil.getDefaultComponent() when no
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
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;

public abstract class FragmentRecentPraticeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are stored in the order ivBack, recyclerView, tvTitle. This need not match where
     * the views sit in the layout, so the subclass must pass them in this parameter order.
     */
    public FragmentRecentPraticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView ivBack, RecyclerView recyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    /**
     * Wraps a view already inflated from fragment_recent_pratice, using the default component.
     */
    public static FragmentRecentPraticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecentPraticeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRecentPraticeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_recent_pratice);
    }

    @NonNull
    public static FragmentRecentPraticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecentPraticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // root provides layout parameters and, with attachToRoot true, becomes the inflated view's
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecentPraticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        return (FragmentRecentPraticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recent_pratice, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRecentPraticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root is returned detached.
        return (FragmentRecentPraticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recent_pratice, null, false, component);
    }
}
