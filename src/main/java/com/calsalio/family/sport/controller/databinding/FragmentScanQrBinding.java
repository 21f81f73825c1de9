/*
 * Holds references to the QR scan layout's back button, camera PreviewView and ViewfinderView, and
 * provides factories that bind an existing view or inflate R.layout.fragment_scan_qr. The plain
 * bind and inflate overloads forward to the deprecated ones with the default binding component,
 * which then call into ViewDataBinding. No binding variables are declared.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.views.ViewfinderView;

public abstract class FragmentScanQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * The subclass locates and casts the three views before calling this; the fields are final and
   * set only here.
   */
  public FragmentScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, PreviewView previewView, ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  public static FragmentScanQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanQrBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from R.layout.fragment_scan_qr instead of inflating a new one.
    return (FragmentScanQrBinding)bind(bindingComponent, view, R.layout.fragment_scan_qr);
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentScanQrBinding)inflateInternal(inflater, R.layout.fragment_scan_qr, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root view comes back detached and without container layout
    // params.
    return (FragmentScanQrBinding)inflateInternal(inflater, R.layout.fragment_scan_qr, null, false, bindingComponent);
  }
}
