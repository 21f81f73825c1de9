/*
 * Wraps layout_physical_improve_title, a ConstraintLayout header with left and right image views,
 * a week date text, a LinearLayoutCompat week list container, and a no-data image with two texts.
 * Unlike the other holders in this package, it types its children as framework ImageView and
 * TextView. inflate creates the tree and calls bind, which looks up seven children by id in
 * alphabetical order and either returns the holder or throws a NullPointerException naming the
 * first missing id. Which views are shown is left to the caller.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.family.sport.controller.R;

public final class LayoutPhysicalImproveTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so a subclass placed under this id also binds.
   */
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivRight;

  /**
   * bind checks only that this container exists; any rows in it are left to the caller.
   */
  @NonNull
  public final LinearLayoutCompat layoutWeekList;

  /**
   * Both no-data texts and ivNoData are bound whether or not they are shown, so all three must
   * exist in the layout.
   */
  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoDataTips;

  @NonNull
  public final TextView tvWeekDateScope;

  /**
   * Only stores references; no view is changed during construction.
   */
  private LayoutPhysicalImproveTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivNoData, @NonNull ImageView ivRight,
      @NonNull LinearLayoutCompat layoutWeekList, @NonNull TextView tvNoData,
      @NonNull TextView tvNoDataTips, @NonNull TextView tvWeekDateScope) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivNoData = ivNoData;
    this.ivRight = ivRight;
    this.layoutWeekList = layoutWeekList;
    this.tvNoData = tvNoData;
    this.tvNoDataTips = tvNoDataTips;
    this.tvWeekDateScope = tvWeekDateScope;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhysicalImproveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhysicalImproveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent, which is not attached to here.
    View root = inflater.inflate(R.layout.layout_physical_improve_title, parent, false);
    // If this flag is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhysicalImproveTitleBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_left;
      // The assignment checks the generic result, so a view with this id that is not an ImageView
      // throws ClassCastException rather than being reported as missing.
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // Checked fourth, so when both iv_right and layout_week_list are missing only iv_right is
      // reported.
      id = R.id.layout_week_list;
      LinearLayoutCompat layoutWeekList = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekList == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data_tips;
      TextView tvNoDataTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTips == null) {
        break missingId;
      }

      id = R.id.tv_week_date_scope;
      TextView tvWeekDateScope = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDateScope == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a wrong root type shows up last.
      return new LayoutPhysicalImproveTitleBinding((ConstraintLayout) rootView, ivLeft, ivNoData,
          ivRight, layoutWeekList, tvNoData, tvNoDataTips, tvWeekDateScope);
    }
    // getResourceName turns the failed id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
