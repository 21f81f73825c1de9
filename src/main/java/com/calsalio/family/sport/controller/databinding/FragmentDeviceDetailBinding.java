/*
 * Holds typed handles for fragment_device_detail: btnUnlockDevice, tvStatus, a PublicTitleBinding,
 * and five CommonProfileSettingNavItemBinding fields, one per included row. Screen code reaches
 * each row's own views through that row's binding. The protected constructor stores all eight in
 * parameter order. The static factories either inflate the layout or bind an existing view, and
 * the overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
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
 * Binding for fragment_device_detail (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnUnlockDevice;

  /**
   * All five include fields share one binding type, so each row has the same set of views; they
   * differ only in which included view they wrap.
   */
  @NonNull
  public final com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding includeActive;

  @NonNull
  public final com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding includeDeviceMac;

  @NonNull
  public final com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding includeHeartRate;

  @NonNull
  public final com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding includeName;

  @NonNull
  public final com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding includeWifi;

  /**
   * Unlike the five rows, this is a data-bound child that the implementation registers and
   * re-executes along with this binding.
   */
  @NonNull
  public final com.calsalio.family.sport.controller.databinding.PublicTitleBinding publicTitle;

  @NonNull
  public final android.widget.TextView tvStatus;

  protected FragmentDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnUnlockDevice,
      com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding includeActive,
      com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding includeDeviceMac,
      com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding includeHeartRate,
      com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding includeName,
      com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding includeWifi,
      com.calsalio.family.sport.controller.databinding.PublicTitleBinding publicTitle,
      android.widget.TextView tvStatus) {
    // The fields are final and are set only here, after the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnlockDevice = btnUnlockDevice;
    this.includeActive = includeActive;
    this.includeDeviceMac = includeDeviceMac;
    this.includeHeartRate = includeHeartRate;
    this.includeName = includeName;
    this.includeWifi = includeWifi;
    this.publicTitle = publicTitle;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_device_detail, and the base class returns the binding created for
    // that tree.
    return ViewDataBinding.<FragmentDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_device_detail, null, false, component);
  }

  public static FragmentDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout and casts it to this type.
    return (FragmentDeviceDetailBinding)bind(component, view, R.layout.fragment_device_detail);
  }
}
