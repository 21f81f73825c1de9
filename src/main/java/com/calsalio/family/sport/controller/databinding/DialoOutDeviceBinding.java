/*
 * Declares the typed handle for the dialo_out_device layout, which exposes two TextViews and has
 * no bindable variables. Every static inflate and bind overload passes the layout id and
 * DataBindingUtil's default component to ViewDataBinding helpers, which inflate or bind the view
 * and return the concrete binding.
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

public abstract class DialoOutDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvView;

  /**
   * Receives both text views already resolved by the subclass; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  public DialoOutDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTaskName, TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTaskName = tvTaskName;
    this.tvView = tvView;
  }

  @NonNull
  public static DialoOutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialoOutDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialoOutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates dialo_out_device, attaches it to root only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<DialoOutDeviceBinding>inflateInternal(inflater, R.layout.dialo_out_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialoOutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and attachToRoot is false.
    return ViewDataBinding.<DialoOutDeviceBinding>inflateInternal(inflater, R.layout.dialo_out_device, null, false, component);
  }

  public static DialoOutDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialoOutDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialo_out_device.
    return (DialoOutDeviceBinding)bind(component, view, R.layout.dialo_out_device);
  }
}
