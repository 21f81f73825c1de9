/*
 * Holds typed references to the scan-host layout's views and the included public title binding,
 * and gives static factories that either bind an existing view or inflate
 * R.layout.fragment_scan_host. The plain bind and inflate overloads pass the default binding
 * component to the deprecated ones, which do the work through ViewDataBinding. This class has no
 * variable fields, so callers only read the view references.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;

public abstract class FragmentScanHostBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRescan;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final LinearLayout llScanNothing;

  @NonNull
  public final PublicTitleBinding publicTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvTip;

  /**
   * Receives views already located and cast by the implementing class; _localFieldCount tells
   * ViewDataBinding how many observed fields the subclass tracks.
   */
  public FragmentScanHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRescan, ImageView ivDevice, LinearLayout llScanNothing,
      PublicTitleBinding publicTitle, RecyclerView recyclerView, TextView tvNotFound,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRescan = btnRescan;
    this.ivDevice = ivDevice;
    this.llScanNothing = llScanNothing;
    this.publicTitle = publicTitle;
    this.recyclerView = recyclerView;
    this.tvNotFound = tvNotFound;
    this.tvTip = tvTip;
  }

  public static FragmentScanHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanHostBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentScanHostBinding)bind(bindingComponent, view, R.layout.fragment_scan_host);
  }

  @NonNull
  public static FragmentScanHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_scan_host and returns the binding built for it;
    // attachToRoot decides whether the view is added to root.
    return (FragmentScanHostBinding)inflateInternal(inflater, R.layout.fragment_scan_host, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentScanHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentScanHostBinding)inflateInternal(inflater, R.layout.fragment_scan_host, null, false, bindingComponent);
  }
}
