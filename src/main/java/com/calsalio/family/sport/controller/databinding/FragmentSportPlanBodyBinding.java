/*
 * Gives typed access to the views of the fragment_sport_plan_body layout. These are a header
 * binding, a previous text and a next view, two further texts, nine images and a list. Every
 * static inflate and bind method ends in ViewDataBinding with a binding component, which yields a
 * concrete subclass that sets these final fields once in its constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;

public abstract class FragmentSportPlanBodyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final ImageView ivAbdomen;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBodyBack;

  @NonNull
  public final ImageView ivButtBack;

  @NonNull
  public final ImageView ivChest;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivLegs;

  @NonNull
  public final ImageView ivLegsBack;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This holds the binding of the included public_title layout rather than a view, so the header's
   * views are reached through its own fields.
   */
  @NonNull
  public final PublicTitleBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPre;

  /**
   * Parameter order must match the slot order the subclass constructor passes. The nine ImageView
   * parameters are easy to swap without any compile error.
   */
  public FragmentSportPlanBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNext, ImageView ivAbdomen, ImageView ivBack, ImageView ivBodyBack,
      ImageView ivButtBack, ImageView ivChest, ImageView ivHand, ImageView ivLegs,
      ImageView ivLegsBack, ImageView ivPositive, RecyclerView recyclerView, PublicTitleBinding title,
      TextView tv1, TextView tv2, TextView tvPre) {
    // _localFieldCount is the number of observed fields the base class tracks by local id.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivAbdomen = ivAbdomen;
    this.ivBack = ivBack;
    this.ivBodyBack = ivBodyBack;
    this.ivButtBack = ivButtBack;
    this.ivChest = ivChest;
    this.ivHand = ivHand;
    this.ivLegs = ivLegs;
    this.ivLegsBack = ivLegsBack;
    this.ivPositive = ivPositive;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPre = tvPre;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated root is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSportPlanBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentSportPlanBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated fragment_sport_plan_body view instead of inflating a new one.
   */
  public static FragmentSportPlanBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here. The cast relies on inflateInternal building the binding
   * class tied to R.layout.fragment_sport_plan_body.
   */
  @NonNull
  @Deprecated
  public static FragmentSportPlanBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSportPlanBodyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sport_plan_body, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSportPlanBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSportPlanBodyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sport_plan_body, null, false, component);
  }

  /**
   * This is the endpoint of the one-argument bind, which maps an existing tree against the same
   * layout id.
   */
  @Deprecated
  public static FragmentSportPlanBodyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSportPlanBodyBinding)bind(component, view, R.layout.fragment_sport_plan_body);
  }
}
