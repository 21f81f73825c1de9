/*
 * Declares the binding for the fragment_game layout, exposing its RecyclerView and
 * SmartRefreshLayout as final fields with static bind and inflate factories. The overloads without
 * a component argument delegate to the component-taking variants using DataBindingUtil's default
 * component, and those variants attach the layout resource id and cast the result to this type.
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

public abstract class FragmentGameBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes in views already found in the layout, along with the count of observed
   * local fields.
   */
  public FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,

      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static FragmentGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast depends on the view having been inflated from fragment_game; the layout id is
    // passed so the matching binding class is chosen.
    return (FragmentGameBinding) bind(bindingComponent, view, R.layout.fragment_game);
  }

  @NonNull
  @Deprecated
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return (FragmentGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game, root, attachToRoot,
        bindingComponent);
  }

  @NonNull

  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (FragmentGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game, null, false,
        bindingComponent);
  }
}
