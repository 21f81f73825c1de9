/*
 * Declares references to the views of fragment_device_manager, a nested binding for its included
 * empty-device layout, and one bindable DeviceViewModel variable. getViewModel reads the protected
 * field, and the subclass's setViewModel writes it. The static factories use the default binding
 * component and funnel into deprecated overloads, which call ViewDataBinding.bind or
 * inflateInternal with the layout id and cast the result. That cast depends on the view or layout
 * really being fragment_device_manager.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.maintenance.device.DeviceViewModel;
import com.calsalio.family.sport.controller.views.MyNestedScrollView;

/**
 * Binding for R.layout.fragment_device_manager, with one variable of type DeviceViewModel.
 */
public abstract class FragmentDeviceManagerBinding extends ViewDataBinding {
  @NonNull
  public final View conTop;

  @NonNull
  public final ImageView imageBack;

  /**
   * A binding object rather than a view: the subclass builds it with ViewEmptyDeviceBinding.bind
   * from the root of the include, which gives access to that layout's own views.
   */
  @NonNull
  public final ViewEmptyDeviceBinding includeEmptyView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView rvBindDevices;

  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final TextView textSwitch;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvBindTitle;

  @NonNull
  public final TextView tvInstitution;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final ConstraintLayout tvSwitchOrg;

  @NonNull
  public final TextView tvUsername;

  /**
   * Holds the current view model; getViewModel reads it and the subclass's setViewModel writes it.
   * It is null until something is set.
   */
  @Bindable
  protected DeviceViewModel mViewModel;

  /**
   * The subclass passes views in exactly this order; many parameters share a type (eight
   * TextViews, four ImageViews, two ConstraintLayouts), so a swap would compile and bind the wrong
   * view.
   */
  public FragmentDeviceManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View conTop, ImageView imageBack,
      ViewEmptyDeviceBinding includeEmptyView, ImageView ivAvatar, ImageView ivMessage,
      ImageView ivScan, ImageView ivSetting, RecyclerView rvBindDevices,
      MyNestedScrollView scrollView, Space spaceTitle, TextView textSwitch,
      ConstraintLayout titleBar, TextView tvBindTitle, TextView tvInstitution, TextView tvMessage,
      TextView tvMsgNum, TextView tvScan, TextView tvSettings, ConstraintLayout tvSwitchOrg,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTop = conTop;
    this.imageBack = imageBack;
    this.includeEmptyView = includeEmptyView;
    this.ivAvatar = ivAvatar;
    this.ivMessage = ivMessage;
    this.ivScan = ivScan;
    this.ivSetting = ivSetting;
    this.rvBindDevices = rvBindDevices;
    this.scrollView = scrollView;
    this.spaceTitle = spaceTitle;
    this.textSwitch = textSwitch;
    this.titleBar = titleBar;
    this.tvBindTitle = tvBindTitle;
    this.tvInstitution = tvInstitution;
    this.tvMessage = tvMessage;
    this.tvMsgNum = tvMsgNum;
    this.tvScan = tvScan;
    this.tvSettings = tvSettings;
    this.tvSwitchOrg = tvSwitchOrg;
    this.tvUsername = tvUsername;
  }

  /**
   * Implemented by the subclass; setVariable routes variable id 1 here as well.
   */
  public abstract void setViewModel(@Nullable DeviceViewModel viewModel);

  @Nullable
  public DeviceViewModel getViewModel() {
    // Returns null until setViewModel or setVariable has stored a value.
    return mViewModel;
  }

  /**
   * Reuses a view already inflated from fragment_device_manager with the default binding
   * component.
   */
  public static FragmentDeviceManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and when attachToRoot is true the inflated tree is also added to
   * root.
   */
  @NonNull
  public static FragmentDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id decides which binding the library builds, and the result is cast to this type.
   */
  @Deprecated
  public static FragmentDeviceManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceManagerBinding)bind(component, view, R.layout.fragment_device_manager);
  }

  /**
   * Inflation and view mapping happen inside inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDeviceManagerBinding)inflateInternal(inflater, R.layout.fragment_device_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean root layout params are not applied until the view
    // is added.
    return (FragmentDeviceManagerBinding)inflateInternal(inflater, R.layout.fragment_device_manager, null, false, component);
  }
}
