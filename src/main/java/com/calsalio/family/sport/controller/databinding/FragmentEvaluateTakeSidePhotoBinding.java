/*
 * Gives typed access to the nine views with ids in the fragment_evaluate_take_side_photo layout,
 * and creates instances either by inflating that layout or by wrapping a root view that was
 * already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind method with the same layout id. The subclass
 * FragmentEvaluateTakeSidePhotoBindingImpl fills the final fields from the views it maps. The
 * layout declares no variables, so the class holds only view references.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calsalio.family.sport.controller.R;

public abstract class FragmentEvaluateTakeSidePhotoBinding extends ViewDataBinding {
  @NonNull
  public final Group groupPhotoFront;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoChecked;

  /**
   * Exposed only as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivPhotoFront;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPhotoChecked;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTitle;

  /**
   * Each view argument is stored unchanged. The Impl subclass supplies them from its mapped array
   * and passes 0 for _localFieldCount, because this layout tracks nothing observable.
   */
  public FragmentEvaluateTakeSidePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupPhotoFront, ShapeableImageView ivPhoto,
      ImageView ivPhotoChecked, View ivPhotoFront, TextView tvContent, TextView tvPhotoChecked,
      TextView tvTips, TextView tvTitle, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPhotoFront = groupPhotoFront;
    this.ivPhoto = ivPhoto;
    this.ivPhotoChecked = ivPhotoChecked;
    this.ivPhotoFront = ivPhotoFront;
    this.tvContent = tvContent;
    this.tvPhotoChecked = tvPhotoChecked;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static FragmentEvaluateTakeSidePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluateTakeSidePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent still supplies LayoutParams for the root, but the
    // caller must add the view to a parent itself.
    return ViewDataBinding.<FragmentEvaluateTakeSidePhotoBinding>inflateInternal(inflater, R.layout.fragment_evaluate_take_side_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEvaluateTakeSidePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluateTakeSidePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout attributes have nothing to build LayoutParams from, so
    // they are dropped.
    return ViewDataBinding.<FragmentEvaluateTakeSidePhotoBinding>inflateInternal(inflater, R.layout.fragment_evaluate_take_side_photo, null, false, component);
  }

  public static FragmentEvaluateTakeSidePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvaluateTakeSidePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for this view belongs to this layout id.
    return (FragmentEvaluateTakeSidePhotoBinding)bind(component, view, R.layout.fragment_evaluate_take_side_photo);
  }
}
