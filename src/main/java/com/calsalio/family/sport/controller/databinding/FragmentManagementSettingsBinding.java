/*
 * Exposes typed references to the seventeen views of the fragment_management_settings layout,
 * together with a ManagementViewModel slot. Among the views are a back image, a set of text views,
 * a logout text button, a radio group and three radio buttons. Its static inflate and bind
 * overloads all pass the fragment_management_settings layout id to ViewDataBinding, which picks
 * the concrete subclass that fills the fields. The view model is written through the abstract
 * setViewModel and read back with getViewModel; nothing in this class reacts to it.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.login.ManagementViewModel;

public abstract class FragmentManagementSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLoginOut;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llDemo;

  @NonNull
  public final RadioGroup networkRaidogroup;

  @NonNull
  public final RadioButton preRadiobt;

  @NonNull
  public final RadioButton releaseRadiobt;

  @NonNull
  public final RadioButton testRadiobt;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAddressList;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRestoreFactorySettings;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnregister;

  @NonNull
  public final View viewDemo;

  /**
   * Stays null until setViewModel stores a value. The subclass assigns it without scheduling any
   * rebind.
   */
  @Bindable
  protected ManagementViewModel mViewModel;

  /**
   * The view parameters are in alphabetical order of field name, and the subclass must pass them
   * in exactly this order. Swapping two of the many TextView arguments still compiles but wires
   * each field to the wrong view.
   */
  public FragmentManagementSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnLoginOut, ImageView ivBack,
      LinearLayoutCompat llDemo, RadioGroup networkRaidogroup, RadioButton preRadiobt,
      RadioButton releaseRadiobt, RadioButton testRadiobt, TextView tvAbout, TextView tvAddressList,
      TextView tvFeedback, TextView tvMessage, TextView tvMine, TextView tvPhone,
      TextView tvRestoreFactorySettings, TextView tvTitle, TextView tvUnregister, View viewDemo) {
    // The subclass passes 0 local fields, since this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginOut = btnLoginOut;
    this.ivBack = ivBack;
    this.llDemo = llDemo;
    this.networkRaidogroup = networkRaidogroup;
    this.preRadiobt = preRadiobt;
    this.releaseRadiobt = releaseRadiobt;
    this.testRadiobt = testRadiobt;
    this.tvAbout = tvAbout;
    this.tvAddressList = tvAddressList;
    this.tvFeedback = tvFeedback;
    this.tvMessage = tvMessage;
    this.tvMine = tvMine;
    this.tvPhone = tvPhone;
    this.tvRestoreFactorySettings = tvRestoreFactorySettings;
    this.tvTitle = tvTitle;
    this.tvUnregister = tvUnregister;
    this.viewDemo = viewDemo;
  }

  public abstract void setViewModel(@Nullable ManagementViewModel viewModel);

  @Nullable
  public ManagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentManagementSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentManagementSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with no parent, so the result is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagementSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManagementSettingsBinding>inflateInternal(inflater, R.layout.fragment_management_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentManagementSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves adding getRoot() to a container to the caller.
    return ViewDataBinding.<FragmentManagementSettingsBinding>inflateInternal(inflater, R.layout.fragment_management_settings, null, false, component);
  }

  public static FragmentManagementSettingsBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagementSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the matching subclass before the cast.
    return (FragmentManagementSettingsBinding)bind(component, view, R.layout.fragment_management_settings);
  }
}
