/*
 * Declares the data-binding holder for the sport status item layout, exposing the root
 * ConstraintLayout as btnDay and four children as public final fields. Instances come from the
 * static inflate and bind methods, which go through ViewDataBinding.inflateInternal or the
 * library's bind(component, view, layoutId) lookup. The data-binding library therefore picks the
 * concrete subclass from the layout id. Overloads without a component argument use
 * DataBindingUtil's default component.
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

/**
 * A {@link ViewDataBinding}
 * for data-binding onto {@link com.calsalio.family.sport.controller.R.layout.layout_child_sport_status_item}
 * */
@SuppressWarnings("unchecked")
public abstract class LayoutChildSportStatusItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout btnDay;

  @NonNull
  public final View conView;

  @NonNull
  public final ImageView ivEmoj;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields the binding tracks and goes straight to ViewDataBinding.
   */
  public LayoutChildSportStatusItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnDay, View conView, ImageView ivEmoj,
      TextView tvMonth, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDay = btnDay;
    this.conView = conView;
    this.ivEmoj = ivEmoj;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static LayoutChildSportStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChildSportStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the root is attached is decided by inflateInternal from attachToRoot as given, not
    // by a separate addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChildSportStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChildSportStatusItemBinding>inflateInternal(inflater, R.layout.layout_child_sport_status_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutChildSportStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<LayoutChildSportStatusItemBinding>inflateInternal(inflater, R.layout.layout_child_sport_status_item, null, false, component);
  }

  public static LayoutChildSportStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChildSportStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding to create from the layout id, and the result is cast to this
    // type.
    return (LayoutChildSportStatusItemBinding)bind(component, view, R.layout.layout_child_sport_status_item);
  }
}
