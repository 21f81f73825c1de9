/*
 * Exposes the next button, previous label, list and included title of the
 * fragment_sport_plan_target layout, and the static ways to get them. The inflate overloads create
 * views from that layout via ViewDataBinding.inflateInternal, while bind wraps an existing root
 * view. Overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass
 * locates the four members and passes them to the constructor, which stores them in final fields.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;

public abstract class FragmentSportPlanTargetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included public_title layout appears as its own binding object rather than as a view.
   */
  @NonNull
  public final PublicTitleBinding title;

  @NonNull
  public final TextView tvPre;

  /**
   * The argument order is fixed, and the subclass must pass its views in exactly this order;
   * _localFieldCount is forwarded to ViewDataBinding.
   */
  public FragmentSportPlanTargetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNext, RecyclerView recyclerView,
      PublicTitleBinding title, TextView tvPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvPre = tvPre;
  }

  @NonNull
  public static FragmentSportPlanTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, attachToRoot false means root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportPlanTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportPlanTargetBinding>inflateInternal(inflater, R.layout.fragment_sport_plan_target, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportPlanTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportPlanTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<FragmentSportPlanTargetBinding>inflateInternal(inflater, R.layout.fragment_sport_plan_target, null, false, component);
  }

  public static FragmentSportPlanTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportPlanTargetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of fragment_sport_plan_target.
    return (FragmentSportPlanTargetBinding)bind(component, view, R.layout.fragment_sport_plan_target);
  }
}
