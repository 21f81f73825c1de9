/*
 * Exposes nine TextViews from the sport_record_muti_all_no_head layout, holding name, time and
 * mode text plus two sets of game, time and score fields. Each static inflate and bind overload
 * resolves through ViewDataBinding's inflateInternal or bind with
 * R.layout.sport_record_muti_all_no_head. The overloads without a component fall back to
 * DataBindingUtil's default component. A subclass locates the views and passes them to the
 * constructor, after which the final fields do not change.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class SportRecordMutiAllNoHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGameOne;

  @NonNull
  public final TextView tvGameTwo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSingleMulti;

  @NonNull
  public final TextView tvSportScore;

  @NonNull
  public final TextView tvSportScoreTwo;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvSportTimeTwo;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameters follow the alphabetical order of the fields, so the caller must pass views in
   * exactly this sequence.
   */
  public SportRecordMutiAllNoHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGameOne, TextView tvGameTwo, TextView tvName,
      TextView tvSingleMulti, TextView tvSportScore, TextView tvSportScoreTwo,
      TextView tvSportTime, TextView tvSportTimeTwo, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGameOne = tvGameOne;
    this.tvGameTwo = tvGameTwo;
    this.tvName = tvName;
    this.tvSingleMulti = tvSingleMulti;
    this.tvSportScore = tvSportScore;
    this.tvSportScoreTwo = tvSportScoreTwo;
    this.tvSportTime = tvSportTime;
    this.tvSportTimeTwo = tvSportTimeTwo;
    this.tvTime = tvTime;
  }

  @NonNull
  public static SportRecordMutiAllNoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the call. When attachToRoot is true, the inflated
    // row becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportRecordMutiAllNoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides where the row is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportRecordMutiAllNoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sport_record_muti_all_no_head and returns the binding for its root.
    return ViewDataBinding.<SportRecordMutiAllNoHeadBinding>inflateInternal(inflater, R.layout.sport_record_muti_all_no_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportRecordMutiAllNoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no container supplies layout params to the root.
    return ViewDataBinding.<SportRecordMutiAllNoHeadBinding>inflateInternal(inflater, R.layout.sport_record_muti_all_no_head, null, false, component);
  }

  public static SportRecordMutiAllNoHeadBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportRecordMutiAllNoHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout's id and casts it to this type.
    return (SportRecordMutiAllNoHeadBinding)bind(component, view, R.layout.sport_record_muti_all_no_head);
  }
}
