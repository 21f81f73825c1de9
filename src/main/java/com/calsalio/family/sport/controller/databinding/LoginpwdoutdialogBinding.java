/*
 * Gives callers typed, non-null handles to the login dialog's views after inflation. The two
 * non-deprecated factories fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which take an explicit component. Every path therefore ends in
 * inflateInternal or the inherited bind with the same layout id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calsalio.family.sport.controller.R;

/**
 * Base type for the login dialog layout, exposing its six id'd views; concrete instances come from
 * ViewDataBinding for R.layout.loginpwdoutdialog.
 */
public abstract class LoginpwdoutdialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSure;

  @NonNull
  public final AppCompatCheckBox cbPrompt;

  @NonNull
  public final AppCompatCheckBox ckPrompt;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final TextView textView2;

  /**
   * Public so a concrete subclass can pass in the views it mapped; _localFieldCount, the number of
   * observable fields the subclass tracks, is forwarded unchanged to ViewDataBinding.
   */
  public LoginpwdoutdialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnSure, AppCompatCheckBox cbPrompt, AppCompatCheckBox ckPrompt,
      ImageView dismiss, ShapeableImageView ivBg, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.cbPrompt = cbPrompt;
    this.ckPrompt = ckPrompt;
    this.dismiss = dismiss;
    this.ivBg = ivBg;
    this.textView2 = textView2;
  }

  @NonNull
  public static LoginpwdoutdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the component overload with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginpwdoutdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated four-argument one
    // behave the same when no custom component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginpwdoutdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding type registered for this layout id, and the type
    // parameter narrows that result to this class.
    return ViewDataBinding.<LoginpwdoutdialogBinding>inflateInternal(inflater, R.layout.loginpwdoutdialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginpwdoutdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<LoginpwdoutdialogBinding>inflateInternal(inflater, R.layout.loginpwdoutdialog, null, false, component);
  }

  /**
   * Expects the root view of an already inflated loginpwdoutdialog layout.
   */
  public static LoginpwdoutdialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginpwdoutdialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited protected bind creates the binding for the given layout id and returns it as a
    // general ViewDataBinding, hence the cast.
    return (LoginpwdoutdialogBinding)bind(component, view, R.layout.loginpwdoutdialog);
  }
}
