/*
 * Declares the typed handle for the activity_page_fragment layout: a SmartRefreshLayout, a
 * RecyclerView and a bindable MainViewModel. Every static inflate and bind overload passes this
 * layout id to ViewDataBinding helpers along with DataBindingUtil's default component, and gets
 * back a binding whose subclass implements setViewModel.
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
import com.calsalio.family.sport.controller.ui.main.MainViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the model last passed to setViewModel; the subclass writes it, getViewModel reads it
   * back, and it is null until a model is set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The subclass resolves both views before calling this; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  public ActivityPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityRecycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRecycler = activityRecycler;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the concrete binding, which is also what writes mViewModel.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates activity_page_fragment into root, attaches it only if attachToRoot is
    // true, and returns the binding built for that layout.
    return ViewDataBinding.<ActivityPageFragmentBinding>inflateInternal(inflater, R.layout.activity_page_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and attachToRoot is false.
    return ViewDataBinding.<ActivityPageFragmentBinding>inflateInternal(inflater, R.layout.activity_page_fragment, null, false, component);
  }

  public static ActivityPageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if that view came from
    // activity_page_fragment.
    return (ActivityPageFragmentBinding)bind(component, view, R.layout.activity_page_fragment);
  }
}
