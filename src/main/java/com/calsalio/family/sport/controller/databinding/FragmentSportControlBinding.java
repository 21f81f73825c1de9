/*
 * Typed holder for the views of fragment_sport_control and its SportControlViewModel variable. The
 * static inflate and bind methods all route to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_sport_control, passing the default component when none is given. The concrete
 * subclass supplies the views through the constructor and implements setViewModel.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.sport.SportControlViewModel;
import com.calsalio.family.sport.controller.views.CircleProgressView;
import com.lihang.ShadowLayout;

public abstract class FragmentSportControlBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnShutdown;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ShadowLayout cvPauseNext;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayChange;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvExitSport;

  @NonNull
  public final TextView tvNetTip;

  @NonNull
  public final TextView tvNextName;

  @NonNull
  public final AppCompatImageView tvPlayWithHost;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoName;

  /**
   * The subclass assigns this in setViewModel; executeBindings reads it there to find the LiveData
   * that drives the shutdown button image.
   */
  @Bindable
  public SportControlViewModel mViewModel;

  /**
   * The subclass passes views in exactly this parameter order. _localFieldCount is how many
   * observables the binding tracks by local id.
   */
  public FragmentSportControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnShutdown, ConstraintLayout clTop, ShadowLayout cvPauseNext,
      ImageView ivLast, ImageView ivNext, ImageView ivPlayChange, CircleProgressView progress,
      TextView textView10, TextView textView12, TextView tvExit, TextView tvExitSport,
      TextView tvNetTip, TextView tvNextName, AppCompatImageView tvPlayWithHost, TextView tvTime,
      TextView tvVideoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShutdown = btnShutdown;
    this.clTop = clTop;
    this.cvPauseNext = cvPauseNext;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivPlayChange = ivPlayChange;
    this.progress = progress;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.tvExit = tvExit;
    this.tvExitSport = tvExitSport;
    this.tvNetTip = tvNetTip;
    this.tvNextName = tvNextName;
    this.tvPlayWithHost = tvPlayWithHost;
    this.tvTime = tvTime;
    this.tvVideoName = tvVideoName;
  }

  /**
   * Abstract so the implementation can mark its dirty bit and notify listeners as well as storing
   * the value.
   */
  public abstract void setViewModel(@Nullable SportControlViewModel viewModel);

  @Nullable
  public SportControlViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSportControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sport_control under root. attachToRoot decides whether the inflated view
    // is added to root or only uses root for its layout params.
    return ViewDataBinding.<FragmentSportControlBinding>inflateInternal(inflater, R.layout.fragment_sport_control, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSportControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root view's layout params from XML are not applied
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentSportControlBinding>inflateInternal(inflater, R.layout.fragment_sport_control, null, false, component);
  }

  public static FragmentSportControlBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_sport_control instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_sport_control, since the layout id
    // selects the binding class.
    return (FragmentSportControlBinding)bind(component, view, R.layout.fragment_sport_control);
  }
}
