/*
 * Holds typed references to the six required child views of the layout_content_item_fall layout,
 * two of which are kept only as plain View. Inflating goes through bind, which looks up the
 * children in a fixed order and builds the instance only when every one exists. Otherwise it
 * throws for the first id that is missing. The fields are final and set once in the private
 * constructor, so a binding never points at a different tree.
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

public final class LayoutContentItemFallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final View layoutBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomBg;

  private LayoutContentItemFallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivContent, @NonNull ImageView ivGo, @NonNull View layoutBottom,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewBottomBg) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivGo = ivGo;
    this.layoutBottom = layoutBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentItemFallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentItemFallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the inflated root, not the parent, is returned. Adding the
    // view happens manually below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_content_item_fall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentItemFallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.iv_content;
      ShapeableImageView ivContent = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // No cast is needed because the field type is View, so any view class carrying layout_bottom
      // is accepted; only its absence fails.
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      // Same as layout_bottom: any view type is accepted, and only a missing view_bottom_bg stops
      // the binding.
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException rather than
      // the missing-view error.
      return new LayoutContentItemFallBinding((ConstraintLayout) rootView, ivContent, ivGo,
          layoutBottom, tvContent, tvTitle, viewBottomBg);
    }
    // Lookups run in field order, so if layout_bottom and tv_title are both missing, the message
    // names layout_bottom because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
