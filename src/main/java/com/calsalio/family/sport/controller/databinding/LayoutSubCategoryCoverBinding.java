/*
 * Wraps a layout whose root is itself a ShapeableImageView with no named children, so the binding
 * only exposes that root. The inflate overloads create the view and pass it to bind, which checks
 * for null and casts.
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

public final class LayoutSubCategoryCoverBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  private LayoutSubCategoryCoverBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubCategoryCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubCategoryCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the code below, so bind receives the image view and not the parent.
    View root = inflater.inflate(R.layout.layout_sub_category_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubCategoryCoverBinding bind(@NonNull View rootView) {
    // An explicit check, so a null view fails with the message "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a ShapeableImageView throws ClassCastException.
    return new LayoutSubCategoryCoverBinding((ShapeableImageView) rootView);
  }
}
