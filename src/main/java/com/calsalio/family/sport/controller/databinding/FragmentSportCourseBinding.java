/*
 * Declares the binding for fragment_sport_course. It exposes as final fields a title binding, a
 * SmartRefreshLayout, a RecyclerView, a LinearLayoutCompat named select, and four groups named
 * target, body, difficulty and time, each made of a LinearLayoutCompat, a TextView and an
 * ImageView. A concrete subclass supplies every view through the constructor and implements
 * setViewModel. The static inflate and bind overloads are how callers get an instance: the short
 * forms add the default component or a null, unattached parent, and all of them end in
 * inflateInternal or bind with this layout's resource id.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSportCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final ImageView ivDifficulty;

  @NonNull
  public final ImageView ivTarget;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayoutCompat llBody;

  @NonNull
  public final LinearLayoutCompat llDifficulty;

  @NonNull
  public final LinearLayoutCompat llSelect;

  @NonNull
  public final LinearLayoutCompat llTarget;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the included title's binding rather than its root view, so its own views and bindings
   * stay reachable through it.
   */
  @NonNull
  public final PublicTitleBinding title;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDifficulty;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until setViewModel is called on the concrete binding; getViewModel returns it as is.
   */
  @Bindable
  public SportCourseViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive in this parameter order, not in layout order.
   */
  public FragmentSportCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBody, ImageView ivDifficulty, ImageView ivTarget, ImageView ivTime,
      LinearLayoutCompat llBody, LinearLayoutCompat llDifficulty, LinearLayoutCompat llSelect,
      LinearLayoutCompat llTarget, LinearLayoutCompat llTime, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, PublicTitleBinding title, TextView tvBody,
      TextView tvDifficulty, TextView tvTarget, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBody = ivBody;
    this.ivDifficulty = ivDifficulty;
    this.ivTarget = ivTarget;
    this.ivTime = ivTime;
    this.llBody = llBody;
    this.llDifficulty = llDifficulty;
    this.llSelect = llSelect;
    this.llTarget = llTarget;
    this.llTime = llTime;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvBody = tvBody;
    this.tvDifficulty = tvDifficulty;
    this.tvTarget = tvTarget;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by the concrete binding, which decides whether assigning the model triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SportCourseViewModel viewModel);

  @Nullable
  public SportCourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSportCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default DataBindingComponent, so the caller places the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds its binding; with attachToRoot true,
    // the root view is added to root.
    return ViewDataBinding.<FragmentSportCourseBinding>inflateInternal(inflater, R.layout.fragment_sport_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSportCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSportCourseBinding>inflateInternal(inflater, R.layout.fragment_sport_course, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from fragment_sport_course, using the default component.
   */
  public static FragmentSportCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's type.
    return (FragmentSportCourseBinding)bind(component, view, R.layout.fragment_sport_course);
  }
}
