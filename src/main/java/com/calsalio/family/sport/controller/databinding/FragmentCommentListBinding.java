/*
 * Abstract binding for fragment_comment_list that exposes a SwipeMenuRecyclerView, a
 * SmartRefreshLayout and the included public_title layout as a PublicTitleBinding, plus one
 * bindable MessageViewModel variable. The factories without a component use DataBindingUtil's
 * default component and delegate to overloads that inflate or bind R.layout.fragment_comment_list.
 * Here the view model is only read through getViewModel; setting it is left to the concrete
 * subclass.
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

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.message.MessageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCommentListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included public_title layout, whose views live under this hierarchy's root.
   */
  @NonNull
  public final PublicTitleBinding title;

  @Bindable
  public MessageViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order; _localFieldCount counts the observed fields, such as
   * the included title.
   */
  public FragmentCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeMenuRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      PublicTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false produce a detached hierarchy that the caller must attach
    // itself.
    return ViewDataBinding.<FragmentCommentListBinding>inflateInternal(inflater, R.layout.fragment_comment_list, null, false, component);
  }

  @Deprecated
  public static FragmentCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast; the view should be the root of
    // a fragment_comment_list hierarchy.
    return (FragmentCommentListBinding)bind(component, view, R.layout.fragment_comment_list);
  }

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Deprecated
  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the three-argument inflate and the default-component path end here, passing root and
    // attachToRoot through unchanged.
    return ViewDataBinding.<FragmentCommentListBinding>inflateInternal(inflater, R.layout.fragment_comment_list, root, attachToRoot, component);
  }
}
