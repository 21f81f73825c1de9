/*
 * Binds the item_sport_ordinary layout: a ConstraintLayout root with a label FlexboxLayout, a
 * background image, an icon image and two text views. inflate creates the tree and calls bind.
 * bind looks up the five children in a fixed order, throws on the first absent one with its
 * resource name, and otherwise stores them in final fields. The class only keeps references; it
 * sets no content on the views.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.calsalio.family.sport.controller.R;

public final class ItemSportOrdinaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout fblLabels;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivImageIcon;

  @NonNull
  public final AppCompatTextView tvSportDesc;

  @NonNull
  public final AppCompatTextView tvSportName;

  private ItemSportOrdinaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout fblLabels, @NonNull ShapeableImageView ivBg,
      @NonNull ImageView ivImageIcon, @NonNull AppCompatTextView tvSportDesc,
      @NonNull AppCompatTextView tvSportName) {
    this.rootView = rootView;
    this.fblLabels = fblLabels;
    this.ivBg = ivBg;
    this.ivImageIcon = ivImageIcon;
    this.tvSportDesc = tvSportDesc;
    this.tvSportName = tvSportName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportOrdinaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportOrdinaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root, and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_sport_ordinary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportOrdinaryBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, after a break, the code below the block knows
    // which view was missing.
    int id;
    missingId: {
      // Lookup order sets which ID is reported: with several views absent, the first in the order
      // fbl_labels, iv_bg, iv_image_icon, tv_sport_desc, tv_sport_name is named.
      id = R.id.fbl_labels;
      FlexboxLayout fblLabels = ViewBindings.findChildViewById(rootView, id);
      if (fblLabels == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_image_icon;
      ImageView ivImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivImageIcon == null) {
        break missingId;
      }

      id = R.id.tv_sport_desc;
      AppCompatTextView tvSportDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDesc == null) {
        break missingId;
      }

      id = R.id.tv_sport_name;
      AppCompatTextView tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ItemSportOrdinaryBinding((ConstraintLayout) rootView, fblLabels, ivBg, ivImageIcon,
          tvSportDesc, tvSportName);
    }
    // Example: if iv_image_icon is absent, id holds R.id.iv_image_icon at the break and the
    // message ends with package:id/iv_image_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
