/*
 * Gives typed access to the bur_layout card: a MaterialCardView root holding a BlurView, two
 * ImageViews and two TextViews. bind checks the five children in a fixed order (blurView,
 * ic_arrow_right, icContent, tvContentName, tvSubordinate) and stops at the first one that is
 * missing. The inflate overloads only inflate the layout and pass its root to bind.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calsalio.family.sport.controller.R;

import eightbitlab.com.blurview.BlurView;

public final class BurLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView icArrowRight;

  @NonNull
  public final ImageView icContent;

  @NonNull
  public final TextView tvContentName;

  @NonNull
  public final TextView tvSubordinate;

  private BurLayoutBinding(@NonNull MaterialCardView rootView, @NonNull BlurView blurView,
      @NonNull ImageView icArrowRight, @NonNull ImageView icContent,
      @NonNull TextView tvContentName, @NonNull TextView tvSubordinate) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.icArrowRight = icArrowRight;
    this.icContent = icContent;
    this.tvContentName = tvContentName;
    this.tvSubordinate = tvSubordinate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BurLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BurLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the view is added by hand, so the same bind path runs whether or
    // not it is attached; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bur_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BurLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id" so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this block, and falling out of it is the only way to reach the
    // exception, so the return inside runs only when all five views exist.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.ic_arrow_right;
      ImageView icArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (icArrowRight == null) {
        break missingId;
      }

      id = R.id.icContent;
      ImageView icContent = ViewBindings.findChildViewById(rootView, id);
      if (icContent == null) {
        break missingId;
      }

      id = R.id.tvContentName;
      TextView tvContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentName == null) {
        break missingId;
      }

      id = R.id.tvSubordinate;
      TextView tvSubordinate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubordinate == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a MaterialCardView; any other root fails
      // here with ClassCastException.
      return new BurLayoutBinding((MaterialCardView) rootView, blurView, icArrowRight, icContent,
          tvContentName, tvSubordinate);
    }
    // Example: if blurView and ic_arrow_right exist but icContent does not, id still holds
    // R.id.icContent, and getResourceName turns it into the full package:id/icContent name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
