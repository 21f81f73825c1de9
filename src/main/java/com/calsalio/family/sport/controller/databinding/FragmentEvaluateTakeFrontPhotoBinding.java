/*
 * Exposes three views of fragment_evaluate_take_front_photo as final public fields: a constraint
 * Group, a shapeable image and a text view. Subclass constructors assign these fields once.
 * Instances come from the static inflate and bind factories. The overloads without a component add
 * DataBindingUtil's default component and forward to the deprecated ones, which pass this layout's
 * id to inflateInternal or to bind. Because the class declares no bindable variable, screen code
 * works with the views directly.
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
 * Binding for fragment_evaluate_take_front_photo (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentEvaluateTakeFrontPhotoBinding extends ViewDataBinding {
  /**
   * The Group controls visibility for the views it references in the layout, so toggling it shows
   * or hides all of them together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupPhotoFront;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivPhoto;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Argument order must match the subclass casts from binding slots 1 to 3; a swap would assign a
   * view to the wrong field or fail the cast.
   */
  protected FragmentEvaluateTakeFrontPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group groupPhotoFront,
      com.google.android.material.imageview.ShapeableImageView ivPhoto,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPhotoFront = groupPhotoFront;
    this.ivPhoto = ivPhoto;
    this.tvContent = tvContent;
  }

  @NonNull
  public static FragmentEvaluateTakeFrontPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluateTakeFrontPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEvaluateTakeFrontPhotoBinding>inflateInternal(inflater, R.layout.fragment_evaluate_take_front_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEvaluateTakeFrontPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluateTakeFrontPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives a detached root to place
    // itself.
    return ViewDataBinding.<FragmentEvaluateTakeFrontPhotoBinding>inflateInternal(inflater, R.layout.fragment_evaluate_take_front_photo, null, false, component);
  }

  public static FragmentEvaluateTakeFrontPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvaluateTakeFrontPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (FragmentEvaluateTakeFrontPhotoBinding)bind(component, view, R.layout.fragment_evaluate_take_front_photo);
  }
}
