/*
 * Declares the view-holding binding for dialog_login_out and exposes its one text view to screen
 * code. The static inflate and bind overloads all pass this layout id to ViewDataBinding, and the
 * concrete subclass supplies the view.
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
 * Binding for dialog_login_out (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class DialogLoginOutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvView;

  /**
   * Subclasses pass the text view found in the layout. A local field count of 0 means no
   * observable fields are tracked.
   */
  protected DialogLoginOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvView = tvView;
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, as does each non-deprecated overload here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginOutBinding>inflateInternal(inflater, R.layout.dialog_login_out, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned unattached and without
    // parent layout params.
    return ViewDataBinding.<DialogLoginOutBinding>inflateInternal(inflater, R.layout.dialog_login_out, null, false, component);
  }

  public static DialogLoginOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view; a binding of another type would fail this cast with
    // ClassCastException.
    return (DialogLoginOutBinding)bind(component, view, R.layout.dialog_login_out);
  }
}
