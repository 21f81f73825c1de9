/*
 * Gives typed, final access to the sixteen views of the fragment_settings_pwd layout and a
 * bindable LoginPwdViewModel slot. The static factories either inflate the layout, optionally into
 * a parent, or attach to an existing root view through bind. Forms without a component fill in
 * DataBindingUtil's default and delegate to the deprecated forms, which pass the layout id to
 * ViewDataBinding. Storing a view model is left to the abstract setViewModel, while getViewModel
 * only reads the protected field, so an implementation must write mViewModel for the getter to see
 * the value.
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

public abstract class FragmentSettingsPwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCaptcha;

  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatCheckBox cbPrivacy;

  @NonNull
  public final AppCompatCheckBox cbPrompt;

  /**
   * ckPrompt and cbPrompt are two separate check boxes, each tied to its own view id, so code must
   * not swap them.
   */
  @NonNull
  public final AppCompatCheckBox ckPrompt;

  @NonNull
  public final AppCompatEditText etPasswordNumber;

  @NonNull
  public final AppCompatEditText etRepeatNumber;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivPwdClear;

  @NonNull
  public final ImageView ivPwdClosed;

  @NonNull
  public final ImageView ivRepeatClear;

  @NonNull
  public final ImageView ivRepeatClosed;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final AppCompatTextView textView4;

  /**
   * Protected so that the implementing class's setViewModel can assign it; it stays null until
   * that happens.
   */
  @Bindable
  protected LoginPwdViewModel mViewModel;

  /**
   * Parameters follow field declaration order, not layout order, so the implementing class must
   * reorder its mapped views to fit this list.
   */
  public FragmentSettingsPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCaptcha, AppCompatTextView btnSure, AppCompatCheckBox cbPrivacy,
      AppCompatCheckBox cbPrompt, AppCompatCheckBox ckPrompt, AppCompatEditText etPasswordNumber,
      AppCompatEditText etRepeatNumber, ImageView imageView2, ImageView imageView3,
      ImageView ivPwdClear, ImageView ivPwdClosed, ImageView ivRepeatClear, ImageView ivRepeatClosed,
      TextView textView1, TextView textView2, AppCompatTextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCaptcha = btnCaptcha;
    this.btnSure = btnSure;
    this.cbPrivacy = cbPrivacy;
    this.cbPrompt = cbPrompt;
    this.ckPrompt = ckPrompt;
    this.etPasswordNumber = etPasswordNumber;
    this.etRepeatNumber = etRepeatNumber;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivPwdClear = ivPwdClear;
    this.ivPwdClosed = ivPwdClosed;
    this.ivRepeatClear = ivRepeatClear;
    this.ivRepeatClosed = ivRepeatClosed;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  @NonNull
  public static FragmentSettingsPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot matters only when root is non-null; with a null root the inflated layout gets
    // no parent layout params.
    return ViewDataBinding.<FragmentSettingsPwdBinding>inflateInternal(inflater, R.layout.fragment_settings_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<FragmentSettingsPwdBinding>inflateInternal(inflater, R.layout.fragment_settings_pwd, null, false, component);
  }

  public static FragmentSettingsPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_settings_pwd layout, because the layout
    // id decides which binding class is built.
    return (FragmentSettingsPwdBinding)bind(component, view, R.layout.fragment_settings_pwd);
  }

  /**
   * Callers should set the view model here rather than through the field, so the implementing
   * class controls how the value is stored.
   */
  public abstract void setViewModel(@Nullable LoginPwdViewModel viewModel);

  @Nullable
  public LoginPwdViewModel getViewModel() {
    // Returns what setViewModel last stored, or null before any view model has been set.
    return mViewModel;
  }
}
