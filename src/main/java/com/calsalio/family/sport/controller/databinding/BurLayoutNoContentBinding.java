/*
 * Binds bur_layout_no_content, a MaterialCardView whose one required child is a BlurView. The
 * inflate overloads inflate the layout and pass the root to bind, which either finds the BlurView
 * or throws with its resource name.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.calsalio.family.sport.controller.R;

import eightbitlab.com.blurview.BlurView;

public final class BurLayoutNoContentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final BlurView blurView;

  private BurLayoutNoContentBinding(@NonNull MaterialCardView rootView,
      @NonNull BlurView blurView) {
    this.rootView = rootView;
    this.blurView = blurView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BurLayoutNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BurLayoutNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bur_layout_no_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BurLayoutNoContentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out of this block to the error path is a missing
    // blurView, which leaves id at R.id.blurView for the message below.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView.
      return new BurLayoutNoContentBinding((MaterialCardView) rootView, blurView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
