/*
 * Gives typed access to the views of the view_user_effect_sub_list_item layout and creates
 * bindings for it, either by inflating the layout or by attaching to a view that already holds it.
 * The short factories fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take an explicit component. Those overloads call into ViewDataBinding and cast
 * the result to this type.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class ViewUserEffectSubListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  /**
   * Constructor parameters follow the alphabetical order of the field names, so a subclass must
   * pass its views in that order. _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  public ViewUserEffectSubListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, ImageView ivIcon, TextView tvTitle, TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  public static ViewUserEffectSubListItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserEffectSubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserEffectSubListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
      // Looks up the binding for this layout id on the given view. The cast assumes that layout
      // resolves to a subclass of this type.
      return (ViewUserEffectSubListItemBinding)bind(component, view, R.layout.view_user_effect_sub_list_item);
  }

  @Deprecated
  @NonNull
  public static ViewUserEffectSubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ViewUserEffectSubListItemBinding)ViewDataBinding.<ViewUserEffectSubListItemBinding>inflateInternal(inflater, R.layout.view_user_effect_sub_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserEffectSubListItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserEffectSubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // Uses no parent and attachToRoot false, so the returned root is detached and the caller
      // must add it to a hierarchy.
      return (ViewUserEffectSubListItemBinding)ViewDataBinding.<ViewUserEffectSubListItemBinding>inflateInternal(inflater, R.layout.view_user_effect_sub_list_item, null, false, component);
  }
}
