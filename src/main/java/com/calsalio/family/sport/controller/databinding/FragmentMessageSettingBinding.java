/*
 * Declares the typed view handles and the view-model slot for the message setting layout, and
 * static factories that inflate or bind it. Every inflate and bind overload ends in a library call
 * keyed by R.layout.fragment_message_setting. That call builds the concrete subclass, which fills
 * the three final fields through the constructor. The overloads without a component argument pass
 * the library's default component, and those that take one explicitly are marked deprecated.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.setting.SettingViewModel;

public abstract class FragmentMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final PublicTitleBinding title;

  @NonNull
  public final TextView tvText;

  /**
   * Holds whatever setViewModel stored; getViewModel returns it as is, so it may be null.
   */
  @Bindable
  public SettingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the shown
   * subclass passes 1 for its included title.
   */
  public FragmentMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMsg, PublicTitleBinding title, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMsg = ivMsg;
    this.title = title;
    this.tvText = tvText;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null when none has been installed, and the call still goes
    // through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentMessageSettingBinding>inflateInternal(inflater, R.layout.fragment_message_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller has to add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentMessageSettingBinding>inflateInternal(inflater, R.layout.fragment_message_setting, null, false, component);
  }

  public static FragmentMessageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a fragment_message_setting layout, because the library picks
    // the binding class by that layout id before the cast.
    return (FragmentMessageSettingBinding)bind(component, view, R.layout.fragment_message_setting);
  }
}
