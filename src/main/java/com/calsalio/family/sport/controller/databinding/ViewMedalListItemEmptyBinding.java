/*
 * Gives typed access to the empty medal row: a medal image and a title typed only as a plain View,
 * so only View methods are available on it without a cast. Each factory without a component
 * argument delegates with the default binding component. The component overloads pass
 * R.layout.view_medal_list_item_empty to the base class and cast the result to this type.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class ViewMedalListItemEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final View tvTitle;

  /**
   * The two views follow the local field count in alphabetical order, matching what the concrete
   * subclass supplies.
   */
  public ViewMedalListItemEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMedal, View tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedal = ivMedal;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view already inflated from this layout, using the default binding component.
   */
  public static ViewMedalListItemEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMedalListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMedalListItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMedalListItemEmptyBinding)bind(component, view, R.layout.view_medal_list_item_empty);
  }

  @Deprecated
  @NonNull
  public static ViewMedalListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMedalListItemEmptyBinding)inflateInternal(inflater, R.layout.view_medal_list_item_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMedalListItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMedalListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached and without container layout
    // parameters.
    return (ViewMedalListItemEmptyBinding)inflateInternal(inflater, R.layout.view_medal_list_item_empty, null, false, component);
  }
}
