/*
 * Typed handle for fragment_message_list. It holds twelve layout references, among them a
 * SmartRefreshLayout, a SwipeMenuRecyclerView, an included PublicTitleBinding and three groups of
 * container, image and number text. It also holds one bindable MessageViewModel variable. Static
 * factories reach ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.fragment_message_list, and the shorter overloads supply DataBindingUtil's default
 * component. The view fields are final and set once in the constructor. The view model is mutable
 * state, read through getViewModel and assigned through the abstract setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.message.MessageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommon;

  @NonNull
  public final ConstraintLayout clFans;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final ImageView ivCommon;

  @NonNull
  public final ImageView ivFans;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * An include, exposed as its own binding, so the title's views are reached through this object.
   */
  @NonNull
  public final PublicTitleBinding title;

  @NonNull
  public final TextView tvCommonNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvLikeNum;

  @Bindable
  public MessageViewModel mViewModel;

  /**
   * The view model is not a constructor argument; it is attached afterwards through setViewModel.
   */
  public FragmentMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCommon, ConstraintLayout clFans, ConstraintLayout clLike,
      ImageView ivCommon, ImageView ivFans, ImageView ivLike, SwipeMenuRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, PublicTitleBinding title, TextView tvCommonNum,
      TextView tvFansNum, TextView tvLikeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommon = clCommon;
    this.clFans = clFans;
    this.clLike = clLike;
    this.ivCommon = ivCommon;
    this.ivFans = ivFans;
    this.ivLike = ivLike;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvCommonNum = tvCommonNum;
    this.tvFansNum = tvFansNum;
    this.tvLikeNum = tvLikeNum;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageListBinding>inflateInternal(inflater, R.layout.fragment_message_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentMessageListBinding>inflateInternal(inflater, R.layout.fragment_message_list, null, false, component);
  }

  @Deprecated
  public static FragmentMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited bind with this layout id and casts the result to this type.
    return (FragmentMessageListBinding)bind(component, view, R.layout.fragment_message_list);
  }

  /**
   * Returns null if no view model has been set yet, or if null was last passed in.
   */
  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);
}
