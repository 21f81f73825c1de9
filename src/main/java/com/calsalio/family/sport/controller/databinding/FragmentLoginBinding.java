/*
 * Exposes the five views of fragment_login that screen code reads as final fields set once by a
 * subclass constructor: next button, privacy checkbox, phone-number field, clear icon and a text
 * view. It also holds a bindable LoginViewModel that subclasses set through the abstract
 * setViewModel; getViewModel returns it, or null before any call. Instances come from the static
 * inflate and bind factories. The overloads without a component add DataBindingUtil's default
 * component and forward to the deprecated ones, which pass this layout's id to inflateInternal or
 * to bind.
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
 * Binding for fragment_login (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbPrivacy;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etPhoneNumber;

  @NonNull
  public final android.widget.ImageView ivNumberClear;

  @NonNull
  public final android.widget.TextView textView4;

  /**
   * Protected so the concrete setViewModel can store it; read back through getViewModel.
   */
  @Bindable
  protected com.calsalio.family.sport.controller.ui.login.LoginViewModel mViewModel;

  /**
   * A subclass must supply the views in this order. _localFieldCount passes through to the
   * superclass unchanged.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnNext,
      androidx.appcompat.widget.AppCompatCheckBox cbPrivacy,
      androidx.appcompat.widget.AppCompatEditText etPhoneNumber,
      android.widget.ImageView ivNumberClear,
      android.widget.TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbPrivacy = cbPrivacy;
    this.etPhoneNumber = etPhoneNumber;
    this.ivNumberClear = ivNumberClear;
    this.textView4 = textView4;
  }

  /**
   * Implementations store the model and mark the binding dirty so the next pass reflects it.
   */
  public abstract void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.login.LoginViewModel viewModel);

  @Nullable
  public com.calsalio.family.sport.controller.ui.login.LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
