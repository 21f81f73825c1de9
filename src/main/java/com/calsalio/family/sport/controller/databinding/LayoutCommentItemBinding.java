/*
 * Binds the comment row layout, whose ConstraintLayout root also serves as its background
 * container, exposing the root plus eleven views as fields. inflate builds the layout and hands it
 * to bind. bind looks up each child by id in order and throws a NullPointerException naming the
 * first absent id; otherwise it constructs the binding through the private constructor.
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
import androidx.viewbinding.ViewBindings;

import com.calsalio.family.sport.controller.R;

public final class LayoutCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPraise;

  /**
   * Always the same object as rootView: bind assigns the root to it rather than searching for a
   * child, so changes through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout layoutCommentBg;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraiseCount;

  private LayoutCommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivComment, @NonNull ImageView ivLevel, @NonNull ImageView ivPraise,
      @NonNull ConstraintLayout layoutCommentBg, @NonNull TextView tvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDate, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvPraiseCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivLevel = ivLevel;
    this.ivPraise = ivPraise;
    this.layoutCommentBg = layoutCommentBg;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvDate = tvDate;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPraiseCount = tvPraiseCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent only supplies layout parameters and must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this block leaves it holding the id that
    // returned null. The code after the block turns that id into the error message.
    missingId: {
      id = R.id.iv_avatar;
      // A view found under this id but of another type makes the cast throw ClassCastException
      // rather than reaching the missing-view path.
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is reused, so this step cannot break out. A root
      // that is not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout layoutCommentBg = (ConstraintLayout) rootView;

      id = R.id.tv_comment;
      TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      // Root and layoutCommentBg receive the same reference.
      return new LayoutCommentItemBinding((ConstraintLayout) rootView, ivAvatar, ivComment, ivLevel,
          ivPraise, layoutCommentBg, tvComment, tvCommentCount, tvDate, tvLevel, tvName,
          tvPraiseCount);
    }
    // For example, if tv_date is absent, id still holds R.id.tv_date here and the message ends
    // with its resource name in package:id/tv_date form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
