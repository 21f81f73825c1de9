/*
 * Exposes the views of the fragment_login_by_mobile_phone layout that screen code uses, plus a
 * LoginViewModel slot. It also offers static factories that inflate that layout or wrap a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_login_by_mobile_phone, and both bind overloads pass the same layout id, so the
 * object returned is whatever binding the data-binding mapper creates for that layout. A concrete
 * subclass supplies setViewModel and fills the final view fields once through the protected
 * constructor.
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
 * Binding for fragment_login_by_mobile_phone (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentLoginByMobilePhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnGetVerificationCode;

  @NonNull
  public final com.tuo.customview.VerificationCodeView icv;

  /**
   * A child binding for the included title layout rather than a view; the title's own views are
   * reached through it.
   */
  @NonNull
  public final com.calsalio.family.sport.controller.databinding.PublicTitleBinding publicTitle;

  @NonNull
  public final android.widget.TextView tvPhone;

  @Bindable
  protected com.calsalio.family.sport.controller.ui.login.LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast from the mapped binding array, so their order here must match the order the
   * subclass passes them in.
   */
  protected FragmentLoginByMobilePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnGetVerificationCode,
      com.tuo.customview.VerificationCodeView icv,
      com.calsalio.family.sport.controller.databinding.PublicTitleBinding publicTitle,
      android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.icv = icv;
    this.publicTitle = publicTitle;
    this.tvPhone = tvPhone;
  }

  public abstract void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.login.LoginViewModel viewModel);

  @Nullable
  public com.calsalio.family.sport.controller.ui.login.LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginByMobilePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginByMobilePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<FragmentLoginByMobilePhoneBinding>inflateInternal(inflater, R.layout.fragment_login_by_mobile_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginByMobilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginByMobilePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no layout parameters from a container
    // and must be added by the caller.
    return ViewDataBinding.<FragmentLoginByMobilePhoneBinding>inflateInternal(inflater, R.layout.fragment_login_by_mobile_phone, null, false, component);
  }

  public static FragmentLoginByMobilePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginByMobilePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so that the binding found for it
    // has this type.
    return (FragmentLoginByMobilePhoneBinding)bind(component, view, R.layout.fragment_login_by_mobile_phone);
  }
}
