/*
 * Wraps layout_main_sport_popular_item, a sport card whose ConstraintLayout root also serves as
 * layoutBg, with a background image, name, description, a FlexboxLayout of labels, a status row of
 * icon and text, and two plain views, layoutSpacing and viewBottomBg. inflate creates the tree and
 * passes it to bind, which looks up nine children by id in alphabetical order and takes layoutBg
 * by casting the root. The first missing child stops binding with a NullPointerException naming
 * it; otherwise the holder keeps all references for the caller.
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

public final class LayoutMainSportPopularItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout fblLabels;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final AppCompatImageView ivSportStatus;

  /**
   * The root itself, so layoutBg, rootView and getRoot all refer to one view.
   */
  @NonNull
  public final ConstraintLayout layoutBg;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; bind checks
   * nothing but its presence.
   */
  @NonNull
  public final View layoutSpacing;

  @NonNull
  public final LinearLayoutCompat llSportStatus;

  @NonNull
  public final AppCompatTextView tvSportDesc;

  @NonNull
  public final AppCompatTextView tvSportName;

  @NonNull
  public final AppCompatTextView tvSportStatus;

  /**
   * Also a plain View, resolved last in bind, so it is reported only when every earlier child was
   * found.
   */
  @NonNull
  public final View viewBottomBg;

  private LayoutMainSportPopularItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout fblLabels, @NonNull ShapeableImageView ivBg,
      @NonNull AppCompatImageView ivSportStatus, @NonNull ConstraintLayout layoutBg,
      @NonNull View layoutSpacing, @NonNull LinearLayoutCompat llSportStatus,
      @NonNull AppCompatTextView tvSportDesc, @NonNull AppCompatTextView tvSportName,
      @NonNull AppCompatTextView tvSportStatus, @NonNull View viewBottomBg) {
    this.rootView = rootView;
    this.fblLabels = fblLabels;
    this.ivBg = ivBg;
    this.ivSportStatus = ivSportStatus;
    this.layoutBg = layoutBg;
    this.layoutSpacing = layoutSpacing;
    this.llSportStatus = llSportStatus;
    this.tvSportDesc = tvSportDesc;
    this.tvSportName = tvSportName;
    this.tvSportStatus = tvSportStatus;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainSportPopularItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainSportPopularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without attaching it here.
    View root = inflater.inflate(R.layout.layout_main_sport_popular_item, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainSportPopularItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.fbl_labels;
      // The assignment checks the generic result, so a view with this id but another type throws
      // ClassCastException instead of being reported as missing.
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

      // This cast sits between lookups, so it runs only after the first three succeed; a root
      // missing fbl_labels is reported as missing even if its type is also wrong.
      ConstraintLayout layoutBg = (ConstraintLayout) rootView;

      id = R.id.layout_spacing;
      // Requested as View, so any view type with this id is accepted.
      View layoutSpacing = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpacing == null) {
        break missingId;
      }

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

      // Last lookup: a missing view_bottom_bg is named only when the eight before it were all
      // found.
      id = R.id.view_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // Casts rootView again; the result is the same object already held in layoutBg.
      return new LayoutMainSportPopularItemBinding((ConstraintLayout) rootView, fblLabels, ivBg,
          ivSportStatus, layoutBg, layoutSpacing, llSportStatus, tvSportDesc, tvSportName,
          tvSportStatus, viewBottomBg);
    }
    // id still holds the failed lookup, e.g. R.id.tv_sport_status when that was the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
