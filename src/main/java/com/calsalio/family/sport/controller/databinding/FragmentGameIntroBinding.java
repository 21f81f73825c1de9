/*
 * Typed view holder for fragment_game_intro, giving callers a banner pager, a LinearLayoutCompat
 * row, four text views, a divider-like View and the layout container, plus a bindable
 * GameIntroViewModel slot. A subclass passes the views to the constructor and implements
 * setViewModel, and getViewModel returns whatever was last stored. The short inflate and bind
 * helpers supply DataBindingUtil's default component, and the deprecated long forms call into
 * ViewDataBinding with R.layout.fragment_game_intro.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.game.intro.GameIntroViewModel;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentGameIntroBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayoutCompat layoutPlay;

  @NonNull
  public final TextView tvActionDec;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final View viewLine;

  @Bindable
  public GameIntroViewModel mViewModel;

  /**
   * Views are stored exactly as given, so each argument must be the view from the matching layout
   * slot.
   */
  public FragmentGameIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, ConstraintLayout layout, LinearLayoutCompat layoutPlay,
      TextView tvActionDec, TextView tvActionTitle, TextView tvInfo, TextView tvText2,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.layout = layout;
    this.layoutPlay = layoutPlay;
    this.tvActionDec = tvActionDec;
    this.tvActionTitle = tvActionTitle;
    this.tvInfo = tvInfo;
    this.tvText2 = tvText2;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the subclass, which records the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable GameIntroViewModel viewModel);

  @Nullable
  public GameIntroViewModel getViewModel() {
    // Returns null until a model is set, or after null is set.
    return mViewModel;
  }

  public static FragmentGameIntroBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding built for R.layout.fragment_game_intro to this type.
    return (FragmentGameIntroBinding)bind(component, view, R.layout.fragment_game_intro);
  }

  @Deprecated
  @NonNull
  public static FragmentGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters and, when attachToRoot is true, becomes the
    // parent of the tree.
    return ViewDataBinding.<FragmentGameIntroBinding>inflateInternal(inflater, R.layout.fragment_game_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<FragmentGameIntroBinding>inflateInternal(inflater, R.layout.fragment_game_intro, null, false, component);
  }
}
