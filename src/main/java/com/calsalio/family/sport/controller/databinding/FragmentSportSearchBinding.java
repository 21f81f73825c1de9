/*
 * Exposes the search screen's edit field, back button, result list and refresh container as final
 * typed fields, with static inflate and bind helpers that all resolve to
 * R.layout.fragment_sport_search. It declares no view-model variable and no setter, so the binding
 * carries views only and needs nothing set after inflation.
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
 * Binding for fragment_sport_search (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentSportSearchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearchContent;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A third-party container class; the layout must declare exactly this type for the subclass's
   * cast to succeed.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes 0 as _localFieldCount and supplies the four views in this order.
   */
  protected FragmentSportSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText etSearchContent,
      android.widget.ImageView ivBack,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchContent = etSearchContent;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSportSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_sport_search and returns the binding the library creates
    // for it.
    return ViewDataBinding.<FragmentSportSearchBinding>inflateInternal(inflater, R.layout.fragment_sport_search, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back detached.
   */
  @NonNull
  public static FragmentSportSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportSearchBinding>inflateInternal(inflater, R.layout.fragment_sport_search, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_sport_search.
   */
  public static FragmentSportSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (FragmentSportSearchBinding)bind(component, view, R.layout.fragment_sport_search);
  }
}
