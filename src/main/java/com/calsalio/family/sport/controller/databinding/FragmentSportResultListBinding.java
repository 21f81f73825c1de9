/*
 * Gives typed access to the result list layout: a RecyclerView, the included title binding, and a
 * SportRecordViewModel slot that layout expressions can read. Callers inflate or bind the layout
 * through the static methods, then pass the model to setViewModel, which a subclass implements.
 * getViewModel returns the mViewModel field, which is null until something assigns it.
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
import com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel;

public abstract class FragmentSportResultListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PublicTitleBinding title;

  @Bindable
  public SportRecordViewModel mViewModel;

  public FragmentSportResultListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, PublicTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * The subclass decides how the model is stored and what rebinding follows; null is accepted.
   */
  public abstract void setViewModel(@Nullable SportRecordViewModel viewModel);

  @Nullable
  public SportRecordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same entry points as the detail binding, tied to R.layout.fragment_sport_result_list. This
   * form inflates with no parent and the default component.
   */
  @NonNull
  public static FragmentSportResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSportResultListBinding>inflateInternal(inflater, R.layout.fragment_sport_result_list, null, false, component);
  }

  @NonNull
  public static FragmentSportResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportResultListBinding>inflateInternal(inflater, R.layout.fragment_sport_result_list, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSportResultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportResultListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSportResultListBinding)bind(component, view, R.layout.fragment_sport_result_list);
  }
}
