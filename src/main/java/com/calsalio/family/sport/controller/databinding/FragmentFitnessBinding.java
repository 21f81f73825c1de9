/*
 * Holds typed references to the views of the fragment_fitness layout and a FitnessViewModel
 * variable, and offers static factories that either inflate that layout or bind a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads hand the layout id to ViewDataBinding's
 * inflateInternal or bind, and the data binding library creates the concrete binding that fills
 * the final view fields. Callers read the views directly and supply the model through
 * setViewModel, which the subclass implements.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.main.FitnessViewModel;
import com.calsalio.family.sport.controller.views.ActionCurseView;
import com.calsalio.family.sport.controller.views.BannerView;
import com.calsalio.family.sport.controller.views.ExerciseCurseView;
import com.calsalio.family.sport.controller.views.SportCourseView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so that the subclass supplies setViewModel; the view fields are final and set once in
 * the constructor, so they cannot be swapped after binding.
 */
public abstract class FragmentFitnessBinding extends ViewDataBinding {

  @NonNull
  public final ActionCurseView actionCurseView;

  @NonNull
  public final CardView actionView;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ConstraintLayout conView;

  @NonNull
  public final SportCourseView curseView;

  @NonNull
  public final ExerciseCurseView exerciseView;

  /**
   * FragmentFitnessBindingImpl fills this from binding index 0, which is the layout's root view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Public and mutable; it stays null until setViewModel stores a value, and getViewModel returns
   * it unchanged.
   */
  @Bindable
  public FitnessViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed local fields; FragmentFitnessBindingImpl passes 0
   * because nothing is observed. Each view argument arrives already cast by the caller.
   */
  public FragmentFitnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionCurseView actionCurseView, CardView actionView, BannerView banner, CardView cardview,
      ConstraintLayout conView, SportCourseView curseView, ExerciseCurseView exerciseView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCurseView = actionCurseView;
    this.actionView = actionView;
    this.banner = banner;
    this.cardview = cardview;
    this.conView = conView;
    this.curseView = curseView;
    this.exerciseView = exerciseView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * FragmentFitnessBindingImpl only stores the value in mViewModel, and null is accepted.
   */
  public abstract void setViewModel(@Nullable FitnessViewModel viewModel);

  @Nullable
  public FitnessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFitnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fragment_fitness tells the library which binding class to build for the
    // inflated tree.
    return ViewDataBinding.<FragmentFitnessBinding>inflateInternal(inflater, R.layout.fragment_fitness, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached and gets no
    // parent layout params.
    return ViewDataBinding.<FragmentFitnessBinding>inflateInternal(inflater, R.layout.fragment_fitness, null, false, component);
  }

  public static FragmentFitnessBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFitnessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated fragment_fitness layout.
    return (FragmentFitnessBinding)bind(component, view, R.layout.fragment_fitness);
  }
}
