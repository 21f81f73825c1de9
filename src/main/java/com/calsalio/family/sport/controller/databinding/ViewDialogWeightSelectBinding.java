/*
 * Exposes the three views of view_dialog_weight_select, a custom RulerView and two TextViews, plus
 * static factories that inflate or bind that layout. Each overload reaches inflateInternal or the
 * base bind with R.layout.view_dialog_weight_select, using DataBindingUtil's default component
 * when none is passed. The subclass finds the views and passes them to the protected constructor,
 * which stores them in final fields that screen code reads.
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
 * Binding for view_dialog_weight_select (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class ViewDialogWeightSelectBinding extends ViewDataBinding {
  /**
   * Typed as the app's own RulerView, so the layout must place that class under this id.
   */
  @NonNull
  public final com.calsalio.family.sport.controller.views.RulerView rulerView;

  @NonNull
  public final android.widget.TextView tvRulerValue;

  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * Views must arrive as rulerView, tvRulerValue, then tvTips, matching this parameter order.
   */
  protected ViewDialogWeightSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.calsalio.family.sport.controller.views.RulerView rulerView,
      android.widget.TextView tvRulerValue,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rulerView = rulerView;
    this.tvRulerValue = tvRulerValue;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ViewDialogWeightSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false and a non-null root, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogWeightSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding these overloads return targets
    // view_dialog_weight_select.
    return ViewDataBinding.<ViewDialogWeightSelectBinding>inflateInternal(inflater, R.layout.view_dialog_weight_select, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialogWeightSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogWeightSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false give a detached tree whose root layout parameters are not resolved.
    return ViewDataBinding.<ViewDialogWeightSelectBinding>inflateInternal(inflater, R.layout.view_dialog_weight_select, null, false, component);
  }

  public static ViewDialogWeightSelectBinding bind(@NonNull View view) {
    // Binds a tree that already exists, whose root came from view_dialog_weight_select.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogWeightSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for this layout id.
    return (ViewDialogWeightSelectBinding)bind(component, view, R.layout.view_dialog_weight_select);
  }
}
