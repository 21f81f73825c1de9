/*
 * Typed view holder for fragment_game_record with two ConstraintLayout sections, a RelativeLayout
 * row, a LinearLayout row, five SuperTextView labels, a TextView and a bindable
 * GameIntroViewModel. The constructor stores the views a subclass passes in, and that subclass
 * must also implement setViewModel. Inflation and binding follow one pattern: the short overloads
 * add DataBindingUtil's default component and delegate to deprecated overloads that call
 * ViewDataBinding for R.layout.fragment_game_record.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.game.intro.GameIntroViewModel;

public abstract class FragmentGameRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutMark;

  @NonNull
  public final RelativeLayout layoutMyRank;

  @NonNull
  public final ConstraintLayout layoutRank;

  @NonNull
  public final LinearLayout layoutThreeRank;

  @NonNull
  public final SuperTextView stvMarkNew;

  @NonNull
  public final SuperTextView stvMarkTitle;

  @NonNull
  public final SuperTextView stvMarkTop;

  @NonNull
  public final SuperTextView stvRankMine;

  @NonNull
  public final SuperTextView stvRankTitle;

  @NonNull
  public final TextView tvMyRank;

  /**
   * Uses the same view model type as the intro binding; it is null until setViewModel stores one.
   */
  @Bindable
  public GameIntroViewModel mViewModel;

  /**
   * Five parameters share the SuperTextView type and two share ConstraintLayout. Their order must
   * match the subclass exactly, because swapped arguments would still compile but put views in the
   * wrong fields.
   */
  public FragmentGameRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutMark, RelativeLayout layoutMyRank, ConstraintLayout layoutRank,
      LinearLayout layoutThreeRank, SuperTextView stvMarkNew, SuperTextView stvMarkTitle,
      SuperTextView stvMarkTop, SuperTextView stvRankMine, SuperTextView stvRankTitle,
      TextView tvMyRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMark = layoutMark;
    this.layoutMyRank = layoutMyRank;
    this.layoutRank = layoutRank;
    this.layoutThreeRank = layoutThreeRank;
    this.stvMarkNew = stvMarkNew;
    this.stvMarkTitle = stvMarkTitle;
    this.stvMarkTop = stvMarkTop;
    this.stvRankMine = stvRankMine;
    this.stvRankTitle = stvRankTitle;
    this.tvMyRank = tvMyRank;
  }

  /**
   * Left to the subclass, which decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable GameIntroViewModel viewModel);

  @Nullable
  public GameIntroViewModel getViewModel() {
    // Returns null until a model is set.
    return mViewModel;
  }

  public static FragmentGameRecordBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding built for R.layout.fragment_game_record to this type.
    return (FragmentGameRecordBinding)bind(component, view, R.layout.fragment_game_record);
  }

  @Deprecated
  @NonNull
  public static FragmentGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters and, when attachToRoot is true, becomes the
    // parent of the inflated tree.
    return ViewDataBinding.<FragmentGameRecordBinding>inflateInternal(inflater, R.layout.fragment_game_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the record layout is inflated detached.
    return ViewDataBinding.<FragmentGameRecordBinding>inflateInternal(inflater, R.layout.fragment_game_record, null, false, component);
  }
}
