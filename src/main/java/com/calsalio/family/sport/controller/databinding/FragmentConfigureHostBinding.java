/*
 * Holds typed references to the views of the fragment_configure_host layout, including the nested
 * title binding, and the ConfigureHostViewModel bound to them. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and call the deprecated
 * overloads. Those overloads pass R.layout.fragment_configure_host to ViewDataBinding's
 * inflateInternal or bind helpers. A subclass implements setViewModel, which stores mViewModel, so
 * getViewModel returns null until a view model has been set.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.device.configurehost.ConfigureHostViewModel;

import org.angmarch.views.NiceSpinner;

public abstract class FragmentConfigureHostBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatEditText etWifiPassword;

  @NonNull
  public final CheckBox ivHidePwd;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final NiceSpinner niceSpinner;

  @NonNull
  public final PublicTitleBinding publicTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Public and read by the subclass's executeBindings and its inverse text listener; it is null
   * until setViewModel runs.
   */
  @Bindable
  public ConfigureHostViewModel mViewModel;

  /**
   * Takes views the subclass has already looked up and keeps them as final fields;
   * _localFieldCount is the number of observable slots the base class tracks, passed straight to
   * ViewDataBinding.
   */
  public FragmentConfigureHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, AppCompatEditText etWifiPassword, CheckBox ivHidePwd,
      LinearLayoutCompat ll1, NiceSpinner niceSpinner, PublicTitleBinding publicTitle,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etWifiPassword = etWifiPassword;
    this.ivHidePwd = ivHidePwd;
    this.ll1 = ll1;
    this.niceSpinner = niceSpinner;
    this.publicTitle = publicTitle;
    this.tvTips = tvTips;
  }

  public abstract void setViewModel(@Nullable ConfigureHostViewModel viewModel);

  @Nullable
  public ConfigureHostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfigureHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged and adds only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfigureHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentConfigureHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigureHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigureHostBinding>inflateInternal(inflater, R.layout.fragment_configure_host, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConfigureHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root gets no parent layout params and is
    // left for the caller to attach.
    return ViewDataBinding.<FragmentConfigureHostBinding>inflateInternal(inflater, R.layout.fragment_configure_host, null, false, component);
  }

  @Deprecated
  public static FragmentConfigureHostBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_configure_host; the layout id tells the base
    // class which binding to build for it.
    return (FragmentConfigureHostBinding)bind(component, view, R.layout.fragment_configure_host);
  }
}
