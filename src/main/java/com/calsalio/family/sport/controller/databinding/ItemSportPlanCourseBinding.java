/*
 * Exposes the single ImageView of the item_sport_plan_course layout to screen code. It offers
 * inflate factories that build a new copy of the layout and bind factories that attach to an
 * existing copy. The plain overloads fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass R.layout.item_sport_plan_course to ViewDataBinding's
 * inflateInternal or bind. The library returns the concrete subclass, whose constructor supplies
 * iv.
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
 * Binding for item_sport_plan_course (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class ItemSportPlanCourseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;

  /**
   * _localFieldCount is forwarded to the library as the number of observable fields to track. The
   * shown subclass passes 0.
   */
  protected ItemSportPlanCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemSportPlanCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportPlanCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. When it is non-null and attachToRoot is true, the new layout becomes a
    // child of root.
    return ViewDataBinding.<ItemSportPlanCourseBinding>inflateInternal(inflater, R.layout.item_sport_plan_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportPlanCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportPlanCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and no attach, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemSportPlanCourseBinding>inflateInternal(inflater, R.layout.item_sport_plan_course, null, false, component);
  }

  public static ItemSportPlanCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSportPlanCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from item_sport_plan_course. The library finds the binding for that
    // layout id, and the cast narrows it to this type.
    return (ItemSportPlanCourseBinding)bind(component, view, R.layout.item_sport_plan_course);
  }
}
