/*
 * View binding for an event list row. It holds the ConstraintLayout root, the event cover image,
 * the event name and number texts, and a status block made of its own layout, background image and
 * status text. The inflate methods inflate item_event_list without attaching it, add it to the
 * parent on request and call bind. bind searches the root for each of the six views in a fixed
 * order and builds the binding only if all exist. At the first missing one it throws a
 * NullPointerException carrying that view's resource name.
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

public final class ItemEventListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child layout found by id, unlike the root, which comes from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout clEventStatus;

  @NonNull
  public final ShapeableImageView ivEventCover;

  @NonNull
  public final AppCompatImageView ivStatusBg;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventNumber;

  @NonNull
  public final TextView tvStatus;

  private ItemEventListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEventStatus, @NonNull ShapeableImageView ivEventCover,
      @NonNull AppCompatImageView ivStatusBg, @NonNull TextView tvEventName,
      @NonNull TextView tvEventNumber, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clEventStatus = clEventStatus;
    this.ivEventCover = ivEventCover;
    this.ivStatusBg = ivStatusBg;
    this.tvEventName = tvEventName;
    this.tvEventNumber = tvEventNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_list, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventListBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the message after the labeled block names the right view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when more than one is missing;
      // cl_event_status is checked first.
      id = R.id.cl_event_status;
      ConstraintLayout clEventStatus = rootView.findViewById(id);
      if (clEventStatus == null) {
        break missingId;
      }

      id = R.id.iv_event_cover;
      // findViewById infers its type from the assignment, so a view of another class under this id
      // throws ClassCastException.
      ShapeableImageView ivEventCover = rootView.findViewById(id);
      if (ivEventCover == null) {
        break missingId;
      }

      id = R.id.iv_status_bg;
      AppCompatImageView ivStatusBg = rootView.findViewById(id);
      if (ivStatusBg == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_event_number;
      TextView tvEventNumber = rootView.findViewById(id);
      if (tvEventNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new ItemEventListBinding((ConstraintLayout) rootView, clEventStatus, ivEventCover,
          ivStatusBg, tvEventName, tvEventNumber, tvStatus);
    }
    // Reached only through a break, when id still holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
