/*
 * Wraps layout_main_sport_item, a sport card under a ConstraintLayout root with a background
 * image, name and description text, a FlexboxLayout for labels, and a status row made of an icon
 * and a text. inflate creates the tree and calls bind, which takes clRoot from the root itself and
 * then looks up seven children by id in a fixed order. All found, it returns the holder; otherwise
 * it throws a NullPointerException naming the first missing id. Callers then update the views
 * through the public fields.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.calsalio.family.sport.controller.R;

public final class LayoutMainSportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot, obtained by casting the root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * bind only checks that this container exists; its children are left for the caller to add.
   */
  @NonNull
  public final FlexboxLayout fblLabels;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final AppCompatImageView ivSportStatus;

  /**
   * ivSportStatus and tvSportStatus are searched from the root, not from this container, so bind
   * does not check that they sit inside it.
   */
  @NonNull
  public final LinearLayoutCompat llSportStatus;

  @NonNull
  public final AppCompatTextView tvSportDesc;

  @NonNull
  public final AppCompatTextView tvSportName;

  /**
   * Like every field here, holds the reference found by bind and never changes after construction.
   */
  @NonNull
  public final AppCompatTextView tvSportStatus;

  private LayoutMainSportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FlexboxLayout fblLabels,
      @NonNull ShapeableImageView ivBg, @NonNull AppCompatImageView ivSportStatus,
      @NonNull LinearLayoutCompat llSportStatus, @NonNull AppCompatTextView tvSportDesc,
      @NonNull AppCompatTextView tvSportName, @NonNull AppCompatTextView tvSportStatus) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.fblLabels = fblLabels;
    this.ivBg = ivBg;
    this.ivSportStatus = ivSportStatus;
    this.llSportStatus = llSportStatus;
    this.tvSportDesc = tvSportDesc;
    this.tvSportName = tvSportName;
    this.tvSportStatus = tvSportStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainSportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainSportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent, which is not attached to at this point.
    View root = inflater.inflate(R.layout.layout_main_sport_item, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainSportItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException ahead of the
      // missing-view check.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fbl_labels;
      // The generic return is checked by the assignment, so a view with this id but another type
      // throws ClassCastException here rather than being reported as missing.
      FlexboxLayout fblLabels = ViewBindings.findChildViewById(rootView, id);
      if (fblLabels == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_sport_status;
      AppCompatImageView ivSportStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSportStatus == null) {
        break missingId;
      }

      // Order matters for reporting: with ll_sport_status and tv_sport_name both missing, only
      // ll_sport_status is named.
      id = R.id.ll_sport_status;
      LinearLayoutCompat llSportStatus = ViewBindings.findChildViewById(rootView, id);
      if (llSportStatus == null) {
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

      id = R.id.tv_sport_status;
      AppCompatTextView tvSportStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSportStatus == null) {
        break missingId;
      }

      return new LayoutMainSportItemBinding((ConstraintLayout) rootView, clRoot, fblLabels, ivBg,
          ivSportStatus, llSportStatus, tvSportDesc, tvSportName, tvSportStatus);
    }
    // The name comes from the last id assigned before the break, which is the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
