/*
 * Exposes the eleven id-bearing views of the sport_record_item layout: one avatar ImageView, a
 * Guideline and nine TextViews. Static inflate and bind overloads all resolve through
 * ViewDataBinding's inflateInternal or bind with R.layout.sport_record_item. The overloads without
 * a component use DataBindingUtil's default component. A subclass finds the views and passes them
 * to the constructor, and every field stays fixed afterwards.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class SportRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMemberOneAvatar;

  /**
   * A Guideline is a positioning helper inside the ConstraintLayout, referenced here like the
   * other views.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tvCalUnit;

  @NonNull
  public final TextView tvIdentifyOne;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSingleMulti;

  @NonNull
  public final TextView tvSportKcal;

  @NonNull
  public final TextView tvSportScore;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeUnit;

  /**
   * The arguments arrive in alphabetical field order, so the subclass must pass views in exactly
   * this sequence.
   */
  public SportRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMemberOneAvatar, Guideline line, TextView tvCalUnit, TextView tvIdentifyOne,
      TextView tvName, TextView tvSingleMulti, TextView tvSportKcal, TextView tvSportScore,
      TextView tvSportTime, TextView tvTime, TextView tvTimeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMemberOneAvatar = ivMemberOneAvatar;
    this.line = line;
    this.tvCalUnit = tvCalUnit;
    this.tvIdentifyOne = tvIdentifyOne;
    this.tvName = tvName;
    this.tvSingleMulti = tvSingleMulti;
    this.tvSportKcal = tvSportKcal;
    this.tvSportScore = tvSportScore;
    this.tvSportTime = tvSportTime;
    this.tvTime = tvTime;
    this.tvTimeUnit = tvTimeUnit;
  }

  @NonNull
  public static SportRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the call. When attachToRoot is true, the item
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sport_record_item and returns the binding attached to its root.
    return ViewDataBinding.<SportRecordItemBinding>inflateInternal(inflater, R.layout.sport_record_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root has no container-supplied layout
    // params.
    return ViewDataBinding.<SportRecordItemBinding>inflateInternal(inflater, R.layout.sport_record_item, null, false, component);
  }

  public static SportRecordItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the sport_record_item layout id and casts it to this type.
    return (SportRecordItemBinding)bind(component, view, R.layout.sport_record_item);
  }
}
