/*
 * Exposes the checkbox and TextView of the item_week_select layout. The static factories either
 * inflate that layout or attach to an existing tree built from it. Each plain factory looks up
 * DataBindingUtil's default component and calls the deprecated version with it. That version gives
 * R.layout.item_week_select to ViewDataBinding, which constructs the concrete subclass. The
 * subclass fills checkbox and tv through the protected constructor.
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
 * Binding for item_week_select (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class ItemWeekSelectBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkbox;

  @NonNull
  public final android.widget.TextView tv;

  /**
   * The caller passes in views found in the inflated tree. _localFieldCount is the number of
   * observable fields for the library to track.
   */
  protected ItemWeekSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatCheckBox checkbox,
      android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tv = tv;
  }

  @NonNull
  public static ItemWeekSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component is the library default and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the layout under a non-null root. root alone only supplies layout params.
    return ViewDataBinding.<ItemWeekSelectBinding>inflateInternal(inflater, R.layout.item_week_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeekSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemWeekSelectBinding>inflateInternal(inflater, R.layout.item_week_select, null, false, component);
  }

  public static ItemWeekSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_week_select for the library to produce this binding type.
    return (ItemWeekSelectBinding)bind(component, view, R.layout.item_week_select);
  }
}
