/*
 * Holds typed references to the save button, list and included title of the
 * fragment_sport_plan_select layout, plus factories that produce them. Inflation goes through
 * ViewDataBinding.inflateInternal with that layout id, and bind adopts a view that already exists.
 * Overloads lacking a component argument fall back to DataBindingUtil.getDefaultComponent(). The
 * subclass passes the views to the constructor, which keeps them in final fields.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;

public abstract class FragmentSportPlanSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for public_title, not a view; the title's views are reached through it.
   */
  @NonNull
  public final PublicTitleBinding title;

  /**
   * Also passes the number of observed local fields to ViewDataBinding; the subclass uses 1, for
   * title.
   */
  public FragmentSportPlanSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSave, RecyclerView recyclerView,
      PublicTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static FragmentSportPlanSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same parent and attach rules as LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportPlanSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportPlanSelectBinding>inflateInternal(inflater, R.layout.fragment_sport_plan_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportPlanSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportPlanSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is returned detached.
    return ViewDataBinding.<FragmentSportPlanSelectBinding>inflateInternal(inflater, R.layout.fragment_sport_plan_select, null, false, component);
  }

  public static FragmentSportPlanSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportPlanSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for the root view of fragment_sport_plan_select, because the result is cast to
    // this type.
    return (FragmentSportPlanSelectBinding)bind(component, view, R.layout.fragment_sport_plan_select);
  }
}
