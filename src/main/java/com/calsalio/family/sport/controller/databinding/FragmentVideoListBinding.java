/*
 * Abstract view binding for the fragment_video_list layout. It exposes the layout's RecyclerView,
 * SmartRefreshLayout and included title binding as final fields, and offers static bind and
 * inflate factories. Every factory overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_video_list, and falls back to DataBindingUtil's default component when the
 * caller passes none. A concrete subclass locates the views and passes them up through the
 * constructor.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentVideoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final PublicTitleBinding title;

  /**
   * Each field is assigned once here from views the subclass has already located. _localFieldCount
   * goes straight to ViewDataBinding, which sizes its observed-field tracking from it.
   */
  public FragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, PublicTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  /**
   * Uses the default component, then the deprecated overload performs the actual bind against this
   * layout id.
   */
  public static FragmentVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding built for this layout id is a FragmentVideoListBinding.
    return (FragmentVideoListBinding)bind(component, view, R.layout.fragment_video_list);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentVideoListBinding)inflateInternal(inflater, R.layout.fragment_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the returned root detached, so the
    // caller must add getRoot() to a hierarchy itself.
    return (FragmentVideoListBinding)inflateInternal(inflater, R.layout.fragment_video_list, null, false, component);
  }
}
