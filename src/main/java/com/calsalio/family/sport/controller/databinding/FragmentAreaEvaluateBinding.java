/*
 * Declares public, final, typed handles to seventeen views of fragment_area_evaluate, among them a
 * ViewPager2, a constraint Group and a PAGView. Static factories inflate the layout or bind an
 * existing view to this type. The protected constructor receives each view in a fixed parameter
 * order and stores it. The implementation class supplies these views from its bindings array slots
 * 1 to 17 in that same order, so adding or moving a view means changing both lists together. The
 * factories without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated versions, which call into the base class.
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
 * Binding for fragment_area_evaluate (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentAreaEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnExitEvaluate;

  @NonNull
  public final android.widget.TextView btnNextStep;

  @NonNull
  public final android.widget.TextView btnSelectMember;

  @NonNull
  public final android.widget.TextView btnTakePhoto;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupIngDialog;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCmpz;

  @NonNull
  public final android.widget.ImageView ivCmpzArrow;

  @NonNull
  public final android.widget.ImageView ivFxjg;

  /**
   * Typed as a PAGView from libpag, not an ImageView, so callers drive it through the PAGView API.
   */
  @NonNull
  public final org.libpag.PAGView ivResult;

  @NonNull
  public final android.widget.ImageView ivXxqrArrow;

  @NonNull
  public final android.widget.ImageView ivZmpz;

  @NonNull
  public final android.widget.ImageView ivZmpzArrow;

  @NonNull
  public final android.widget.TextView tvCmpz;

  @NonNull
  public final android.widget.TextView tvFxjg;

  @NonNull
  public final android.widget.TextView tvZmpz;

  /**
   * A ViewPager2; nothing here gives it an adapter, so its pages depend on what screen code sets.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected FragmentAreaEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnExitEvaluate,
      android.widget.TextView btnNextStep,
      android.widget.TextView btnSelectMember,
      android.widget.TextView btnTakePhoto,
      androidx.constraintlayout.widget.Group groupIngDialog,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivCmpz,
      android.widget.ImageView ivCmpzArrow,
      android.widget.ImageView ivFxjg,
      org.libpag.PAGView ivResult,
      android.widget.ImageView ivXxqrArrow,
      android.widget.ImageView ivZmpz,
      android.widget.ImageView ivZmpzArrow,
      android.widget.TextView tvCmpz,
      android.widget.TextView tvFxjg,
      android.widget.TextView tvZmpz,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    // Base setup runs first because Java requires the super call before anything else. The final
    // fields are assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitEvaluate = btnExitEvaluate;
    this.btnNextStep = btnNextStep;
    this.btnSelectMember = btnSelectMember;
    this.btnTakePhoto = btnTakePhoto;
    this.groupIngDialog = groupIngDialog;
    this.ivBack = ivBack;
    this.ivCmpz = ivCmpz;
    this.ivCmpzArrow = ivCmpzArrow;
    this.ivFxjg = ivFxjg;
    this.ivResult = ivResult;
    this.ivXxqrArrow = ivXxqrArrow;
    this.ivZmpz = ivZmpz;
    this.ivZmpzArrow = ivZmpzArrow;
    this.tvCmpz = tvCmpz;
    this.tvFxjg = tvFxjg;
    this.tvZmpz = tvZmpz;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAreaEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_area_evaluate through the base class, which returns the binding
    // for the new tree. With attachToRoot true, the tree is also added to root.
    return ViewDataBinding.<FragmentAreaEvaluateBinding>inflateInternal(inflater, R.layout.fragment_area_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAreaEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached and the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentAreaEvaluateBinding>inflateInternal(inflater, R.layout.fragment_area_evaluate, null, false, component);
  }

  public static FragmentAreaEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view of this layout that is already inflated, and casts it to
    // this type.
    return (FragmentAreaEvaluateBinding)bind(component, view, R.layout.fragment_area_evaluate);
  }
}
