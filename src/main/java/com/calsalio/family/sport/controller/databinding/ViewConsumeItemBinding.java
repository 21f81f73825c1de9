/*
 * Exposes the two views of view_consume_item, an ImageView and a TextView, and static factories
 * that inflate or bind that layout. Each overload passes R.layout.view_consume_item to the base
 * class, falling back to DataBindingUtil's default component when none is given. The subclass
 * finds the views by id and hands them to the protected constructor, which stores them in final
 * fields for screen code to read.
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
 * Binding for view_consume_item (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class ViewConsumeItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGender;

  @NonNull
  public final android.widget.TextView tvText;

  /**
   * The subclass must pass ivGender first and tvText second, matching this parameter order.
   */
  protected ViewConsumeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivGender,
      android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGender = ivGender;
    this.tvText = tvText;
  }

  @NonNull
  public static ViewConsumeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only provides layout parameters and the
    // tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConsumeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties every inflated binding to view_consume_item.
    return ViewDataBinding.<ViewConsumeItemBinding>inflateInternal(inflater, R.layout.view_consume_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConsumeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConsumeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false mean the tree is returned unattached, with its root layout parameters
    // unresolved.
    return ViewDataBinding.<ViewConsumeItemBinding>inflateInternal(inflater, R.layout.view_consume_item, null, false, component);
  }

  public static ViewConsumeItemBinding bind(@NonNull View view) {
    // Wraps an already-inflated view whose root came from view_consume_item instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConsumeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving a binding for this layout id.
    return (ViewConsumeItemBinding)bind(component, view, R.layout.view_consume_item);
  }
}
