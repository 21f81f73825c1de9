/*
 * Abstract binding for the dialog_weight_select layout that holds its three id'd views (a
 * LinearLayoutCompat, a RulerView and a confirm TextView) and offers static factories to inflate
 * or bind that layout. The factories without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_weight_select. The instance
 * returned is the concrete subclass the data-binding runtime maps to that layout.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.views.RulerView;

public abstract class DialogWeightSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llView;

  @NonNull
  public final RulerView rulerWeight;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The concrete subclass calls this with views it has already found in the inflated hierarchy;
   * _localFieldCount is how many observed local fields the base class tracks, and the subclass
   * shown passes 0.
   */
  public DialogWeightSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llView, RulerView rulerWeight, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llView = llView;
    this.rulerWeight = rulerWeight;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogWeightSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWeightSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWeightSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWeightSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new hierarchy has no parent, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<DialogWeightSelectBinding>inflateInternal(inflater, R.layout.dialog_weight_select, null, false, component);
  }

  @Deprecated
  public static DialogWeightSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast; the view is expected
    // to be the root of a dialog_weight_select hierarchy.
    return (DialogWeightSelectBinding)bind(component, view, R.layout.dialog_weight_select);
  }

  @Deprecated
  @NonNull
  public static DialogWeightSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWeightSelectBinding>inflateInternal(inflater, R.layout.dialog_weight_select, root, attachToRoot, component);
  }
}
