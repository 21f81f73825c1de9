/*
 * Binds the layout_area_sport_item layout: a ConstraintLayout root and seven views, one of which,
 * layoutBg, is the root itself. The inflate overloads create the tree and hand its root to bind.
 * bind finds each child by ID in a fixed order and throws on the first one missing. Otherwise it
 * builds the instance through the private constructor, so all fields are non-null and fixed.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.calsalio.family.sport.controller.R;

public final class LayoutAreaSportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout fblLabels;

  @NonNull
  public final ShapeableImageView ivBg;

  /**
   * The same object that getRoot returns; bind assigns it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layoutBg;

  /**
   * Typed as plain View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View layoutSpacing;

  @NonNull
  public final AppCompatTextView tvSportDesc;

  @NonNull
  public final AppCompatTextView tvSportName;

  @NonNull
  public final View viewBottomBg;

  private LayoutAreaSportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout fblLabels, @NonNull ShapeableImageView ivBg,
      @NonNull ConstraintLayout layoutBg, @NonNull View layoutSpacing,
      @NonNull AppCompatTextView tvSportDesc, @NonNull AppCompatTextView tvSportName,
      @NonNull View viewBottomBg) {
    this.rootView = rootView;
    this.fblLabels = fblLabels;
    this.ivBg = ivBg;
    this.layoutBg = layoutBg;
    this.layoutSpacing = layoutSpacing;
    this.tvSportDesc = tvSportDesc;
    this.tvSportName = tvSportName;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAreaSportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreaSportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root rather than the parent. A given
    // parent still supplies layout parameters, and the attaching is done by addView below.
    View root = inflater.inflate(R.layout.layout_area_sport_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID, or ClassCastException if rootView is
   * not a ConstraintLayout.
   */
  @NonNull
  public static LayoutAreaSportItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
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

      // No ID check happens here, and id is left untouched. A root that is not a ConstraintLayout
      // fails at this cast before layout_spacing and the later IDs are looked up.
      ConstraintLayout layoutBg = (ConstraintLayout) rootView;

      id = R.id.layout_spacing;
      View layoutSpacing = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpacing == null) {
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

      id = R.id.view_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // rootView and layoutBg are the same object, so this passes the root twice under two roles.
      return new LayoutAreaSportItemBinding((ConstraintLayout) rootView, fblLabels, ivBg, layoutBg,
          layoutSpacing, tvSportDesc, tvSportName, viewBottomBg);
    }
    // The resource name gives the full package:type/entry form of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
