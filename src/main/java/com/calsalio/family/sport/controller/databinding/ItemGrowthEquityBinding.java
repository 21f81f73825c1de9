/*
 * Finds the picture, the status icon and the two text views of the growth-equity item in an
 * inflated view, and holds them for callers. inflate builds the view tree and then calls bind.
 * bind looks each id up in a fixed order and either returns a binding with all four views or
 * throws an exception naming the first id it could not find.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calsalio.family.sport.controller.R;

public final class ItemGrowthEquityBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final TextView tvEquityLabel;

  @NonNull
  public final TextView tvEquityTitle;

  private ItemGrowthEquityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPic, @NonNull AppCompatImageView ivStatus,
      @NonNull TextView tvEquityLabel, @NonNull TextView tvEquityTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivStatus = ivStatus;
    this.tvEquityLabel = tvEquityLabel;
    this.tvEquityTitle = tvEquityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but the view is never attached here.
    // Attachment happens below only when asked for, and then parent must not be null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_growth_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthEquityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.iv_pic;
      ShapeableImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_equity_label;
      TextView tvEquityLabel = rootView.findViewById(id);
      if (tvEquityLabel == null) {
        break missingId;
      }

      id = R.id.tv_equity_title;
      TextView tvEquityTitle = rootView.findViewById(id);
      if (tvEquityTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemGrowthEquityBinding((ConstraintLayout) rootView, ivPic, ivStatus,
          tvEquityLabel, tvEquityTitle);
    }
    // For example, if tv_equity_label is missing, id still holds R.id.tv_equity_label here, and
    // the message ends with the resource name id/tv_equity_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
