/*
 * Binds the activity_member_item layout to two ImageViews and a TextView. inflate builds the tree
 * and passes its root to bind. bind finds the three views by id in field order and throws a
 * NullPointerException naming the first one that is missing. The root is cast to ConstraintLayout,
 * and an instance never changes after construction.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsalio.family.sport.controller.R;

public final class ActivityMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView even though the prefix suggests text. The view with id tv_avatar must
   * therefore be an ImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvAvatar;

  @NonNull
  public final ImageView tvAvatarSeleted;

  @NonNull
  public final TextView tvMemberName;

  private ActivityMemberItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tvAvatar,
      @NonNull ImageView tvAvatarSeleted, @NonNull TextView tvMemberName) {
    this.rootView = rootView;
    this.tvAvatar = tvAvatar;
    this.tvAvatarSeleted = tvAvatarSeleted;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back. When attachToParent is true the root is
    // added here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The order is tv_avatar, tv_avatar_seleted, then tv_member_name. If both the second and third
    // views are missing, only tv_avatar_seleted is reported.
    missingId: {
      id = R.id.tv_avatar;
      ImageView tvAvatar = rootView.findViewById(id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_avatar_seleted;
      ImageView tvAvatarSeleted = rootView.findViewById(id);
      if (tvAvatarSeleted == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other view
      // type.
      return new ActivityMemberItemBinding((ConstraintLayout) rootView, tvAvatar, tvAvatarSeleted,
          tvMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
