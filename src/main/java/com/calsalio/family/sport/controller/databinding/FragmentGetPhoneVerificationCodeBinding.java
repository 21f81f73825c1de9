/*
 * Declares the data-binding type for the verification-code layout. It exposes a send-code button,
 * a login button, a VerificationCodeView input, three text views and the included title binding,
 * together with a VerificationCodeViewModel variable. Subclasses carry out setViewModel and the
 * rebinding. The static inflate and bind overloads all pass the layout id to ViewDataBinding, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.calsalio.family.sport.controller.ui.resetphone.VerificationCodeViewModel;
import com.tuo.customview.VerificationCodeView;

public abstract class FragmentGetPhoneVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnGetVerificationCode;

  @NonNull
  public final AppCompatTextView btnLogin;

  /**
   * icv is the code-entry widget from the com.tuo.customview library.
   */
  @NonNull
  public final VerificationCodeView icv;

  /**
   * title is the binding of an included layout, not a plain view.
   */
  @NonNull
  public final PublicTitleBinding title;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendTip;

  /**
   * This holds the value last passed to setViewModel; getViewModel returns it and may return null.
   */
  @Bindable
  public VerificationCodeViewModel mViewModel;

  public FragmentGetPhoneVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnGetVerificationCode, AppCompatTextView btnLogin,
      VerificationCodeView icv, PublicTitleBinding title, TextView tvInputTip, TextView tvPhone,
      TextView tvSendTip) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed local
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.btnLogin = btnLogin;
    this.icv = icv;
    this.title = title;
    this.tvInputTip = tvInputTip;
    this.tvPhone = tvPhone;
    this.tvSendTip = tvSendTip;
  }

  /**
   * Implementations store the model and take care of scheduling any rebind the model requires.
   */
  public abstract void setViewModel(@Nullable VerificationCodeViewModel viewModel);

  @Nullable
  public VerificationCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGetPhoneVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetPhoneVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root belongs to no container.
    return (FragmentGetPhoneVerificationCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_phone_verification_code, null, false, component);
  }

  @NonNull
  public static FragmentGetPhoneVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetPhoneVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // attachToParent is passed through, so the parent must be non-null whenever attachToParent is
    // true.
    return (FragmentGetPhoneVerificationCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_phone_verification_code, parent, attachToParent, component);
  }

  public static FragmentGetPhoneVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetPhoneVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the cast
    // narrows the result to this type.
    return (FragmentGetPhoneVerificationCodeBinding)bind(component, view, R.layout.fragment_get_phone_verification_code);
  }
}
