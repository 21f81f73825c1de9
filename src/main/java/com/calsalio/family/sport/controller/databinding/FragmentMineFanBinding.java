/*
 * Declares the view handles and the view-model slot for the fan list layout, plus the static ways
 * to inflate or bind it. The concrete subclass passes a RecyclerView, a SmartRefreshLayout and the
 * nested binding of the included title to the constructor, which stores them in final fields. Each
 * inflate and bind overload ends in a library call keyed by R.layout.fragment_mine_fan, using the
 * default component unless one is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.fan.FanViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineFanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A binding object for the included layout, not a View; its views are reached through its own
   * fields.
   */
  @NonNull
  public final PublicTitleBinding title;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  public FanViewModel mViewModel;

  /**
   * Callers pass the observed-field count first, then the three views in this parameter order.
   */
  public FragmentMineFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, PublicTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable FanViewModel viewModel);

  @Nullable
  public FanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentMineFanBinding>inflateInternal(inflater, R.layout.fragment_mine_fan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, not attached: the returned root view has no parent layout params.
    return ViewDataBinding.<FragmentMineFanBinding>inflateInternal(inflater, R.layout.fragment_mine_fan, null, false, component);
  }

  public static FragmentMineFanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineFanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a fragment_mine_fan layout for this cast to succeed.
    return (FragmentMineFanBinding)bind(component, view, R.layout.fragment_mine_fan);
  }
}
