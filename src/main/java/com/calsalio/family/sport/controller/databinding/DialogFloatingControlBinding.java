/*
 * Abstract binding for dialog_floating_control: it holds eleven views and a bindable
 * MainViewModel, and offers static inflate and bind factories tied to that layout id.
 * Implementations supply setViewModel, while getViewModel reads back mViewModel. The
 * component-free overloads forward DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind.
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
 * Binding for dialog_floating_control; fields and their order follow the constructor of DialogFloatingControlBindingImpl.
 */
public abstract class DialogFloatingControlBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnShutdown;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFloatRoot;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references, so they show
   * and hide together without a container of their own.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupHostOfflineTips;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivHostGuide;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivOffline;

  /**
   * A view from the libpag library, which plays PAG animation files.
   */
  @NonNull
  public final org.libpag.PAGImageView pagOnline;

  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvDeviceStatus;

  @NonNull
  public final android.widget.TextView tvDisableShutdown;

  @NonNull
  public final android.widget.TextView tvHostNetFailure;

  @NonNull
  public final android.widget.TextView tvHostShutdown;

  @Bindable
  protected com.calsalio.family.sport.controller.ui.main.MainViewModel mViewModel;

  /**
   * Three parameters are AppCompatImageViews and five are TextViews, so a call that swaps two of
   * the same type still compiles and puts views in the wrong fields.
   */
  protected DialogFloatingControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnShutdown,
      androidx.constraintlayout.widget.ConstraintLayout clFloatRoot,
      androidx.constraintlayout.widget.Group groupHostOfflineTips,
      androidx.appcompat.widget.AppCompatImageView ivHostGuide,
      androidx.appcompat.widget.AppCompatImageView ivOffline,
      org.libpag.PAGImageView pagOnline,
      android.widget.TextView tvClose,
      android.widget.TextView tvDeviceStatus,
      android.widget.TextView tvDisableShutdown,
      android.widget.TextView tvHostNetFailure,
      android.widget.TextView tvHostShutdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShutdown = btnShutdown;
    this.clFloatRoot = clFloatRoot;
    this.groupHostOfflineTips = groupHostOfflineTips;
    this.ivHostGuide = ivHostGuide;
    this.ivOffline = ivOffline;
    this.pagOnline = pagOnline;
    this.tvClose = tvClose;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvDisableShutdown = tvDisableShutdown;
    this.tvHostNetFailure = tvHostNetFailure;
    this.tvHostShutdown = tvHostShutdown;
  }

  public abstract void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.main.MainViewModel ViewModel);

  @Nullable
  public com.calsalio.family.sport.controller.ui.main.MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFloatingControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root argument also supplies the parent's layout parameters when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFloatingControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFloatingControlBinding>inflateInternal(inflater, R.layout.dialog_floating_control, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFloatingControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFloatingControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: layout parameters declared on the layout's root are not applied,
    // since there is no parent to build them.
    return ViewDataBinding.<DialogFloatingControlBinding>inflateInternal(inflater, R.layout.dialog_floating_control, null, false, component);
  }

  public static DialogFloatingControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFloatingControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root inflated from dialog_floating_control; a view from another
    // layout does not become this binding.
    return (DialogFloatingControlBinding)bind(component, view, R.layout.dialog_floating_control);
  }
}
