/*
 * Holds typed references to the twenty views of the fragment_dance_control layout, together with
 * the HostControlViewModel bound to them. The overloads without a component supply
 * DataBindingUtil's default component and call the deprecated overloads, which hand the layout id
 * to ViewDataBinding's inflateInternal or bind. A subclass implements setViewModel, and
 * getViewModel returns mViewModel.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel;
import com.calsalio.family.sport.controller.views.CircleProgressView;
import com.lihang.ShadowLayout;

public abstract class FragmentDanceControlBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnShutdown;

  @NonNull
  public final ConstraintLayout clNetworkTrouble;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ShadowLayout cvPauseNext;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final AppCompatImageView ivNetworkTrouble;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayChange;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvExitSport;

  @NonNull
  public final TextView tvNetTip;

  @NonNull
  public final TextView tvNetworkTips;

  @NonNull
  public final TextView tvNextName;

  @NonNull
  public final AppCompatImageView tvPlayWithHost;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoName;

  @Bindable
  public HostControlViewModel mViewModel;

  /**
   * Each view is looked up before this runs and is stored as a final field, so the references stay
   * fixed for the life of the binding; _localFieldCount goes straight to ViewDataBinding.
   */
  public FragmentDanceControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnShutdown, ConstraintLayout clNetworkTrouble, ConstraintLayout clTop,
      ShadowLayout cvPauseNext, ImageView ivLast, AppCompatImageView ivNetworkTrouble,
      ImageView ivNext, ImageView ivPlayChange, CircleProgressView progress, TextView textView10,
      TextView textView12, TextView tvExit, TextView tvExitSport, TextView tvNetTip,
      TextView tvNetworkTips, TextView tvNextName, AppCompatImageView tvPlayWithHost,
      TextView tvRefresh, TextView tvTime, TextView tvVideoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShutdown = btnShutdown;
    this.clNetworkTrouble = clNetworkTrouble;
    this.clTop = clTop;
    this.cvPauseNext = cvPauseNext;
    this.ivLast = ivLast;
    this.ivNetworkTrouble = ivNetworkTrouble;
    this.ivNext = ivNext;
    this.ivPlayChange = ivPlayChange;
    this.progress = progress;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.tvExit = tvExit;
    this.tvExitSport = tvExitSport;
    this.tvNetTip = tvNetTip;
    this.tvNetworkTips = tvNetworkTips;
    this.tvNextName = tvNextName;
    this.tvPlayWithHost = tvPlayWithHost;
    this.tvRefresh = tvRefresh;
    this.tvTime = tvTime;
    this.tvVideoName = tvVideoName;
  }

  public abstract void setViewModel(@Nullable HostControlViewModel viewModel);

  @Nullable
  public HostControlViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDanceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged and adds only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDanceControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this ends in the overload that inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDanceControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDanceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_dance_control under root and returns the binding created
    // for it; when attachToRoot is true, the view is also added to root.
    return ViewDataBinding.<FragmentDanceControlBinding>inflateInternal(inflater, R.layout.fragment_dance_control, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDanceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated view gets no parent layout params and is left for the caller
    // to attach.
    return ViewDataBinding.<FragmentDanceControlBinding>inflateInternal(inflater, R.layout.fragment_dance_control, null, false, component);
  }

  @Deprecated
  public static FragmentDanceControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_dance_control; the layout id tells the base
    // class which binding to create for it.
    return (FragmentDanceControlBinding)bind(component, view, R.layout.fragment_dance_control);
  }
}
