/*
 * Abstract binding for the like list layout. It holds typed fields for a swipe-menu recycler view,
 * a refresh layout and the binding of the included title layout, plus a bindable MessageViewModel
 * slot. Static inflate and bind factories target R.layout.fragment_like_list; the overloads
 * without a component argument fill in DataBindingUtil's default. The subclass decides what
 * setViewModel does with the view model.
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

public abstract class FragmentLikeListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This field is the child binding of an included layout, not a plain view, so its own bindings
   * run through that binding.
   */
  @NonNull
  public final PublicTitleBinding title;

  /**
   * Read through getViewModel and written only by the subclass's setViewModel.
   */
  @Bindable
  public MessageViewModel mViewModel;

  /**
   * Stores the two views and the title binding in the order the subclass passes them;
   * _localFieldCount goes to the base class.
   */
  public FragmentLikeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeMenuRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      PublicTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @NonNull
  public static FragmentLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<FragmentLikeListBinding>inflateInternal(inflater, R.layout.fragment_like_list, null, false, component);
  }

  @NonNull
  public static FragmentLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLikeListBinding>inflateInternal(inflater, R.layout.fragment_like_list, root, attachToRoot, component);
  }

  public static FragmentLikeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view is expected to be the root of a
    // fragment_like_list layout.
    return (FragmentLikeListBinding)bind(component, view, R.layout.fragment_like_list);
  }

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which may store the value without scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable MessageViewModel viewModel);
}
