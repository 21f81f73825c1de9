/*
 * Binds the two text views of the layout_history_version_item layout, a title and a content text,
 * under a ConstraintLayout root. inflate creates the tree and defers to bind, which requires both
 * ids and throws an exception naming the first one that is absent.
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

public final class LayoutHistoryVersionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVersionInfoContent;

  @NonNull
  public final TextView tvVersionInfoTitle;

  private LayoutHistoryVersionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvVersionInfoContent, @NonNull TextView tvVersionInfoTitle) {
    this.rootView = rootView;
    this.tvVersionInfoContent = tvVersionInfoContent;
    this.tvVersionInfoTitle = tvVersionInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryVersionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryVersionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root is returned; with attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_history_version_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryVersionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Content is looked up before the title, so if both are missing the error names
      // tv_version_info_content.
      id = R.id.tv_version_info_content;
      TextView tvVersionInfoContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfoContent == null) {
        break missingId;
      }

      id = R.id.tv_version_info_title;
      TextView tvVersionInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfoTitle == null) {
        break missingId;
      }

      // Both views are TextViews, so swapping these two arguments would compile yet bind the title
      // and content the wrong way round.
      return new LayoutHistoryVersionItemBinding((ConstraintLayout) rootView, tvVersionInfoContent,
          tvVersionInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
