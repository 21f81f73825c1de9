/*
 * Binds the item_recommendation_plan layout: a ConstraintLayout root with a RecyclerView and one
 * text view. inflate creates the tree and calls bind, which resolves both children by ID, throws
 * naming the first missing one, and otherwise returns a holder whose fields are fixed for its
 * lifetime.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.family.sport.controller.R;

public final class ItemRecommendationPlanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind sets it from the root view after the child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recommendationPlanRecycler;

  @NonNull
  public final TextView textView;

  private ItemRecommendationPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recommendationPlanRecycler, @NonNull TextView textView) {
    this.rootView = rootView;
    this.recommendationPlanRecycler = recommendationPlanRecycler;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendationPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attach is false; addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommendation_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the error: if both children are absent, the exception names
      // recommendation_plan_recycler, not textView.
      id = R.id.recommendation_plan_recycler;
      RecyclerView recommendationPlanRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendationPlanRecycler == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a root of another type throws ClassCastException
      // only once the children are found.
      return new ItemRecommendationPlanBinding((ConstraintLayout) rootView,
          recommendationPlanRecycler, textView);
    }
    // getResourceName turns the int ID into a readable name such as package:id/textView, so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
