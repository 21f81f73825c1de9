/*
 * Gives typed access to the eleven views with ids in the fragment_login_captcha_sport_manage
 * layout, and holds one bindable LoginPwdViewModel for that layout. Instances come from the
 * inflate overloads, which inflate the layout through ViewDataBinding.inflateInternal, or from
 * bind, which wraps a view already inflated from it. Both paths end in
 * FragmentLoginCaptchaSportManageBindingImpl, which fills the final view fields. The view model is
 * read through getViewModel and set only through the abstract setViewModel, which the subclass
 * implements.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.login.LoginPwdViewModel;

public abstract class FragmentLoginCaptchaSportManageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnPwd;

  @NonNull
  public final AppCompatCheckBox cbPrivacy;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivNumberClear;

  @NonNull
  public final TextView quitPlatform;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final AppCompatTextView textView4;

  @Bindable
  protected LoginPwdViewModel mViewModel;

  /**
   * Fields are assigned in parameter order. The Impl passes, for example, bindings[5] as btnNext
   * and bindings[1] as textView2, so those casts must match the parameter types.
   */
  public FragmentLoginCaptchaSportManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNext, AppCompatTextView btnPwd,
      AppCompatCheckBox cbPrivacy, AppCompatEditText etPhoneNumber, ImageView imageView2,
      ImageView imageView3, ImageView ivNumberClear, TextView quitPlatform, TextView textView1,
      TextView textView2, AppCompatTextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPwd = btnPwd;
    this.cbPrivacy = cbPrivacy;
    this.etPhoneNumber = etPhoneNumber;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivNumberClear = ivNumberClear;
    this.quitPlatform = quitPlatform;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  @NonNull
  public static FragmentLoginCaptchaSportManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component, which is null unless one
    // was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginCaptchaSportManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this always inflates fragment_login_captcha_sport_manage
    // whatever the parent is.
    return ViewDataBinding.<FragmentLoginCaptchaSportManageBinding>inflateInternal(inflater, R.layout.fragment_login_captcha_sport_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginCaptchaSportManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginCaptchaSportManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentLoginCaptchaSportManageBinding>inflateInternal(inflater, R.layout.fragment_login_captcha_sport_manage, null, false, component);
  }

  public static FragmentLoginCaptchaSportManageBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginCaptchaSportManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for the view was created for this layout id.
    return (FragmentLoginCaptchaSportManageBinding)bind(component, view, R.layout.fragment_login_captcha_sport_manage);
  }

  @Nullable
  public LoginPwdViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, including null.
    return mViewModel;
  }

  /**
   * setVariable with the viewModel id also routes here, so both entry points store the model in
   * the same way.
   */
  public abstract void setViewModel(@Nullable LoginPwdViewModel viewModel);
}
