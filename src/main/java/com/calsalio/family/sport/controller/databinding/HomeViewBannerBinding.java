/*
 * Binding for the home_view_banner layout with no child view fields and no variables, so callers
 * reach only its root view. The static inflate overloads inflate R.layout.home_view_banner, and
 * bind attaches to a view that already exists. The overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads, which call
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
 * Binding for home_view_banner; fields and their order follow the constructor of HomeViewBannerBindingImpl.
 */
public abstract class HomeViewBannerBinding extends ViewDataBinding {
  /**
   * The constructor only passes the component, the root and the local field count up to
   * ViewDataBinding, because there are no fields to store.
   */
  protected HomeViewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeViewBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, but it uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeViewBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<HomeViewBannerBinding>inflateInternal(inflater, R.layout.home_view_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HomeViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeViewBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attach false, so the caller must place the returned root in
    // a container.
    return ViewDataBinding.<HomeViewBannerBinding>inflateInternal(inflater, R.layout.home_view_banner, null, false, component);
  }

  public static HomeViewBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeViewBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_view_banner, since the layout id picks the
    // binding.
    return (HomeViewBannerBinding)bind(component, view, R.layout.home_view_banner);
  }
}
