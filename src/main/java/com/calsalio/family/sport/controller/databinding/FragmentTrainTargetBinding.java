/*
 * Declares the typed fields of the fragment_train_target layout: three included profile navigation
 * rows, a linear container, the included title and a bindable UserInfoViewModel. setViewModel is
 * abstract, so the concrete binding decides how a new model is stored, and getViewModel reads the
 * same mViewModel field back. The static factories fill in DataBindingUtil's default component
 * where none is given and hand the fragment_train_target layout ID to inflateInternal or the base
 * bind.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.mine.UserInfoViewModel;

public abstract class FragmentTrainTargetBinding extends ViewDataBinding {
  @NonNull
  public final CommonProfileSettingNavItemBinding includeLayoutSportsCount;

  @NonNull
  public final CommonProfileSettingNavItemBinding includeLayoutSportsPurpose;

  @NonNull
  public final CommonProfileSettingNavItemBinding includeLayoutSportsTest;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PublicTitleBinding title;

  /**
   * Written only through setViewModel and null until a model is set.
   */
  @Bindable
  public UserInfoViewModel mViewModel;

  /**
   * Stores each view once in a final field; _localFieldCount is the number of observable fields
   * the base class tracks.
   */
  public FragmentTrainTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonProfileSettingNavItemBinding includeLayoutSportsCount,
      CommonProfileSettingNavItemBinding includeLayoutSportsPurpose,
      CommonProfileSettingNavItemBinding includeLayoutSportsTest, LinearLayout linearLayout,
      PublicTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayoutSportsCount = includeLayoutSportsCount;
    this.includeLayoutSportsPurpose = includeLayoutSportsPurpose;
    this.includeLayoutSportsTest = includeLayoutSportsTest;
    this.linearLayout = linearLayout;
    this.title = title;
  }

  /**
   * Each subclass chooses whether setting a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, which stays null unless the app set one.
   */
  public static FragmentTrainTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrainTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument supplies layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrainTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainTargetBinding>inflateInternal(inflater, R.layout.fragment_train_target, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTrainTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainTargetBinding>inflateInternal(inflater, R.layout.fragment_train_target, null, false, component);
  }

  @Deprecated
  public static FragmentTrainTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind choosing the binding class from this layout ID.
    return (FragmentTrainTargetBinding)bind(component, view, R.layout.fragment_train_target);
  }
}
