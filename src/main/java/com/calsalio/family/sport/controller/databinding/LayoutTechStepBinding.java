/*
 * Binds a layout made of a single ShapeableImageView. The root and the ivTechStep field refer to
 * that same view. Both inflate overloads pass the inflated view to bind, which checks it for null
 * and casts it.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calsalio.family.sport.controller.R;

public final class LayoutTechStepBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * Same object as the root, reached through a public field, because getRoot is the only accessor
   * for rootView.
   */
  @NonNull
  public final ShapeableImageView ivTechStep;

  private LayoutTechStepBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView ivTechStep) {
    this.rootView = rootView;
    this.ivTechStep = ivTechStep;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTechStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTechStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so bind gets the image view, not the parent.
    View root = inflater.inflate(R.layout.layout_tech_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTechStepBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made: the root is cast directly, so a view of another type throws
    // ClassCastException here.
    ShapeableImageView ivTechStep = (ShapeableImageView) rootView;

    return new LayoutTechStepBinding((ShapeableImageView) rootView, ivTechStep);
  }
}
