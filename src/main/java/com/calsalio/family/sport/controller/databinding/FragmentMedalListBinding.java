/*
 * Typed handle for fragment_medal_list, holding seven plain views and four ViewMedalListBinding
 * instances for the included medal sections. Each static factory reaches
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.fragment_medal_list. The
 * shorter overloads only fill in DataBindingUtil's default component. All fields are final and
 * assigned once in the constructor.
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

public abstract class FragmentMedalListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llCount;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvOwnCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserScale;

  /**
   * Included sub-layouts are exposed as their own bindings rather than as views. Their views are
   * reached through these objects, and their rebinds are driven by the subclass.
   */
  @NonNull
  public final ViewMedalListBinding viewCommunity;

  @NonNull
  public final ViewMedalListBinding viewLevel;

  @NonNull
  public final ViewMedalListBinding viewRun;

  @NonNull
  public final ViewMedalListBinding viewSport;

  /**
   * The four ViewMedalListBinding arguments share one type, so the caller's argument order alone
   * decides which section lands in which field.
   */
  public FragmentMedalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conTop, ImageView ivBack, LinearLayoutCompat llCount,
      ConstraintLayout title, TextView tvOwnCount, TextView tvTitle, TextView tvUserScale,
      ViewMedalListBinding viewCommunity, ViewMedalListBinding viewLevel,
      ViewMedalListBinding viewRun, ViewMedalListBinding viewSport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTop = conTop;
    this.ivBack = ivBack;
    this.llCount = llCount;
    this.title = title;
    this.tvOwnCount = tvOwnCount;
    this.tvTitle = tvTitle;
    this.tvUserScale = tvUserScale;
    this.viewCommunity = viewCommunity;
    this.viewLevel = viewLevel;
    this.viewRun = viewRun;
    this.viewSport = viewSport;
  }

  @NonNull
  public static FragmentMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds globally, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMedalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedalListBinding>inflateInternal(inflater, R.layout.fragment_medal_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root has no container and no layout
    // parameters from one.
    return ViewDataBinding.<FragmentMedalListBinding>inflateInternal(inflater, R.layout.fragment_medal_list, null, false, component);
  }

  @Deprecated
  public static FragmentMedalListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited bind with this layout id and casts the result to this type.
    return (FragmentMedalListBinding)bind(component, view, R.layout.fragment_medal_list);
  }
}
