/*
 * Wraps the divider layout, whose only referenced view is its root, so binding needs no child
 * lookups.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsalio.family.sport.controller.R;

public final class LayoutRankDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutRankDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does any attaching, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_rank_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankDividerBinding bind(@NonNull View rootView) {
    // A null root raises a NullPointerException with the message rootView. Any non-null view is
    // accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutRankDividerBinding(rootView);
  }
}
