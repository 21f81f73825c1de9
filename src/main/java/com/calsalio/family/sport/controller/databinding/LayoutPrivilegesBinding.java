/*
 * Holds typed references to the views of the privileges layout and the GrowthLevelViewModel bound
 * to it, for use with Android data binding. The inflate and bind methods without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * inflate or bind R.layout.layout_privileges through ViewDataBinding. Subclasses implement
 * setViewModel, which stores the model that getViewModel returns.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.growth.GrowthLevelViewModel;

public abstract class LayoutPrivilegesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEquity;

  @NonNull
  public final RecyclerView rvEquity;

  @NonNull
  public final TextView tvEquity;

  @Bindable
  protected GrowthLevelViewModel mViewModel;

  /**
   * The three view arguments are stored as given. _localFieldCount tells ViewDataBinding how many
   * observable fields this binding tracks.
   */
  public LayoutPrivilegesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEquity, RecyclerView rvEquity, TextView tvEquity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEquity = clEquity;
    this.rvEquity = rvEquity;
    this.tvEquity = tvEquity;
  }

  public abstract void setViewModel(@Nullable GrowthLevelViewModel viewModel);

  @Nullable
  public GrowthLevelViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout is neither attached nor given a container's layout
   * parameters.
   */
  @NonNull
  public static LayoutPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps the root view of a layout that is already inflated, instead of inflating a new one.
   */
  @NonNull
  public static LayoutPrivilegesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPrivilegesBinding>inflateInternal(inflater, R.layout.layout_privileges, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPrivilegesBinding>inflateInternal(inflater, R.layout.layout_privileges, null, false, component);
  }

  @Deprecated
  public static LayoutPrivilegesBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPrivilegesBinding)bind(component, view, R.layout.layout_privileges);
  }
}
