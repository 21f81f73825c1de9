/*
 * Exposes the eight views of fragment_app_detail_ranking that screen code reads: a RecyclerView,
 * the layoutMyScoreList ConstraintLayout, an ImageView and five TextViews. The protected
 * constructor stores each in a final field. The static inflate and bind overloads obtain an
 * instance for R.layout.fragment_app_detail_ranking through the library, supplying
 * DataBindingUtil's default component when none is given.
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

import com.calsalio.family.sport.controller.R;

/**
 * Binding for fragment_app_detail_ranking (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentAppDetailRankingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNoRanking;

  /**
   * Typed as ConstraintLayout, so callers can use its layout-specific API without a cast.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutMyScoreList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvNewestDate;

  @NonNull
  public final android.widget.TextView tvNewestScore;

  @NonNull
  public final android.widget.TextView tvNoRanking;

  @NonNull
  public final android.widget.TextView tvTopDate;

  @NonNull
  public final android.widget.TextView tvTopScore;

  /**
   * The last five arguments are all TextView, from tvNewestDate to tvTopScore, so a swap among
   * them compiles and silently puts text in the wrong view.
   */
  protected FragmentAppDetailRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivNoRanking,
      androidx.constraintlayout.widget.ConstraintLayout layoutMyScoreList,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvNewestDate,
      android.widget.TextView tvNewestScore,
      android.widget.TextView tvNoRanking,
      android.widget.TextView tvTopDate,
      android.widget.TextView tvTopScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoRanking = ivNoRanking;
    this.layoutMyScoreList = layoutMyScoreList;
    this.recyclerView = recyclerView;
    this.tvNewestDate = tvNewestDate;
    this.tvNewestScore = tvNewestScore;
    this.tvNoRanking = tvNoRanking;
    this.tvTopDate = tvTopDate;
    this.tvTopScore = tvTopScore;
  }

  @NonNull
  public static FragmentAppDetailRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppDetailRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the caller
    // attaches the view.
    return ViewDataBinding.<FragmentAppDetailRankingBinding>inflateInternal(inflater, R.layout.fragment_app_detail_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppDetailRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppDetailRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with a null parent and no attach.
    return ViewDataBinding.<FragmentAppDetailRankingBinding>inflateInternal(inflater, R.layout.fragment_app_detail_ranking, null, false, component);
  }

  public static FragmentAppDetailRankingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppDetailRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this class; the layout id tells the library which layout the
    // view came from.
    return (FragmentAppDetailRankingBinding)bind(component, view, R.layout.fragment_app_detail_ranking);
  }
}
