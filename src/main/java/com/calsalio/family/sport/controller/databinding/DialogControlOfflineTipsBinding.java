/*
 * Abstract binding for the dialog_control_offline_tips layout: it holds the tvKnow view and offers
 * static inflate and bind factories that resolve to ViewDataBinding.inflateInternal or bind with
 * that layout id. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated ones, which do the work.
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
 * Binding for dialog_control_offline_tips (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class DialogControlOfflineTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvKnow;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the view arrives
   * already looked up by the implementing class.
   */
  protected DialogControlOfflineTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKnow = tvKnow;
  }

  @NonNull
  public static DialogControlOfflineTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogControlOfflineTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogControlOfflineTipsBinding>inflateInternal(inflater, R.layout.dialog_control_offline_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogControlOfflineTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogControlOfflineTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout attributes on the layout's root
    // have no parent to apply to.
    return ViewDataBinding.<DialogControlOfflineTipsBinding>inflateInternal(inflater, R.layout.dialog_control_offline_tips, null, false, component);
  }

  public static DialogControlOfflineTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogControlOfflineTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root inflated from dialog_control_offline_tips for this binding to
    // result.
    return (DialogControlOfflineTipsBinding)bind(component, view, R.layout.dialog_control_offline_tips);
  }
}
