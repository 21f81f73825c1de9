/*
 * Wraps the view_empty_back layout: a root ConstraintLayout, a ConstraintLayout child and an
 * ImageView, each found by ID once. Inflating builds the tree and hands it to bind, which looks up
 * both children in order and throws a NullPointerException naming the first missing one.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.family.sport.controller.R;

public final class ViewEmptyBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this is a separate child found by R.id.btn_back.
   */
  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final ImageView imageBack;

  private ViewEmptyBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull ImageView imageBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imageBack = imageBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; attaching happens below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBackBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its ID.
    int id;
    // When the block is left early, id holds the ID of the failed lookup, e.g. R.id.image_back if
    // btnBack was found and imageBack was not.
    missingId: {
      id = R.id.btn_back;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after both children are found.
      return new ViewEmptyBackBinding((ConstraintLayout) rootView, btnBack, imageBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
