/*
 * Typed handle for the inflated fragment_medal_detail layout. It keeps final references to
 * fourteen of its views so callers reach them without findViewById. Every static factory ends in
 * ViewDataBinding, either inflateInternal to create the views or the inherited bind to wrap an
 * existing view, always with R.layout.fragment_medal_detail. The shorter overloads only add
 * DataBindingUtil's default component. The constructor is the one place the view fields are set,
 * so they stay fixed for the life of the binding.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.views.ClipImageView;

public abstract class FragmentMedalDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ClipImageView ivProgress;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final LinearLayoutCompat llFinish;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final LinearLayoutCompat llWear;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWear;

  /**
   * Receives views already resolved by the subclass. _localFieldCount tells the superclass how
   * many observable fields to track. Several arguments share a type, so the caller's argument
   * order alone decides which view lands in which field.
   */
  public FragmentMedalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMedal, ClipImageView ivProgress, ImageView ivShare,
      LinearLayoutCompat llBtn, LinearLayoutCompat llFinish, LinearLayoutCompat llShare,
      LinearLayoutCompat llWear, ConstraintLayout title, TextView tvBtn, TextView tvMedalName,
      TextView tvTaskName, TextView tvTime, TextView tvWear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMedal = ivMedal;
    this.ivProgress = ivProgress;
    this.ivShare = ivShare;
    this.llBtn = llBtn;
    this.llFinish = llFinish;
    this.llShare = llShare;
    this.llWear = llWear;
    this.title = title;
    this.tvBtn = tvBtn;
    this.tvMedalName = tvMedalName;
    this.tvTaskName = tvTaskName;
    this.tvTime = tvTime;
    this.tvWear = tvWear;
  }

  @NonNull
  public static FragmentMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMedalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component, which may be null.
    return ViewDataBinding.<FragmentMedalDetailBinding>inflateInternal(inflater, R.layout.fragment_medal_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMedalDetailBinding>inflateInternal(inflater, R.layout.fragment_medal_detail, null, false, component);
  }

  @Deprecated
  public static FragmentMedalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited bind with this layout id and casts the result to this type.
    return (FragmentMedalDetailBinding)bind(component, view, R.layout.fragment_medal_detail);
  }
}
