/*
 * Typed handle for the fragment_verify_verificationcode layout. It holds the two action buttons, a
 * VerificationCodeView, an included title binding, three text views, and a bindable
 * LoginPwdViewModel whose setter a subclass must implement. The inflate and bind overloads route
 * to ViewDataBinding with this layout id, using DataBindingUtil's default component when none is
 * given.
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

public abstract class FragmentVerifyVerificationcodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnGetVerificationCode;

  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final VerificationCodeView icv;

  /**
   * This is the binding of an included layout rather than a single View, so its own fields reach
   * the title's children.
   */
  @NonNull
  public final PublicTitleBinding publicTitle;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendTip;

  /**
   * Written by the subclass setter. getViewModel returns the last value set, or null before any.
   */
  @Bindable
  protected LoginPwdViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the remaining
   * arguments are stored as found.
   */
  public FragmentVerifyVerificationcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnGetVerificationCode, AppCompatTextView btnLogin,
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
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable LoginPwdViewModel viewModel);

  @Nullable
  public LoginPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyVerificationcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerifyVerificationcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyVerificationcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching, so the result is a detached view tree.
    return ViewDataBinding.<FragmentVerifyVerificationcodeBinding>inflateInternal(inflater, R.layout.fragment_verify_verificationcode, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyVerificationcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyVerificationcodeBinding>inflateInternal(inflater, R.layout.fragment_verify_verificationcode, root, attachToRoot, component);
  }

  public static FragmentVerifyVerificationcodeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyVerificationcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (FragmentVerifyVerificationcodeBinding)bind(component, view, R.layout.fragment_verify_verificationcode);
  }
}
