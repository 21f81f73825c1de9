/*
 * Declares the binding for dialog_medal_view and gives screen code direct fields for the medal
 * image and six text views. Static inflate overloads create the view tree from this layout id, and
 * bind overloads attach to an existing one; each delegates to ViewDataBinding. The concrete
 * subclass supplies the views in constructor order, and screen code reads them through these final
 * fields.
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
 * Binding for dialog_medal_view (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class DialogMedalViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMedal;

  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvMedalName;

  @NonNull
  public final android.widget.TextView tvScale;

  @NonNull
  public final android.widget.TextView tvShare;

  @NonNull
  public final android.widget.TextView tvTaskName;

  @NonNull
  public final android.widget.TextView tvView;

  /**
   * Argument order must match the order in which the subclass passes bindings slots 1 to 7.
   * Swapping two text views would still compile but would wire the wrong fields.
   */
  protected DialogMedalViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMedal,
      android.widget.TextView tvClose,
      android.widget.TextView tvMedalName,
      android.widget.TextView tvScale,
      android.widget.TextView tvShare,
      android.widget.TextView tvTaskName,
      android.widget.TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedal = ivMedal;
    this.tvClose = tvClose;
    this.tvMedalName = tvMedalName;
    this.tvScale = tvScale;
    this.tvShare = tvShare;
    this.tvTaskName = tvTaskName;
    this.tvView = tvView;
  }

  /**
   * Inflates into root only when attachToRoot is true. With a null root nothing is attached and no
   * parent layout params are applied.
   */
  @NonNull
  public static DialogMedalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMedalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untyped; the non-deprecated overloads supply
    // DataBindingUtil's default.
    return ViewDataBinding.<DialogMedalViewBinding>inflateInternal(inflater, R.layout.dialog_medal_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMedalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMedalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMedalViewBinding>inflateInternal(inflater, R.layout.dialog_medal_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_medal_view instead of inflating a new tree.
   */
  public static DialogMedalViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMedalViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another type.
    return (DialogMedalViewBinding)bind(component, view, R.layout.dialog_medal_view);
  }
}
