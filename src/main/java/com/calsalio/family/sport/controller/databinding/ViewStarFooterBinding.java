/*
 * Wraps the view_star_footer layout, a LinearLayout root holding a PAGView and a TextView. The
 * inflate overloads build the tree and pass it to bind, which finds both children by ID in order
 * and throws a NullPointerException naming the first missing one. Callers then read the views
 * directly as fields.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.family.sport.controller.R;

import org.libpag.PAGView;

public final class ViewStarFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * PAGView comes from the libpag library and is found like any other view, by its ID.
   */
  @NonNull
  public final PAGView footerPag;

  @NonNull
  public final TextView tvTip;

  private ViewStarFooterBinding(@NonNull LinearLayout rootView, @NonNull PAGView footerPag,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.footerPag = footerPag;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStarFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStarFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a real parent but attach false still gives the root layout params from that
    // parent; attaching happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_star_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStarFooterBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its ID.
    int id;
    // If footerPag is missing, tvTip is never looked up and the message names R.id.footer_pag.
    missingId: {
      id = R.id.footer_pag;
      PAGView footerPag = ViewBindings.findChildViewById(rootView, id);
      if (footerPag == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ViewStarFooterBinding((LinearLayout) rootView, footerPag, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
