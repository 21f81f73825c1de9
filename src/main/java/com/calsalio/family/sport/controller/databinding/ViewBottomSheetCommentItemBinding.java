/*
 * Exposes seven views of view_bottom_sheet_comment_item: the clLevel container, two ImageViews
 * (ivAvatar and ivMedal), and four TextViews (tvContent, tvLevel, tvTime and tvTitle). It also
 * offers static factories that inflate that layout or bind an existing view from it. Overloads
 * without a component supply DataBindingUtil's default component to their deprecated versions.
 * Those versions call inflateInternal or the bind lookup with
 * R.layout.view_bottom_sheet_comment_item. The subclass passes the mapped views into the
 * constructor in the same order as the parameters, and each is stored in a final field.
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
 * Binding for view_bottom_sheet_comment_item (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class ViewBottomSheetCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLevel;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivMedal;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order is fixed: clLevel, ivAvatar, ivMedal, tvContent, tvLevel, tvTime, tvTitle.
   * Callers must pass the views in this sequence, because two views of the same type could be
   * swapped without any cast failing.
   */
  protected ViewBottomSheetCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clLevel,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivMedal,
      android.widget.TextView tvContent,
      android.widget.TextView tvLevel,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLevel = clLevel;
    this.ivAvatar = ivAvatar;
    this.ivMedal = ivMedal;
    this.tvContent = tvContent;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewBottomSheetCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomSheetCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params even when attachToRoot is false; true also adds the view
    // to root.
    return ViewDataBinding.<ViewBottomSheetCommentItemBinding>inflateInternal(inflater, R.layout.view_bottom_sheet_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomSheetCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomSheetCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is detached and has no parent layout params.
    return ViewDataBinding.<ViewBottomSheetCommentItemBinding>inflateInternal(inflater, R.layout.view_bottom_sheet_comment_item, null, false, component);
  }

  public static ViewBottomSheetCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomSheetCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is found by the layout id, so the view must have been inflated from
    // view_bottom_sheet_comment_item.
    return (ViewBottomSheetCommentItemBinding)bind(component, view, R.layout.view_bottom_sheet_comment_item);
  }
}
