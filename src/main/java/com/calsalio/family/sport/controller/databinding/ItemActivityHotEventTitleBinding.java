/*
 * Binds the views of the item_activity_hot_event_title layout. inflate builds the view tree and
 * hands its root to bind, which looks up the two text views by id and wraps them with the root in
 * one holder whose fields cannot be reassigned. Callers read allHistoryActivity and tvTitle
 * directly and use getRoot to place the item on screen.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.family.sport.controller.R;

public final class ItemActivityHotEventTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allHistoryActivity;

  @NonNull
  public final TextView tvTitle;

  private ItemActivityHotEventTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allHistoryActivity, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allHistoryActivity = allHistoryActivity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityHotEventTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityHotEventTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params, while false keeps
    // it detached so attaching happens only in the branch below. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_activity_hot_event_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityHotEventTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.all_history_activity;
      TextView allHistoryActivity = ViewBindings.findChildViewById(rootView, id);
      if (allHistoryActivity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemActivityHotEventTitleBinding((ConstraintLayout) rootView, allHistoryActivity,
          tvTitle);
    }
    // For example, if all_history_activity is found but tv_title is not, id still holds
    // R.id.tv_title and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
