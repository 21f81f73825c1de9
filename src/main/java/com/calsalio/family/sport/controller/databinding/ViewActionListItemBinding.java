/*
 * Exposes three views of view_action_list_item: ivIcon, tvLeverTime and tvName. It also offers
 * static factories that inflate that layout or bind a view already built from it. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated versions. Those
 * versions call inflateInternal, or the bind lookup, with R.layout.view_action_list_item. The
 * subclass passes the three views into the constructor in the same order as the fields, so
 * swapping two arguments would mix the views up.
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
 * Binding for view_action_list_item (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class ViewActionListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvLeverTime;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Argument order is ivIcon, tvLeverTime, tvName; the subclass passes bindings[1], [2] and [3] in
   * that order.
   */
  protected ViewActionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvLeverTime,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLeverTime = tvLeverTime;
    this.tvName = tvName;
  }

  @NonNull
  public static ViewActionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout params; true adds the view to
    // root.
    return ViewDataBinding.<ViewActionListItemBinding>inflateInternal(inflater, R.layout.view_action_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent layout params.
    return ViewDataBinding.<ViewActionListItemBinding>inflateInternal(inflater, R.layout.view_action_list_item, null, false, component);
  }

  public static ViewActionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_action_list_item, since the binding is found by that layout id.
    return (ViewActionListItemBinding)bind(component, view, R.layout.view_action_list_item);
  }
}
