/*
 * Binds the layout_child_content_item layout: a ConstraintLayout root, which also serves as
 * layoutItem, and six child views found by ID. inflate produces the tree and forwards its root to
 * bind. bind resolves the children in order and throws NullPointerException naming the first one
 * that is absent. Otherwise it creates the instance through the private constructor, and every
 * field is non-null and final.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calsalio.family.sport.controller.R;

public final class LayoutChildContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final ImageView ivGo;

  /**
   * Refers to the same object as getRoot. It is not looked up, so it is never the cause of a
   * missing-ID failure.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private LayoutChildContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivContent, @NonNull ImageView ivGo,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView tvContent,
      @NonNull TextView tvGroupTitle, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivGo = ivGo;
    this.layoutItem = layoutItem;
    this.tvContent = tvContent;
    this.tvGroupTitle = tvGroupTitle;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root and not the parent. The
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_child_content_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first required ID not found. Throws ClassCastException if
   * rootView is not a ConstraintLayout or a found view has the wrong type.
   */
  @NonNull
  public static LayoutChildContentItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_content;
      ShapeableImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      // This is a cast of the root, not a child lookup. A root of another type fails here with
      // ClassCastException before tv_content is checked.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView appears twice in effect, once as the root and once as layoutItem.
      return new LayoutChildContentItemBinding((ConstraintLayout) rootView, ivContent, ivGo,
          layoutItem, tvContent, tvGroupTitle, tvStatus, tvTitle);
    }
    // The full resource name of the failing ID lets the message identify exactly which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
