/*
 * Abstract binding for the home tab layout, holding typed references to its fragment container,
 * two tab animation views, an indicator view and a constraint layout. It also offers static
 * inflate and bind factories. Each factory either fills in the default binding component or passes
 * the given one through to ViewDataBinding, with R.layout.fragment_home_tab, which builds the
 * concrete binding for that layout.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calsalio.family.sport.controller.R;

public abstract class FragmentHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final View Indicator;

  @NonNull
  public final ConstraintLayout conView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final LottieAnimationView tabHome;

  @NonNull
  public final LottieAnimationView tabMine;

  /**
   * Stores the views the subclass passes in, in this exact order; _localFieldCount goes to the
   * base so it can size its table of observed fields.
   */
  public FragmentHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View Indicator, ConstraintLayout conView, FragmentContainerView container,
      LottieAnimationView tabHome, LottieAnimationView tabMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Indicator = Indicator;
    this.conView = conView;
    this.container = container;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, so callers that have no component of their
    // own need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentHomeTabBinding>inflateInternal(inflater, R.layout.fragment_home_tab, null, false, component);
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root
    // immediately; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentHomeTabBinding>inflateInternal(inflater, R.layout.fragment_home_tab, root, attachToRoot, component);
  }

  public static FragmentHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view passed in is expected to be
    // the root of a fragment_home_tab layout.
    return (FragmentHomeTabBinding)bind(component, view, R.layout.fragment_home_tab);
  }
}
