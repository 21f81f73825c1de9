/*
 * Wraps the ConstraintLayout root of the item_activity_title_img layout without binding any child
 * views, so getRoot is the only access it offers.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsalio.family.sport.controller.R;

public final class ItemActivityTitleImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemActivityTitleImgBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityTitleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityTitleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the inflater uses parent only for layout params.
    View root = inflater.inflate(R.layout.item_activity_title_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityTitleImgBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so this explicit check is the only guard against a null
    // root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout throws ClassCastException.
    return new ItemActivityTitleImgBinding((ConstraintLayout) rootView);
  }
}
