/*
 * Holds the picture and four text views of the growth task list item, obtained either by inflating
 * item_growth_task_list or by binding an existing view. bind looks each id up in a fixed order and
 * builds the binding only when all five are found. Otherwise it throws a NullPointerException
 * naming the first missing id, so a layout change that drops or renames one of these ids fails
 * here at bind time.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calsalio.family.sport.controller.R;

/**
 * Instances hold final references, and the constructor is private, so inflate and bind are the
 * only ways to get one.
 */
public final class ItemGrowthTaskListBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final AppCompatTextView tvAddValue;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTaskStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemGrowthTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPic, @NonNull AppCompatTextView tvAddValue,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTaskStatus,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvAddValue = tvAddValue;
    this.tvDesc = tvDesc;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the root's XML attributes are not created
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_growth_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthTaskListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      ShapeableImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_add_value;
      // The AppCompatTextView type is enforced by a cast on assignment. A view with this id that
      // is not an AppCompatTextView throws ClassCastException rather than reaching the error path.
      AppCompatTextView tvAddValue = rootView.findViewById(id);
      if (tvAddValue == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      AppCompatTextView tvTaskStatus = rootView.findViewById(id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemGrowthTaskListBinding((ConstraintLayout) rootView, ivPic, tvAddValue, tvDesc,
          tvTaskStatus, tvTitle);
    }
    // For example, if tv_desc is missing, id still holds R.id.tv_desc, so the message ends with
    // id/tv_desc even though iv_pic and tv_add_value were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
