/*
 * Holds typed handles for the comment detail list layout: three image views, six text views, a
 * SmartRefreshLayout and a RecyclerView. There are no layout variables. Overloads without a
 * component take DataBindingUtil's default component and forward to deprecated variants. Those
 * pass R.layout.fragment_comment_detail_list to ViewDataBinding.bind or inflateInternal and cast
 * the result to this type. A concrete subclass fills every field through the constructor.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCommentDetailListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivNoComment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvEditFrame;

  @NonNull
  public final TextView tvHottest;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvNoComment;

  /**
   * The subclass passes each view after mapping it from the inflated tree. _localFieldCount is how
   * many observable fields the base class tracks, and the subclass passes 0. The fields are final,
   * so each handle is fixed once assigned.
   */
  public FragmentCommentDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView ivAvatar, ImageView ivNoComment,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvCommentCount,
      TextView tvDivider, TextView tvEditFrame, TextView tvHottest, TextView tvNewest,
      TextView tvNoComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivAvatar = ivAvatar;
    this.ivNoComment = ivNoComment;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCommentCount = tvCommentCount;
    this.tvDivider = tvDivider;
    this.tvEditFrame = tvEditFrame;
    this.tvHottest = tvHottest;
    this.tvNewest = tvNewest;
    this.tvNoComment = tvNoComment;
  }

  /**
   * Binds an already inflated view with the default component instead of creating a new hierarchy.
   */
  public static FragmentCommentDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommentDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for this layout id on the view, then narrows it to this
    // type.
    return (FragmentCommentDetailListBinding)bind(component, view, R.layout.fragment_comment_detail_list);
  }

  @Deprecated
  @NonNull
  public static FragmentCommentDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the three-argument form but with an explicit component, which the public overloads
    // fill with the default.
    return (FragmentCommentDetailListBinding)inflateInternal(inflater, R.layout.fragment_comment_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view with no parent-derived layout
    // params.
    return (FragmentCommentDetailListBinding)inflateInternal(inflater, R.layout.fragment_comment_detail_list, null, false, component);
  }
}
