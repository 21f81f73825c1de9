/*
 * Binds the activity_member_all_item layout, whose root must be a ConstraintLayout, to a single
 * TextView field. inflate creates the tree and hands the root to bind. bind finds the text view by
 * id or throws a NullPointerException naming the missing id, so no instance ever holds a null
 * view.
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

import com.calsalio.family.sport.controller.R;

public final class ActivityMemberAllItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAllMember;

  private ActivityMemberAllItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAllMember) {
    this.rootView = rootView;
    this.tvAllMember = tvAllMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned. When attachToParent is true the
    // root is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_member_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberAllItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // With only one lookup, the labelled block has a single exit: a null result falls through to
    // the message built from id.
    missingId: {
      id = R.id.tv_all_member;
      TextView tvAllMember = rootView.findViewById(id);
      if (tvAllMember == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityMemberAllItemBinding((ConstraintLayout) rootView, tvAllMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
