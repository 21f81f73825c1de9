/*
 * Declares the typed holder for the fragment_sport_plan_week layout. Four final fields give direct
 * access to the next button, the list, the included title binding and the tvPre text view. Callers
 * get an instance only through the static inflate or bind methods. Each of these resolves
 * R.layout.fragment_sport_plan_week through ViewDataBinding, and the shorter forms supply
 * DataBindingUtil's default component. No bindable variable is declared, so the instance only
 * carries view references.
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

public abstract class FragmentSportPlanWeekBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PublicTitleBinding title;

  @NonNull
  public final TextView tvPre;

  /**
   * The concrete subclass calls this with views it has already located in the inflated tree.
   * _localFieldCount is the number of observed fields, which is 1 in
   * FragmentSportPlanWeekBindingImpl for the title binding.
   */
  public FragmentSportPlanWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNext, RecyclerView recyclerView, PublicTitleBinding title,
      TextView tvPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvPre = tvPre;
  }

  @NonNull
  public static FragmentSportPlanWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is false, root only supplies layout parameters for the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportPlanWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportPlanWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportPlanWeekBinding>inflateInternal(inflater, R.layout.fragment_sport_plan_week, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSportPlanWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentSportPlanWeekBinding>inflateInternal(inflater, R.layout.fragment_sport_plan_week, null, false, component);
  }

  public static FragmentSportPlanWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportPlanWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_sport_plan_week layout, so the library can map
    // it to this binding type before the cast.
    return (FragmentSportPlanWeekBinding)bind(component, view, R.layout.fragment_sport_plan_week);
  }
}
