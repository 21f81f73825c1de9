/*
 * Binding for the include_toolbar layout with a single public field, the SuperTextView stvToolbar,
 * and no variables. Screen code reads that field to configure the toolbar. The static inflate
 * overloads inflate R.layout.include_toolbar, and bind attaches to a view that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding.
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
 * Binding for include_toolbar (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class IncludeToolbarBinding extends ViewDataBinding {
  /**
   * This field is the only child reference this binding exposes, so all toolbar changes made
   * through this binding go through it.
   */
  @NonNull
  public final com.allen.library.SuperTextView stvToolbar;

  /**
   * The subclass must pass the toolbar view itself. ViewDataBinding receives only the component,
   * the root and the field count.
   */
  protected IncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.allen.library.SuperTextView stvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvToolbar = stvToolbar;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true, the inflated
    // toolbar is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarBinding>inflateInternal(inflater, R.layout.include_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is unattached and carries no
    // parent layout params.
    return ViewDataBinding.<IncludeToolbarBinding>inflateInternal(inflater, R.layout.include_toolbar, null, false, component);
  }

  public static IncludeToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from include_toolbar, because the layout
    // id decides which binding is created.
    return (IncludeToolbarBinding)bind(component, view, R.layout.include_toolbar);
  }
}
