/*
 * Binds the comment-detail row layout, exposing sixteen child views as public final fields next to
 * the ConstraintLayout root. Callers either inflate the layout, which then flows into bind, or
 * call bind directly on an existing root. bind looks up each view by id in a fixed order and
 * builds the binding only once every lookup succeeds. The first missing id ends the search and is
 * reported by resource name in a NullPointerException. The fields are set once in the private
 * constructor and never reassigned.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calsalio.family.sport.controller.R;

public final class LayoutCommentDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which switches the visibility of the views it references as one unit
   * rather than holding them as children.
   */
  @NonNull
  public final Group groupMoreReply;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCheckMoreReply;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPraise;

  /**
   * Kept as a plain View: bind accepts whatever view type carries this id, since no cast is
   * applied to it.
   */
  @NonNull
  public final View layoutReply;

  @NonNull
  public final TextView tvCheckMoreReply;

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

  @NonNull
  public final TextView tvReplyList;

  @NonNull
  public final LottieAnimationView viewPraise;

  private LayoutCommentDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupMoreReply, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCheckMoreReply, @NonNull ImageView ivComment,
      @NonNull ImageView ivLevel, @NonNull ImageView ivPraise, @NonNull View layoutReply,
      @NonNull TextView tvCheckMoreReply, @NonNull TextView tvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDate, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvPraiseCount, @NonNull TextView tvReplyList,
      @NonNull LottieAnimationView viewPraise) {
    this.rootView = rootView;
    this.groupMoreReply = groupMoreReply;
    this.ivAvatar = ivAvatar;
    this.ivCheckMoreReply = ivCheckMoreReply;
    this.ivComment = ivComment;
    this.ivLevel = ivLevel;
    this.ivPraise = ivPraise;
    this.layoutReply = layoutReply;
    this.tvCheckMoreReply = tvCheckMoreReply;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvDate = tvDate;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPraiseCount = tvPraiseCount;
    this.tvReplyList = tvReplyList;
    this.viewPraise = viewPraise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters. When
    // attachToParent is true, the view is added by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_comment_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming exactly the view that
    // was not found. Lookups run in field order, so when several views are missing only the first
    // is reported. For example, if group_more_reply exists but iv_avatar does not, id ends as
    // R.id.iv_avatar.
    missingId: {
      id = R.id.group_more_reply;
      // findChildViewById searches beneath rootView. A view found under the id but of another type
      // makes the cast throw ClassCastException instead of reaching the missing-view error.
      Group groupMoreReply = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupMoreReply == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_check_more_reply;
      ImageView ivCheckMoreReply = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMoreReply == null) {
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

      id = R.id.layout_reply;
      // No cast here, matching the View-typed field.
      View layoutReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutReply == null) {
        break missingId;
      }

      id = R.id.tv_check_more_reply;
      TextView tvCheckMoreReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMoreReply == null) {
        break missingId;
      }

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

      id = R.id.tv_reply_list;
      TextView tvReplyList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplyList == null) {
        break missingId;
      }

      id = R.id.view_praise;
      LottieAnimationView viewPraise =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (viewPraise == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The root itself must be a
      // ConstraintLayout or this cast throws.
      return new LayoutCommentDetailItemBinding((ConstraintLayout) rootView, groupMoreReply,
          ivAvatar, ivCheckMoreReply, ivComment, ivLevel, ivPraise, layoutReply, tvCheckMoreReply,
          tvComment, tvCommentCount, tvDate, tvLevel, tvName, tvPraiseCount, tvReplyList,
          viewPraise);
    }
    // Turns the last id tried into its full resource name, in Android's package:type/entry form,
    // so the message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
