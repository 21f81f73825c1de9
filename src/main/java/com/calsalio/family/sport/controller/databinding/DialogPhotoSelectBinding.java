/*
 * Declares the binding for dialog_photo_select and gives screen code fields for five text views,
 * including tvLine and tvRandomAvatar, which the member photo binding does not have. Static
 * inflate overloads create the view tree from this layout id, and bind overloads wrap an existing
 * one. Each goes through ViewDataBinding and returns the binding produced for the layout, typed as
 * this class.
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
 * Binding for dialog_photo_select (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class DialogPhotoSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCamera;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvLine;

  @NonNull
  public final android.widget.TextView tvPic;

  @NonNull
  public final android.widget.TextView tvRandomAvatar;

  /**
   * Parameters are in alphabetical field order, and any subclass must pass the views in this same
   * order.
   */
  protected DialogPhotoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCamera,
      android.widget.TextView tvCancel,
      android.widget.TextView tvLine,
      android.widget.TextView tvPic,
      android.widget.TextView tvRandomAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvLine = tvLine;
    this.tvPic = tvPic;
    this.tvRandomAvatar = tvRandomAvatar;
  }

  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shortcut with the default component. Passing false for attachToRoot returns the tree
    // unattached while still using root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoSelectBinding>inflateInternal(inflater, R.layout.dialog_photo_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoSelectBinding>inflateInternal(inflater, R.layout.dialog_photo_select, null, false, component);
  }

  public static DialogPhotoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view already carries a binding of another
    // type.
    return (DialogPhotoSelectBinding)bind(component, view, R.layout.dialog_photo_select);
  }
}
