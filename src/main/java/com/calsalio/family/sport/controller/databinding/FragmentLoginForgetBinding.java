/*
 * Gives typed access to the nine views with ids in the fragment_login_forget layout, and holds one
 * bindable LoginPwdViewModel for the layout. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Both paths end
 * in FragmentLoginForgetBindingImpl, which supplies the final view fields. The view model is
 * readable through getViewModel and is set only through the abstract setViewModel that the
 * subclass implements.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.login.LoginPwdViewModel;

public abstract class FragmentLoginForgetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivNumberClear;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @Bindable
  protected LoginPwdViewModel mViewModel;

  /**
   * Fields are assigned in parameter order. The Impl passes, for example, bindings[1] as btnBack
   * and bindings[7] as btnNext, so each cast must match its parameter type.
   */
  public FragmentLoginForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnBack, AppCompatTextView btnNext, AppCompatEditText etPhoneNumber,
      ImageView imageBack, ImageView imageView2, ImageView imageView3, ImageView ivNumberClear,
      TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.etPhoneNumber = etPhoneNumber;
    this.imageBack = imageBack;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivNumberClear = ivNumberClear;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public static FragmentLoginForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent supplies LayoutParams for the root, but the caller adds
    // the view to it.
    return ViewDataBinding.<FragmentLoginForgetBinding>inflateInternal(inflater, R.layout.fragment_login_forget, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout attributes are not turned into LayoutParams.
    return ViewDataBinding.<FragmentLoginForgetBinding>inflateInternal(inflater, R.layout.fragment_login_forget, null, false, component);
  }

  public static FragmentLoginForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for fragment_login_forget.
    return (FragmentLoginForgetBinding)bind(component, view, R.layout.fragment_login_forget);
  }

  @Nullable
  public LoginPwdViewModel getViewModel() {
    // Returns the last value passed to setViewModel, which may be null.
    return mViewModel;
  }

  /**
   * setVariable with the viewModel id also ends here.
   */
  public abstract void setViewModel(@Nullable LoginPwdViewModel viewModel);
}
