/*
 * Holds typed references to eleven views of the view_comment_list_item layout and offers static
 * factories that inflate or bind that layout. Every inflate and bind overload ends in either
 * ViewDataBinding.inflateInternal or the base bind, with R.layout.view_comment_list_item fixed.
 * Overloads without a component supply the default one from DataBindingUtil. The concrete subclass
 * finds the views and passes them to the protected constructor, which stores each one once in a
 * final field. Screen code then reads those public fields directly.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

/**
 * Binding for view_comment_list_item (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class ViewCommentListItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLevel;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivMedal;

  @NonNull
  public final android.widget.ImageView ivPic;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvLevel;

  /**
   * Typed as a ConstraintLayout despite its prefix, so treat it as a layout container, not a
   * TextView.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tvMsgItem;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Parameters come in alphabetical order of field name, from clLevel to tvTime. The subclass must
   * pass its views in exactly this order, or a view lands in the wrong field and a later cast
   * fails.
   */
  protected ViewCommentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clLevel,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivMedal,
      android.widget.ImageView ivPic,
      android.widget.TextView tvComment,
      android.widget.TextView tvContent,
      android.widget.TextView tvDelete,
      android.widget.TextView tvLevel,
      androidx.constraintlayout.widget.ConstraintLayout tvMsgItem,
      android.widget.TextView tvNickname,
      android.widget.TextView tvTime) {
    // The local field count goes straight to the base class; the subclass passes 0 because this
    // binding observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLevel = clLevel;
    this.ivAvatar = ivAvatar;
    this.ivMedal = ivMedal;
    this.ivPic = ivPic;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvLevel = tvLevel;
    this.tvMsgItem = tvMsgItem;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewCommentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With a non-null root and false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding returned by the inflate overloads targets
    // view_comment_list_item.
    return ViewDataBinding.<ViewCommentListItemBinding>inflateInternal(inflater, R.layout.view_comment_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back unattached and its root layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCommentListItemBinding>inflateInternal(inflater, R.layout.view_comment_list_item, null, false, component);
  }

  public static ViewCommentListItemBinding bind(@NonNull View view) {
    // Binds to a view tree that already exists instead of inflating a new one. The view should be
    // the root of an inflation of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by this layout id, and the cast relies on that id
    // matching view_comment_list_item.
    return (ViewCommentListItemBinding)bind(component, view, R.layout.view_comment_list_item);
  }
}
