/*
 * Gives typed access to the checkbox image and the text view of the item_week_sport_plan layout,
 * and routes every way of creating that binding into the data binding library. Each short bind or
 * inflate overload fills in DataBindingUtil.getDefaultComponent() and delegates to a deprecated
 * overload that takes an explicit component. That overload calls the library's bind or
 * inflateInternal with R.layout.item_week_sport_plan and casts the result. The library builds the
 * concrete subclass that actually locates the views.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class ItemWeekSportPlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView tv;

  /**
   * Subclasses pass in the two views they located. _localFieldCount is the number of observable
   * fields the binding tracks, and the implementation passes 0.
   */
  public ItemWeekSportPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tv = tv;
  }

  public static ItemWeekSportPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeekSportPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekSportPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWeekSportPlanBinding)bind(component, view, R.layout.item_week_sport_plan);
  }

  @Deprecated
  @NonNull
  public static ItemWeekSportPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWeekSportPlanBinding)inflateInternal(inflater, R.layout.item_week_sport_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeekSportPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekSportPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached and without
    // layout params from any parent.
    return (ItemWeekSportPlanBinding)inflateInternal(inflater, R.layout.item_week_sport_plan, null, false, component);
  }
}
