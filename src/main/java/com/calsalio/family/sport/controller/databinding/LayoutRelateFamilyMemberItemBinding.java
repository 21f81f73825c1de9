/*
 * Binds the family-member row layout: a CheckBox, an avatar image, three text views and a divider
 * under a ConstraintLayout root. The inflate overloads create the views and hand the root to bind.
 * bind resolves the six children by id in a fixed order, stops at the first one missing and
 * reports it, and otherwise builds the binding.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.family.sport.controller.R;

public final class LayoutRelateFamilyMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbChoice;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvMemberRelation;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed only as View, so any widget type in the layout with this id fits this field.
   */
  @NonNull
  public final View viewDividerLine;

  private LayoutRelateFamilyMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbChoice, @NonNull ImageView ivAvatar,
      @NonNull TextView tvMemberRelation, @NonNull TextView tvNickName,
      @NonNull TextView tvStatus, @NonNull View viewDividerLine) {
    this.rootView = rootView;
    this.cbChoice = cbChoice;
    this.ivAvatar = ivAvatar;
    this.tvMemberRelation = tvMemberRelation;
    this.tvNickName = tvNickName;
    this.tvStatus = tvStatus;
    this.viewDividerLine = viewDividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelateFamilyMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelateFamilyMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach on it returns the parent instead
    // of the new row root.
    View root = inflater.inflate(R.layout.layout_relate_family_member_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelateFamilyMemberItemBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cb_choice;
      // The assignment's type decides the cast: if the view with cb_choice is not a CheckBox,
      // ClassCastException is thrown here rather than the missing-view error.
      CheckBox cbChoice = ViewBindings.findChildViewById(rootView, id);
      if (cbChoice == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_member_relation;
      TextView tvMemberRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRelation == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      // The target type is View, so this lookup can only fail by finding nothing, never by a type
      // mismatch.
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      // The root cast comes last; a non-ConstraintLayout root throws ClassCastException only after
      // all six children are found.
      return new LayoutRelateFamilyMemberItemBinding((ConstraintLayout) rootView, cbChoice, ivAvatar,
          tvMemberRelation, tvNickName, tvStatus, viewDividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
