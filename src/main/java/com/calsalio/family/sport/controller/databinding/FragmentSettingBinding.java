/*
 * Holds the settings screen's views, an included title binding and a view model reference, with
 * the inflate and bind entry points for R.layout.fragment_setting. The subclass fills every field
 * through the protected constructor and implements setViewModel, and getViewModel returns whatever
 * was last stored in mViewModel. Overloads without a component add DataBindingUtil's default
 * component and defer to their deprecated twins.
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
 * Binding for fragment_setting (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnLoginOut;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llDemo;

  @NonNull
  public final android.widget.RadioGroup networkRaidogroup;

  /**
   * title is a child binding of an included layout; its views are reached through it.
   */
  @NonNull
  public final com.calsalio.family.sport.controller.databinding.PublicTitleBinding title;

  /**
   * The seven TextView fields share one type, so their order in the constructor is what keeps each
   * bound to the right view.
   */
  @NonNull
  public final android.widget.TextView tvAbout;

  @NonNull
  public final android.widget.TextView tvAddressList;

  @NonNull
  public final android.widget.TextView tvFeedback;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvMine;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvUnregister;

  @NonNull
  public final android.view.View viewDemo;

  @Bindable
  protected com.calsalio.family.sport.controller.ui.setting.SettingViewModel mViewModel;

  /**
   * Arguments map one-to-one to fields in this order, and the subclass must pass them the same
   * way.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnLoginOut,
      androidx.appcompat.widget.LinearLayoutCompat llDemo,
      android.widget.RadioGroup networkRaidogroup,
      com.calsalio.family.sport.controller.databinding.PublicTitleBinding title,
      android.widget.TextView tvAbout,
      android.widget.TextView tvAddressList,
      android.widget.TextView tvFeedback,
      android.widget.TextView tvMessage,
      android.widget.TextView tvMine,
      android.widget.TextView tvPhone,
      android.widget.TextView tvUnregister,
      android.view.View viewDemo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginOut = btnLoginOut;
    this.llDemo = llDemo;
    this.networkRaidogroup = networkRaidogroup;
    this.title = title;
    this.tvAbout = tvAbout;
    this.tvAddressList = tvAddressList;
    this.tvFeedback = tvFeedback;
    this.tvMessage = tvMessage;
    this.tvMine = tvMine;
    this.tvPhone = tvPhone;
    this.tvUnregister = tvUnregister;
    this.viewDemo = viewDemo;
  }

  /**
   * Implemented by the concrete binding; until a value reaches mViewModel, getViewModel returns
   * null.
   */
  public abstract void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.setting.SettingViewModel viewModel);

  @Nullable
  public com.calsalio.family.sport.controller.ui.setting.SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding to build; the cast narrows it.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
