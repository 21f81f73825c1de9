/*
 * Holds the views of the item_recommendation_plan_detailed layout: a ConstraintLayout root with a
 * cover image, two text views and a LinearLayout. Either inflate overload builds the tree and
 * passes its root to bind. bind resolves the four children by ID in a fixed order and throws with
 * the first missing one's resource name, otherwise constructing a holder with final references.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calsalio.family.sport.controller.R;

public final class ItemRecommendationPlanDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final TextView planDeco;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final LinearLayout titleLayout;

  private ItemRecommendationPlanDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView cover, @NonNull TextView planDeco, @NonNull TextView planTitle,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.cover = cover;
    this.planDeco = planDeco;
    this.planTitle = planTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendationPlanDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, XML layout params on the root are not resolved against a container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationPlanDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; addView below attaches instead, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommendation_plan_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationPlanDetailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress, so a break leaves it on the ID that was not found.
      id = R.id.cover;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.plan_deco;
      TextView planDeco = ViewBindings.findChildViewById(rootView, id);
      if (planDeco == null) {
        break missingId;
      }

      id = R.id.plan_title;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      // titleLayout is found by its own ID like the text views, not by position, so it may sit at
      // any depth under the root.
      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a non-ConstraintLayout root throws
      // ClassCastException here, not the missing-view error.
      return new ItemRecommendationPlanDetailedBinding((ConstraintLayout) rootView, cover, planDeco,
          planTitle, titleLayout);
    }
    // Example: if plan_deco is absent, the block breaks with id equal to R.id.plan_deco and the
    // message ends with its resource name, such as package:id/plan_deco.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
