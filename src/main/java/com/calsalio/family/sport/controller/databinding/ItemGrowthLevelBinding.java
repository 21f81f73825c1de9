/*
 * Collects the views of the growth-level item into one holder object that callers read through its
 * public fields. inflate builds the view tree from item_growth_level and hands the root to bind.
 * bind takes the root itself as clRoot, then looks up seventeen child ids one after another, and
 * builds the binding only if every one is found. The first missing id stops the search and is
 * reported in a NullPointerException, so later ids are never checked. Beyond these final view
 * references the class keeps no state.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsalio.family.sport.controller.R;

public final class ItemGrowthLevelBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTopContainer;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLevelLabel;

  @NonNull
  public final LinearLayout llFoldLine;

  @NonNull
  public final TextView tvAddToday;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGrowthCurrent;

  @NonNull
  public final TextView tvGrowthNext;

  @NonNull
  public final TextView tvGrowthValue;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelCurrent;

  @NonNull
  public final TextView tvLevelNext;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToComplete;

  @NonNull
  public final View viewCircleLeft;

  @NonNull
  public final View viewCircleRight;

  /**
   * Fields are stored as given. When called from bind, the first two arguments are the same view.
   */
  private ItemGrowthLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTopContainer,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivLevelLabel,
      @NonNull LinearLayout llFoldLine, @NonNull TextView tvAddToday,
      @NonNull TextView tvCurrentLevel, @NonNull TextView tvDistance,
      @NonNull TextView tvGrowthCurrent, @NonNull TextView tvGrowthNext,
      @NonNull TextView tvGrowthValue, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelCurrent, @NonNull TextView tvLevelNext, @NonNull TextView tvStatus,
      @NonNull TextView tvToComplete, @NonNull View viewCircleLeft, @NonNull View viewCircleRight) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clTopContainer = clTopContainer;
    this.ivArrow = ivArrow;
    this.ivLevelLabel = ivLevelLabel;
    this.llFoldLine = llFoldLine;
    this.tvAddToday = tvAddToday;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvDistance = tvDistance;
    this.tvGrowthCurrent = tvGrowthCurrent;
    this.tvGrowthNext = tvGrowthNext;
    this.tvGrowthValue = tvGrowthValue;
    this.tvLevel = tvLevel;
    this.tvLevelCurrent = tvLevelCurrent;
    this.tvLevelNext = tvLevelNext;
    this.tvStatus = tvStatus;
    this.tvToComplete = tvToComplete;
    this.viewCircleLeft = viewCircleLeft;
    this.viewCircleRight = viewCircleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Calling with attachToParent true and a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_growth_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthLevelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed, and
    // that is the id the error path reports.
    missingId: {
      // No lookup is needed for the root. The cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_top_container;
      // findViewById is generic, so assigning its result to a ConstraintLayout variable casts it.
      // A view with this id but of another type throws ClassCastException instead of breaking out
      // to the error path.
      ConstraintLayout clTopContainer = rootView.findViewById(id);
      if (clTopContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_level_label;
      AppCompatImageView ivLevelLabel = rootView.findViewById(id);
      if (ivLevelLabel == null) {
        break missingId;
      }

      id = R.id.ll_fold_line;
      LinearLayout llFoldLine = rootView.findViewById(id);
      if (llFoldLine == null) {
        break missingId;
      }

      id = R.id.tv_add_today;
      TextView tvAddToday = rootView.findViewById(id);
      if (tvAddToday == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      TextView tvCurrentLevel = rootView.findViewById(id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_growth_current;
      TextView tvGrowthCurrent = rootView.findViewById(id);
      if (tvGrowthCurrent == null) {
        break missingId;
      }

      id = R.id.tv_growth_next;
      TextView tvGrowthNext = rootView.findViewById(id);
      if (tvGrowthNext == null) {
        break missingId;
      }

      id = R.id.tv_growth_value;
      TextView tvGrowthValue = rootView.findViewById(id);
      if (tvGrowthValue == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_current;
      TextView tvLevelCurrent = rootView.findViewById(id);
      if (tvLevelCurrent == null) {
        break missingId;
      }

      id = R.id.tv_level_next;
      TextView tvLevelNext = rootView.findViewById(id);
      if (tvLevelNext == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_to_complete;
      TextView tvToComplete = rootView.findViewById(id);
      if (tvToComplete == null) {
        break missingId;
      }

      id = R.id.view_circle_left;
      // Typed as plain View, so a view of any type with this id is accepted.
      View viewCircleLeft = rootView.findViewById(id);
      if (viewCircleLeft == null) {
        break missingId;
      }

      id = R.id.view_circle_right;
      View viewCircleRight = rootView.findViewById(id);
      if (viewCircleRight == null) {
        break missingId;
      }

      // Passing rootView as both of the first two arguments keeps getRoot and clRoot pointing at
      // one view.
      return new ItemGrowthLevelBinding((ConstraintLayout) rootView, clRoot, clTopContainer,
          ivArrow, ivLevelLabel, llFoldLine, tvAddToday, tvCurrentLevel, tvDistance,
          tvGrowthCurrent, tvGrowthNext, tvGrowthValue, tvLevel, tvLevelCurrent, tvLevelNext,
          tvStatus, tvToComplete, viewCircleLeft, viewCircleRight);
    }
    // For example, if tv_status is absent while the thirteen ids before it exist, id holds
    // R.id.tv_status and the message ends with id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
