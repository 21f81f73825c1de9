/*
 * Binds the item_class_b_c layout: a ConstraintLayout root holding two ShapeableImageViews, a text
 * view, a RecyclerView and a LinearLayout container. inflate builds the tree and passes its root
 * to bind, which resolves the five children in a fixed order and stops at the first missing one.
 * The resulting holder keeps every view in a final field, so callers reach the images, the text,
 * the nested list and the container through one object.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calsalio.family.sport.controller.R;

public final class ItemClassBCBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView blurBgView;

  @NonNull
  public final TextView className;

  @NonNull
  public final RecyclerView classRecycler;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final LinearLayout layoutContent;

  private ItemClassBCBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView blurBgView, @NonNull TextView className,
      @NonNull RecyclerView classRecycler, @NonNull ShapeableImageView cover,
      @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.blurBgView = blurBgView;
    this.className = className;
    this.classRecycler = classRecycler;
    this.cover = cover;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassBCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassBCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but left detached. The attachToParent
    // branch adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_class_b_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassBCBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.blur_bg_view;
      ShapeableImageView blurBgView = ViewBindings.findChildViewById(rootView, id);
      if (blurBgView == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_recycler;
      // The RecyclerView is only found here, not configured; its layout manager and adapter are
      // not set by this class.
      RecyclerView classRecycler = ViewBindings.findChildViewById(rootView, id);
      if (classRecycler == null) {
        break missingId;
      }

      id = R.id.cover;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // The generic lookup casts on assignment, so a view with this id that is not a LinearLayout
      // throws ClassCastException instead of breaking to the error path.
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      return new ItemClassBCBinding((ConstraintLayout) rootView, blurBgView, className,
          classRecycler, cover, layoutContent);
    }
    // This point is reached with id set to whichever of the five ids failed first. For example, it
    // holds R.id.cover when blur_bg_view, class_name and class_recycler were found but cover was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
