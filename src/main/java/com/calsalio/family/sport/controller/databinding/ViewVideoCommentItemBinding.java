/*
 * Gives typed access to the sixteen views of the view_video_comment_item layout: one
 * ConstraintLayout, one RoundImageView, three ImageViews, one LinearLayout, one PAGImageView and
 * nine TextViews. Bindings are made either by inflating the layout or by attaching to a view that
 * already holds it. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which call into ViewDataBinding and cast the result to this
 * type.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

import org.libpag.PAGImageView;
import org.raphets.roundimageview.RoundImageView;

public abstract class ViewVideoCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final LinearLayout layoutReply;

  /**
   * This is a PAGImageView from the libpag library, typed as such so its own API is reachable
   * without a cast.
   */
  @NonNull
  public final PAGImageView pagLike;

  @NonNull
  public final TextView tvAllComments;

  @NonNull
  public final TextView tvComment1;

  @NonNull
  public final TextView tvComment2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Sixteen views arrive in alphabetical field-name order, clLevel first and tvTitle last. The
   * subclass must pass them in exactly this order, because the types alone would let two TextViews
   * be swapped without any error.
   */
  public ViewVideoCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLevel, RoundImageView ivAvatar, ImageView ivLike, ImageView ivMedal,
      ImageView ivReply, LinearLayout layoutReply, PAGImageView pagLike, TextView tvAllComments,
      TextView tvComment1, TextView tvComment2, TextView tvContent, TextView tvLevel, TextView tvLike,
      TextView tvReply, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLevel = clLevel;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivMedal = ivMedal;
    this.ivReply = ivReply;
    this.layoutReply = layoutReply;
    this.pagLike = pagLike;
    this.tvAllComments = tvAllComments;
    this.tvComment1 = tvComment1;
    this.tvComment2 = tvComment2;
    this.tvContent = tvContent;
    this.tvLevel = tvLevel;
    this.tvLike = tvLike;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public static ViewVideoCommentItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVideoCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
      // Resolves the binding for this layout id from an existing view. The cast expects that
      // layout to map to a subclass of this type.
      return (ViewVideoCommentItemBinding)bind(component, view, R.layout.view_video_comment_item);
  }

  @Deprecated
  @NonNull
  public static ViewVideoCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ViewVideoCommentItemBinding)ViewDataBinding.<ViewVideoCommentItemBinding>inflateInternal(inflater, R.layout.view_video_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Forwards to the component overload, which inflates with no parent and attachToRoot false.
      // The root is left detached for the caller to add.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      return (ViewVideoCommentItemBinding)ViewDataBinding.<ViewVideoCommentItemBinding>inflateInternal(inflater, R.layout.view_video_comment_item, null, false, component);
  }
}
