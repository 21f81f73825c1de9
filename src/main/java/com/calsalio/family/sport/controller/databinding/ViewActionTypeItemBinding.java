/*
 * Exposes the icon ImageView and name TextView of view_action_type_item and provides static ways
 * to create or attach the binding. Overloads without a component forward DataBindingUtil's default
 * component to their deprecated versions. Those versions call inflateInternal or the bind lookup
 * with R.layout.view_action_type_item. Both view fields are final, set once by the subclass
 * constructor from the views it mapped.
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
 * Binding for view_action_type_item (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class ViewActionTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * ivIcon and tvName are stored in argument order; the subclass passes bindings[1] and
   * bindings[2].
   */
  protected ViewActionTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ViewActionTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the view root's layout params but leaves it
    // unattached.
    return ViewDataBinding.<ViewActionTypeItemBinding>inflateInternal(inflater, R.layout.view_action_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActionTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned view has no layout params from a container.
    return ViewDataBinding.<ViewActionTypeItemBinding>inflateInternal(inflater, R.layout.view_action_type_item, null, false, component);
  }

  public static ViewActionTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup goes by view_action_type_item's layout id, so the view must have been inflated from
    // that layout.
    return (ViewActionTypeItemBinding)bind(component, view, R.layout.view_action_type_item);
  }
}
