/*
 * Gives typed access to one medal list row: the medal image, a progress image of the app's
 * ClipImageView type, the progress text and the title. Static factories inflate
 * R.layout.view_medal_list_item or bind an existing view from it. Each one lacking a component
 * argument looks up the default binding component and delegates to its component overload, which
 * calls the base class and casts the result to this type.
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
import com.calsalio.family.sport.controller.views.ClipImageView;

public abstract class ViewMedalListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ClipImageView ivProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four views follow the local field count in alphabetical order of their names, which the
   * concrete subclass must match.
   */
  public ViewMedalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMedal, ClipImageView ivProgress, TextView tvProgress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedal = ivMedal;
    this.ivProgress = ivProgress;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view already inflated from this layout, using the default binding component.
   */
  public static ViewMedalListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMedalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMedalListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMedalListItemBinding)bind(component, view, R.layout.view_medal_list_item);
  }

  @Deprecated
  @NonNull
  public static ViewMedalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMedalListItemBinding)inflateInternal(inflater, R.layout.view_medal_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMedalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMedalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent without attaching, leaving the caller to add the returned root to a
    // container.
    return (ViewMedalListItemBinding)inflateInternal(inflater, R.layout.view_medal_list_item, null, false, component);
  }
}
