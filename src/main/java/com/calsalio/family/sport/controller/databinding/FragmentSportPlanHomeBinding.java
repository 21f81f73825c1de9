/*
 * Gives typed access to the back icon, title text and next button of the fragment_sport_plan_home
 * layout, along with the usual ways to obtain that access. The inflate overloads build the view
 * tree through ViewDataBinding.inflateInternal, while bind wraps a view that was already inflated.
 * Variants without a component argument use DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the three views to the constructor, which keeps them in final fields.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class FragmentSportPlanHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass shown
   * passes 0.
   */
  public FragmentSportPlanHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNext, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSportPlanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportPlanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportPlanHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_plan_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportPlanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportPlanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentSportPlanHomeBinding>inflateInternal(inflater, R.layout.fragment_sport_plan_home, null, false, component);
  }

  public static FragmentSportPlanHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportPlanHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_sport_plan_home for the cast to hold.
    return (FragmentSportPlanHomeBinding)bind(component, view, R.layout.fragment_sport_plan_home);
  }
}
