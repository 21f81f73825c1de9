/*
 * Holds the views of item_recent_train_detailed: a LinearLayout root with a cover image and a
 * title. Creation goes from inflate to bind, which casts the root, resolves the two children by ID
 * and throws with the resource name of the first one not found.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calsalio.family.sport.controller.R;

public final class ItemRecentTrainDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  private ItemRecentTrainDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRootView, @NonNull ShapeableImageView ivCover,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemRootView = itemRootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentTrainDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentTrainDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; addView below attaches, and
    // throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_recent_train_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentTrainDetailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type fails with ClassCastException ahead of
      // any missing-ID error; no break can occur before id is assigned.
      LinearLayout itemRootView = (LinearLayout) rootView;

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecentTrainDetailedBinding((LinearLayout) rootView, itemRootView, ivCover,
          tvTitle);
    }
    // Reached only via break, with id on the failed lookup, for example R.id.tv_title when the
    // title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
