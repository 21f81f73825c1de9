/*
 * View binding for the comment input layout. It holds the text field, the user's avatar, a divider
 * line and the send text, plus the root, which is also exposed as layoutComment. The inflate
 * methods inflate the layout without attaching it, add it to the parent on request, then call
 * bind. bind looks up each required child by id and returns the binding only when all are found;
 * otherwise it throws with the missing view's resource name.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsalio.family.sport.controller.R;

import org.raphets.roundimageview.RoundImageView;

public final class IncludeEditCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RoundImageView ivMyAvatar;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSend;

  private IncludeEditCommentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edit,
      @NonNull RoundImageView ivMyAvatar, @NonNull ConstraintLayout layoutComment,
      @NonNull View line, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edit = edit;
    this.ivMyAvatar = ivMyAvatar;
    this.layoutComment = layoutComment;
    this.line = line;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params and bind receives
    // the layout's own root; attaching is done next by hand.
    View root = inflater.inflate(R.layout.include_edit_comment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEditCommentBinding bind(@NonNull View rootView) {
    // Always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error code below instead of returning.
    missingId: {
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_my_avatar;
      RoundImageView ivMyAvatar = rootView.findViewById(id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout layoutComment = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new IncludeEditCommentBinding((ConstraintLayout) rootView, edit, ivMyAvatar,
          layoutComment, line, tvSend);
    }
    // For example, if tv_send is missing, id is still R.id.tv_send and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
