/*
 * Binds the item_elderly_area layout: a ConstraintLayout root holding an image view and a text
 * view. inflate builds the tree and passes its root to bind, which finds both children and returns
 * a holder. The root is stored twice, once privately for getRoot and once in the public rootView
 * field.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calsalio.family.sport.controller.R;

public final class ItemElderlyAreaBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private field apart from the public rootView field below,
   * which holds the same root object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ShapeableImageView icCover;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemElderlyAreaBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ShapeableImageView icCover, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.icCover = icCover;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemElderlyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElderlyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_elderly_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElderlyAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ic_cover;
      ShapeableImageView icCover = ViewBindings.findChildViewById(rootView, id);
      if (icCover == null) {
        break missingId;
      }

      // rootView1 is the same object as rootView, cast once, and it becomes the public rootView
      // field. This cast runs before tvTitle is looked up, so a wrong root type fails here first.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // The resource id here is spelled tvTitle, so the layout must declare exactly that name for
      // the lookup to succeed.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemElderlyAreaBinding((ConstraintLayout) rootView, icCover, rootView1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
