/*
 * Gives screen code five TextViews from the sport_record_single_no_head_item layout: tvName,
 * tvSportKcal, tvSportScore, tvSportTime and tvTime. Instances come either from the inflate
 * factories, which build a new copy of the layout, or from the bind factories, which wrap a tree
 * already inflated from it. Each plain factory fetches DataBindingUtil's default component and
 * delegates to its deprecated counterpart. The counterpart passes
 * R.layout.sport_record_single_no_head_item to ViewDataBinding. The library returns the concrete
 * subclass, which supplies the five views through the protected constructor.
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
 * Binding for sport_record_single_no_head_item (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class SportRecordSingleNoHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSportKcal;

  @NonNull
  public final android.widget.TextView tvSportScore;

  @NonNull
  public final android.widget.TextView tvSportTime;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Argument order matters. The subclass passes its bindings slots 1 to 5 in this exact sequence,
   * so swapping two TextView parameters would compile but point fields at the wrong views.
   */
  protected SportRecordSingleNoHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName,
      android.widget.TextView tvSportKcal,
      android.widget.TextView tvSportScore,
      android.widget.TextView tvSportTime,
      android.widget.TextView tvTime) {
    // _localFieldCount is handed to the library as the number of observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvSportKcal = tvSportKcal;
    this.tvSportScore = tvSportScore;
    this.tvSportTime = tvSportTime;
    this.tvTime = tvTime;
  }

  @NonNull
  public static SportRecordSingleNoHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportRecordSingleNoHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it provides layout params. attachToRoot also adds the new layout as
    // its child.
    return ViewDataBinding.<SportRecordSingleNoHeadItemBinding>inflateInternal(inflater, R.layout.sport_record_single_no_head_item, root, attachToRoot, component);
  }

  @NonNull
  public static SportRecordSingleNoHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportRecordSingleNoHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the layout is built detached, and the caller adds it to a container.
    return ViewDataBinding.<SportRecordSingleNoHeadItemBinding>inflateInternal(inflater, R.layout.sport_record_single_no_head_item, null, false, component);
  }

  public static SportRecordSingleNoHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportRecordSingleNoHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a sport_record_single_no_head_item tree. The library result is
    // then cast to this type.
    return (SportRecordSingleNoHeadItemBinding)bind(component, view, R.layout.sport_record_single_no_head_item);
  }
}
