/*
 * Holds the action list screen's views (a RecyclerView, a SmartRefreshLayout and the included
 * title binding) and a view model field. Unlike the other abstract bindings, setViewModel here is
 * concrete: it only assigns mViewModel, with no property notification and no rebind, and
 * getViewModel returns that value. The static inflate and bind overloads load or wrap
 * fragment_sport_action_list, using DataBindingUtil's default component unless one is given.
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
 * Binding for fragment_sport_action_list (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentSportActionListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Pull-to-refresh container from the refreshLayout id; this class sets no listeners on it.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included public_title layout; the implementation makes it a child binding.
   */
  @NonNull
  public final com.calsalio.family.sport.controller.databinding.PublicTitleBinding title;

  /** The screen's view model (the layout's viewModel variable); null until set. */
  @Nullable
  protected com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel mViewModel;

  /**
   * Plain assignment: observers are not notified, no rebind is requested, and the implementation's
   * setVariable never routes here.
   */
  public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Arguments follow slot order 1 to 3 of the implementation's id map and include list.
   */
  protected FragmentSportActionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.calsalio.family.sport.controller.databinding.PublicTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @NonNull
  public static FragmentSportActionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportActionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<FragmentSportActionListBinding>inflateInternal(inflater, R.layout.fragment_sport_action_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportActionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportActionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<FragmentSportActionListBinding>inflateInternal(inflater, R.layout.fragment_sport_action_list, null, false, component);
  }

  public static FragmentSportActionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportActionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on an already inflated view and casts it.
    return (FragmentSportActionListBinding)bind(component, view, R.layout.fragment_sport_action_list);
  }
}
