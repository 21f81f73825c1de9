/*
 * Typed holder for the views of fragment_sport_plan_ability: a next button, a RecyclerView, a
 * previous-step TextView and the included public_title header's own binding. The static inflate
 * and bind methods route to ViewDataBinding with R.layout.fragment_sport_plan_ability, using the
 * default component when none is given.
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

public abstract class FragmentSportPlanAbilityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding for the included header rather than a view; the subclass registers it as a contained
   * binding so its state is forwarded to it.
   */
  @NonNull
  public final PublicTitleBinding title;

  @NonNull
  public final TextView tvPre;

  /**
   * The subclass passes views in this order; _localFieldCount counts the observables tracked by
   * local id.
   */
  public FragmentSportPlanAbilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNext, RecyclerView recyclerView,
      PublicTitleBinding title, TextView tvPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvPre = tvPre;
  }

  @NonNull
  public static FragmentSportPlanAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportPlanAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportPlanAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // params.
    return ViewDataBinding.<FragmentSportPlanAbilityBinding>inflateInternal(inflater, R.layout.fragment_sport_plan_ability, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSportPlanAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so root layout params from XML are not applied.
    return ViewDataBinding.<FragmentSportPlanAbilityBinding>inflateInternal(inflater, R.layout.fragment_sport_plan_ability, null, false, component);
  }

  public static FragmentSportPlanAbilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportPlanAbilityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only for views inflated from
    // fragment_sport_plan_ability.
    return (FragmentSportPlanAbilityBinding)bind(component, view, R.layout.fragment_sport_plan_ability);
  }
}
