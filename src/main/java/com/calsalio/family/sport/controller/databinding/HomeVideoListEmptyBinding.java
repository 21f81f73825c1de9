/*
 * Binding for the home_video_list_empty layout, which exposes no child views and no variables, so
 * only the root view is reachable through it. The static inflate overloads inflate
 * R.layout.home_video_list_empty, and bind attaches to a view that already exists. The overloads
 * without a component argument fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads, which do the work through ViewDataBinding.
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
 * Binding for home_video_list_empty (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class HomeVideoListEmptyBinding extends ViewDataBinding {
  /**
   * There are no views to store, so the constructor only passes the component, the root and the
   * local field count up to ViewDataBinding.
   */
  protected HomeVideoListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeVideoListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root and root's layout params are
    // applied. Otherwise the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVideoListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, cast to this type.
    return ViewDataBinding.<HomeVideoListEmptyBinding>inflateInternal(inflater, R.layout.home_video_list_empty, root, attachToRoot, component);
  }

  @NonNull
  public static HomeVideoListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVideoListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is detached and has no parent
    // layout params.
    return ViewDataBinding.<HomeVideoListEmptyBinding>inflateInternal(inflater, R.layout.home_video_list_empty, null, false, component);
  }

  public static HomeVideoListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeVideoListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from home_video_list_empty, because the
    // layout id chooses which binding is created.
    return (HomeVideoListEmptyBinding)bind(component, view, R.layout.home_video_list_empty);
  }
}
