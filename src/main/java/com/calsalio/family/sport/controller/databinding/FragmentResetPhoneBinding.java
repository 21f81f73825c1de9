/*
 * Holds the reset-phone screen's views and its view model reference, plus the inflate and bind
 * entry points for R.layout.fragment_reset_phone. The concrete subclass fills the fields through
 * the protected constructor and implements setViewModel. getViewModel simply returns the stored
 * value, which is null until something assigns mViewModel.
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
 * Binding for fragment_reset_phone; fields and their order follow the constructor of FragmentResetPhoneBindingImpl.
 */
public abstract class FragmentResetPhoneBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etName;

  @NonNull
  public final android.widget.TextView textView2;

  /**
   * title is a child binding for an included layout, not a view.
   */
  @NonNull
  public final com.calsalio.family.sport.controller.databinding.PublicTitleBinding title;

  @Bindable
  protected com.calsalio.family.sport.controller.ui.resetphone.ResetPhoneViewModel mViewModel;

  /**
   * Parameters are assigned in order to the final fields, so the subclass must pass them in this
   * sequence.
   */
  protected FragmentResetPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnNext,
      androidx.appcompat.widget.AppCompatEditText etName,
      android.widget.TextView textView2,
      com.calsalio.family.sport.controller.databinding.PublicTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etName = etName;
    this.textView2 = textView2;
    this.title = title;
  }

  /**
   * Implemented by the concrete binding; getViewModel reflects a value only once it has been
   * stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.resetphone.ResetPhoneViewModel viewModel);

  @Nullable
  public com.calsalio.family.sport.controller.ui.resetphone.ResetPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_reset_phone under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentResetPhoneBinding>inflateInternal(inflater, R.layout.fragment_reset_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching.
    return ViewDataBinding.<FragmentResetPhoneBinding>inflateInternal(inflater, R.layout.fragment_reset_phone, null, false, component);
  }

  public static FragmentResetPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast narrows the result.
    return (FragmentResetPhoneBinding)bind(component, view, R.layout.fragment_reset_phone);
  }
}
