/*
 * Gives screen code typed entry points for fragment_area_content. The inflate overloads create the
 * view tree with its binding, and the bind overloads attach a binding to a view already inflated
 * from that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones, which do the work through the base class. No view fields are exposed, so
 * callers reach views only through getRoot().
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
 * Binding for fragment_area_content (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentAreaContentBinding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged; the implementation class passes 0.
   */
  protected FragmentAreaContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAreaContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaContentBinding>inflateInternal(inflater, R.layout.fragment_area_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAreaContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentAreaContentBinding>inflateInternal(inflater, R.layout.fragment_area_content, null, false, component);
  }

  public static FragmentAreaContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this view and layout id, and the result is cast to
    // this type.
    return (FragmentAreaContentBinding)bind(component, view, R.layout.fragment_area_content);
  }
}
