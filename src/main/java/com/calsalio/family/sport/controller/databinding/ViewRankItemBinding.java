/*
 * Abstract data-binding holder for the view_rank_item layout, exposing seven child views: the
 * cl_level container, avatar and medal images, and level, name, number and score texts. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload in the base bind. The overloads without a component argument pass DataBindingUtil's
 * default component. A concrete subclass resolves the views and passes them to the constructor.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class ViewRankItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvScore;

  /**
   * Views arrive in alphabetical field order, not layout order, so the subclass has to reorder its
   * bindings slots to match this list.
   */
  public ViewRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLevel, ImageView ivAvatar, ImageView ivMedal, TextView tvLevel,
      TextView tvName, TextView tvNum, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLevel = clLevel;
    this.ivAvatar = ivAvatar;
    this.ivMedal = ivMedal;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ViewRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a given root only
    // supplies layout params.
    return ViewDataBinding.<ViewRankItemBinding>inflateInternal(inflater, R.layout.view_rank_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shorthand that inflates detached, with no parent.
    return ViewDataBinding.<ViewRankItemBinding>inflateInternal(inflater, R.layout.view_rank_item, null, false, component);
  }

  public static ViewRankItemBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from view_rank_item, since the base bind chooses the class by layout
    // id.
    return (ViewRankItemBinding)bind(component, view, R.layout.view_rank_item);
  }
}
