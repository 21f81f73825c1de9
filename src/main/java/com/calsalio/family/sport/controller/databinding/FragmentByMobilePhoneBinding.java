/*
 * Holds view handles for the mobile-phone verification layout and a bindable LoginPwdViewModel
 * reference. The views are two buttons, a VerificationCodeView, three text views and the binding
 * of an included title layout. The static bind and inflate overloads resolve the default component
 * when none is given, then pass R.layout.fragment_by_mobile_phone to the ViewDataBinding helpers
 * and cast the result. setViewModel is abstract, so the concrete binding decides how a new model
 * is stored.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.login.LoginPwdViewModel;
import com.tuo.customview.VerificationCodeView;

public abstract class FragmentByMobilePhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnGetVerificationCode;

  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final VerificationCodeView icv;

  /**
   * The included layout is exposed as its own binding object rather than a View, and its views are
   * reached through it.
   */
  @NonNull
  public final PublicTitleBinding publicTitle;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendTip;

  @Bindable
  protected LoginPwdViewModel mViewModel;

  /**
   * Views arrive already cast from the inflated tree. _localFieldCount reserves observed-field
   * slots; the subclass passes 1 for the included title.
   */
  public FragmentByMobilePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnGetVerificationCode, AppCompatTextView btnLogin,
      VerificationCodeView icv, PublicTitleBinding publicTitle, TextView tvInputTip,
      TextView tvPhone, TextView tvSendTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.btnLogin = btnLogin;
    this.icv = icv;
    this.publicTitle = publicTitle;
    this.tvInputTip = tvInputTip;
    this.tvPhone = tvPhone;
    this.tvSendTip = tvSendTip;
  }

  /**
   * Binds an existing view using the default component.
   */
  public static FragmentByMobilePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentByMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public LoginPwdViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LoginPwdViewModel viewModel);

  @Deprecated
  public static FragmentByMobilePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and narrows it to this type.
    return (FragmentByMobilePhoneBinding)bind(component, view, R.layout.fragment_by_mobile_phone);
  }

  @Deprecated
  @NonNull
  public static FragmentByMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; either way root supplies its
    // layout params.
    return (FragmentByMobilePhoneBinding)inflateInternal(inflater, R.layout.fragment_by_mobile_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentByMobilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentByMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned view detached.
    return (FragmentByMobilePhoneBinding)inflateInternal(inflater, R.layout.fragment_by_mobile_phone, null, false, component);
  }
}
