/*
 * Wraps the rank header layout, whose LinearLayout root is returned by getRoot and also exposed as
 * layoutRank. inflate inflates without attaching, adds the root to parent when asked, and passes
 * the root to bind.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsalio.family.sport.controller.R;

public final class LayoutRankHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRank;

  private LayoutRankHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRank) {
    this.rootView = rootView;
    this.layoutRank = layoutRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.layout_rank_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as layoutRank, with no child lookup. A view that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout layoutRank = (LinearLayout) rootView;

    return new LayoutRankHeaderBinding((LinearLayout) rootView, layoutRank);
  }
}
