/*
 * Gives typed access to the root ConstraintLayout, the image view and the week text view of the
 * layout_sport_status_item layout through the data binding library. The short bind and inflate
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that
 * take an explicit component. Those overloads call the library's bind or inflateInternal with
 * R.layout.layout_sport_status_item and cast the result to this type. The concrete subclass that
 * the library creates supplies the views.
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

public abstract class LayoutSportStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conView;

  @NonNull
  public final ImageView ivEmoj;

  @NonNull
  public final TextView tvWeek;

  /**
   * conView receives bindings slot 0 in the implementation, which is the root view. conView and
   * getRoot() therefore refer to the same layout, while ivEmoj and tvWeek are children.
   */
  public LayoutSportStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conView, ImageView ivEmoj, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conView = conView;
    this.ivEmoj = ivEmoj;
    this.tvWeek = tvWeek;
  }

  public static LayoutSportStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSportStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSportStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSportStatusItemBinding)bind(component, view, R.layout.layout_sport_status_item);
  }

  @Deprecated
  @NonNull
  public static LayoutSportStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutSportStatusItemBinding)inflateInternal(inflater, R.layout.layout_sport_status_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSportStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSportStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root is returned unattached
    // and without parent layout params.
    return (LayoutSportStatusItemBinding)inflateInternal(inflater, R.layout.layout_sport_status_item, null, false, component);
  }
}
