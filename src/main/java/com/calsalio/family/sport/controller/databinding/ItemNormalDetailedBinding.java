/*
 * Holds typed references to the views of the item_normal_detailed layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by ID, stops at the first one not found and throws with
 * that ID's resource name, and otherwise builds the holder. All references are final and set at
 * construction, so an instance stays tied to the one view tree it was bound to.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.calsalio.family.sport.controller.R;

public final class ItemNormalDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView blurBgView;

  @NonNull
  public final FlexboxLayout fblLabels;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tag;

  @NonNull
  public final AppCompatTextView tvSportDesc;

  @NonNull
  public final AppCompatTextView tvSportName;

  private ItemNormalDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView blurBgView, @NonNull FlexboxLayout fblLabels,
      @NonNull ShapeableImageView ivBg, @NonNull LinearLayout layoutContent,
      @NonNull ConstraintLayout layoutRoot, @NonNull TextView tag,
      @NonNull AppCompatTextView tvSportDesc, @NonNull AppCompatTextView tvSportName) {
    this.rootView = rootView;
    this.blurBgView = blurBgView;
    this.fblLabels = fblLabels;
    this.ivBg = ivBg;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.tag = tag;
    this.tvSportDesc = tvSportDesc;
    this.tvSportName = tvSportName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent only supplies layout params, and attaching is done
    // by addView below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_normal_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalDetailedBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.blur_bg_view;
      ShapeableImageView blurBgView = ViewBindings.findChildViewById(rootView, id);
      if (blurBgView == null) {
        break missingId;
      }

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

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root is cast, not looked up, so no break can happen here; a root of another type
      // throws ClassCastException instead.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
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

      return new ItemNormalDetailedBinding((ConstraintLayout) rootView, blurBgView, fblLabels,
          ivBg, layoutContent, layoutRoot, tag, tvSportDesc, tvSportName);
    }
    // Reached only through a break. Example: if tv_sport_name is absent, id still holds
    // R.id.tv_sport_name and the message ends with its resource name, such as
    // package:id/tv_sport_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
