/*
 * Holds typed references to the views of the layout_content_item layout so callers reach them
 * without repeated id lookups. Both inflate overloads create the view tree and pass it to bind,
 * which looks up each required child by id and builds the instance only when all of them are
 * found. bind can also be called directly on a tree that was inflated elsewhere. An instance keeps
 * only the root and the child references, all final and set once by the private constructor.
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

public final class LayoutContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivContent, @NonNull ImageView ivGo,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivGo = ivGo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater would
    // otherwise return the parent instead of the new root. The parent is still used to build the
    // root's layout params. A true flag needs a non-null parent, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.layout_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentItemBinding bind(@NonNull View rootView) {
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutContentItemBinding((ConstraintLayout) rootView, ivContent, ivGo, tvContent,
          tvTitle);
    }
    // Only reached through a break, so id holds the first failed lookup: with iv_content and iv_go
    // present but tv_content absent, the message names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
