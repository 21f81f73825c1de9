/*
 * Exposes typed handles to ivBack, recyclerView and tvTitle in fragment_area_main. It also
 * provides factories that inflate that layout or bind a view already inflated from it. The
 * protected constructor stores the three views in parameter order. The factories without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which reach the base class.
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

import com.calsalio.family.sport.controller.R;

/**
 * Binding for fragment_area_main; fields and their order follow the constructor of FragmentAreaMainBindingImpl.
 */
public abstract class FragmentAreaMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected FragmentAreaMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvTitle) {
    // The three final fields are assigned only here, after the mandatory super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAreaMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form below, and each names
    // R.layout.fragment_area_main, so the returned binding is built for that layout.
    return ViewDataBinding.<FragmentAreaMainBinding>inflateInternal(inflater, R.layout.fragment_area_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAreaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the tree without a parent, so it is not attached and no parent supplies layout
    // parameters for its root.
    return ViewDataBinding.<FragmentAreaMainBinding>inflateInternal(inflater, R.layout.fragment_area_main, null, false, component);
  }

  public static FragmentAreaMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given view of this layout and casts it to this type.
    return (FragmentAreaMainBinding)bind(component, view, R.layout.fragment_area_main);
  }
}
