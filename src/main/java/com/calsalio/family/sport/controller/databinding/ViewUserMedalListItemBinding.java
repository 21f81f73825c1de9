/*
 * Gives typed access to the six views of the view_user_medal_list_item layout: two images, three
 * text views and a plain View. Bindings come either from inflating the layout or from an existing
 * view. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which reach ViewDataBinding and cast the result.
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

public abstract class ViewUserMedalListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBigMedal;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Views arrive in alphabetical order of field name, ivBigMedal first and viewLine last. The
   * subclass's argument list must match that order.
   */
  public ViewUserMedalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBigMedal, ImageView ivMedal, TextView tvInfo, TextView tvMedalName, TextView tvTime,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBigMedal = ivBigMedal;
    this.ivMedal = ivMedal;
    this.tvInfo = tvInfo;
    this.tvMedalName = tvMedalName;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  public static ViewUserMedalListItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserMedalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserMedalListItemBinding bind(@NonNull View view, @Nullable Object component) {
      // Resolves the binding for this layout id from a view that already holds the layout. The
      // cast expects that layout to map to a subclass of this type.
      return (ViewUserMedalListItemBinding)bind(component, view, R.layout.view_user_medal_list_item);
  }

  @Deprecated
  @NonNull
  public static ViewUserMedalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Passes root and attachToRoot through unchanged, so with attachToRoot true the inflated
      // tree is added to root.
      return (ViewUserMedalListItemBinding)ViewDataBinding.<ViewUserMedalListItemBinding>inflateInternal(inflater, R.layout.view_user_medal_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserMedalListItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserMedalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      return (ViewUserMedalListItemBinding)ViewDataBinding.<ViewUserMedalListItemBinding>inflateInternal(inflater, R.layout.view_user_medal_list_item, null, false, component);
  }
}
