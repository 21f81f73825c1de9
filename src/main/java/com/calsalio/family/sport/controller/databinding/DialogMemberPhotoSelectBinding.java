/*
 * Declares the binding for dialog_member_photo_select and gives screen code fields for five text
 * views. The static inflate and bind overloads all pass this layout id to ViewDataBinding and
 * return the concrete subclass typed as this class. That subclass fills the views in through the
 * protected constructor, in the same order as the parameters.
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
 * Binding for dialog_member_photo_select (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class DialogMemberPhotoSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCamera;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvPic;

  @NonNull
  public final android.widget.TextView tvTipContent;

  @NonNull
  public final android.widget.TextView tvTipTitle;

  /**
   * Views arrive in slot order 1 to 5 from the subclass. The order here must stay in step with the
   * casts there, or fields receive the wrong views.
   */
  protected DialogMemberPhotoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCamera,
      android.widget.TextView tvCancel,
      android.widget.TextView tvPic,
      android.widget.TextView tvTipContent,
      android.widget.TextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvPic = tvPic;
    this.tvTipContent = tvTipContent;
    this.tvTipTitle = tvTipTitle;
  }

  @NonNull
  public static DialogMemberPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMemberPhotoSelectBinding>inflateInternal(inflater, R.layout.dialog_member_photo_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMemberPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<DialogMemberPhotoSelectBinding>inflateInternal(inflater, R.layout.dialog_member_photo_select, null, false, component);
  }

  public static DialogMemberPhotoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMemberPhotoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view's binding is of another type.
    return (DialogMemberPhotoSelectBinding)bind(component, view, R.layout.dialog_member_photo_select);
  }
}
