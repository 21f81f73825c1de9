/*
 * Offers typed access to ivBack and recyclerView in fragment_elderly_area_main. It also provides
 * static factories that inflate that layout or bind an already inflated view of it to this type.
 * The three-argument and one-argument inflate forms and the one-argument bind forward
 * DataBindingUtil.getDefaultComponent() to their deprecated overloads, which do the work through
 * ViewDataBinding.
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
 * Binding for fragment_elderly_area_main (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentElderlyAreaMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentElderlyAreaMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    // The two final fields are assigned only in this constructor, after the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentElderlyAreaMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElderlyAreaMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters for the new root view.
    return ViewDataBinding.<FragmentElderlyAreaMainBinding>inflateInternal(inflater, R.layout.fragment_elderly_area_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElderlyAreaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElderlyAreaMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentElderlyAreaMainBinding>inflateInternal(inflater, R.layout.fragment_elderly_area_main, null, false, component);
  }

  public static FragmentElderlyAreaMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElderlyAreaMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class returns for this view and layout id.
    return (FragmentElderlyAreaMainBinding)bind(component, view, R.layout.fragment_elderly_area_main);
  }
}
