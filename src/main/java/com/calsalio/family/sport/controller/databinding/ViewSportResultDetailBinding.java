/*
 * Exposes typed references to the widgets of the sport-result detail layout, and the static entry
 * points that create them. A caller either inflates the layout through one of the inflate
 * overloads or wraps an already inflated root with bind. Both paths go to the data binding library
 * with R.layout.view_sport_result_detail and cast what comes back to this type. The concrete
 * subclass fills every final field once in the constructor, so each field then points at its view
 * in the same tree for the life of the binding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.views.GraphView;
import com.calsalio.family.sport.controller.views.HollowPieNewChart;
import com.calsalio.family.sport.controller.views.RoundProgressBar;
import com.calsalio.family.sport.controller.views.VerticalProgressBar;

/**
 * Abstract so the library can return a concrete subclass; callers hold this type and reach views
 * through the public final fields instead of calling findViewById.
 */
public abstract class ViewSportResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat conBottom;

  @NonNull
  public final LinearLayoutCompat conContent;

  @NonNull
  public final LinearLayoutCompat conTime;

  @NonNull
  public final LinearLayoutCompat conTop;

  @NonNull
  public final CardView cvKal;

  @NonNull
  public final CardView cvScore;

  @NonNull
  public final CardView cvTodayKcal;

  @NonNull
  public final GraphView graphView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBpm;

  @NonNull
  public final LinearLayoutCompat llHrValue;

  @NonNull
  public final HollowPieNewChart pieChart;

  @NonNull
  public final RoundProgressBar progress;

  @NonNull
  public final VerticalProgressBar progressGood;

  @NonNull
  public final VerticalProgressBar progressGreat;

  @NonNull
  public final VerticalProgressBar progressMiss;

  @NonNull
  public final VerticalProgressBar progressPerfect;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvGreat;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvKcalTitle;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvLevel4;

  @NonNull
  public final TextView tvLevel5;

  @NonNull
  public final TextView tvMiss;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerfect;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayBpm;

  @NonNull
  public final TextView tvTodayKcalUnit;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters arrive in the same order as the fields are declared, and a subclass must pass each
   * view in exactly that order; swapping two arguments of the same type, such as two TextViews,
   * compiles but wires a field to the wrong widget.
   */
  public ViewSportResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat conBottom, LinearLayoutCompat conContent,
      LinearLayoutCompat conTime, LinearLayoutCompat conTop, CardView cvKal, CardView cvScore,
      CardView cvTodayKcal, GraphView graphView, ImageView ivAvatar, ImageView ivBpm,
      LinearLayoutCompat llHrValue, HollowPieNewChart pieChart, RoundProgressBar progress,
      VerticalProgressBar progressGood, VerticalProgressBar progressGreat,
      VerticalProgressBar progressMiss, VerticalProgressBar progressPerfect, TextView tvFinishTime,
      TextView tvGood, TextView tvGreat, TextView tvHr, TextView tvKcal, TextView tvKcalTitle,
      TextView tvLevel1, TextView tvLevel2, TextView tvLevel3, TextView tvLevel4,
      TextView tvLevel5, TextView tvMiss, TextView tvName, TextView tvPerfect, TextView tvScore,
      TextView tvTime, TextView tvTimeTitle, TextView tvTip, TextView tvTitle, TextView tvTodayBpm,
      TextView tvTodayKcalUnit, TextView tvUserName) {
    // _localFieldCount is the number of observable fields the binding tracks; the concrete class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.conBottom = conBottom;
    this.conContent = conContent;
    this.conTime = conTime;
    this.conTop = conTop;
    this.cvKal = cvKal;
    this.cvScore = cvScore;
    this.cvTodayKcal = cvTodayKcal;
    this.graphView = graphView;
    this.ivAvatar = ivAvatar;
    this.ivBpm = ivBpm;
    this.llHrValue = llHrValue;
    this.pieChart = pieChart;
    this.progress = progress;
    this.progressGood = progressGood;
    this.progressGreat = progressGreat;
    this.progressMiss = progressMiss;
    this.progressPerfect = progressPerfect;
    this.tvFinishTime = tvFinishTime;
    this.tvGood = tvGood;
    this.tvGreat = tvGreat;
    this.tvHr = tvHr;
    this.tvKcal = tvKcal;
    this.tvKcalTitle = tvKcalTitle;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvLevel5 = tvLevel5;
    this.tvMiss = tvMiss;
    this.tvName = tvName;
    this.tvPerfect = tvPerfect;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTodayBpm = tvTodayBpm;
    this.tvTodayKcalUnit = tvTodayKcalUnit;
    this.tvUserName = tvUserName;
  }

  /**
   * Uses the default binding component, so view must be the root of this layout as inflated with
   * its binding information.
   */
  public static ViewSportResultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, root must be non-null when attachToRoot is true.
   */
  @NonNull
  public static ViewSportResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library maps this layout to a subclass of this type; any other mapping
   * throws ClassCastException here.
   */
  @Deprecated
  public static ViewSportResultDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSportResultDetailBinding)bind(component, view, R.layout.view_sport_result_detail);
  }

  /**
   * Passes the caller's component through, with root and attachToRoot going to the inflater
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static ViewSportResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewSportResultDetailBinding)inflateInternal(inflater, R.layout.view_sport_result_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters on the layout's root element are not resolved
   * against a container until the caller adds the view somewhere.
   */
  @NonNull
  public static ViewSportResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSportResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewSportResultDetailBinding)inflateInternal(inflater, R.layout.view_sport_result_detail, null, false, component);
  }
}
