/*
 * Declares typed references to every view of the sport result detail layout, plus the static entry
 * points that inflate or bind that layout. A caller gets an instance from inflate or bind. Both
 * hand the layout resource to the ViewDataBinding base, which builds the concrete binding and
 * passes the located views into the constructor, where they are stored in final fields. Screen
 * code then reads those fields directly instead of looking views up by id. The included title
 * block is exposed as its own binding object rather than as a plain view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.views.GraphView;
import com.calsalio.family.sport.controller.views.HollowPieNewChart;
import com.calsalio.family.sport.controller.views.RoundProgressBar;
import com.calsalio.family.sport.controller.views.VerticalProgressBar;

/**
 * Leaves executeBindings and the other abstract ViewDataBinding hooks to a subclass. Each field is
 * final and assigned exactly once, in the constructor, so the view references never change after
 * binding.
 */
public abstract class FragmentSportResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBigQuestionnaire;

  @NonNull
  public final ConstraintLayout conTime;

  @NonNull
  public final CardView cvCadence;

  @NonNull
  public final CardView cvKal;

  @NonNull
  public final CardView cvRaceCar;

  @NonNull
  public final CardView cvScore;

  @NonNull
  public final CardView cvSpeed;

  @NonNull
  public final CardView cvTennis;

  @NonNull
  public final CardView cvTodayKcal;

  @NonNull
  public final CardView cvWall;

  @NonNull
  public final GraphView graphView;

  @NonNull
  public final ImageView ivBpm;

  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final LinearLayoutCompat llHrValue;

  @NonNull
  public final LinearLayoutCompat llScoreTennis;

  @NonNull
  public final NestedScrollView nslView;

  @NonNull
  public final HollowPieNewChart pieChart;

  @NonNull
  public final RoundProgressBar progress;

  /**
   * The three VerticalProgressBar fields share one type, so only the argument position in the
   * constructor decides which bar lands in which field.
   */
  @NonNull
  public final VerticalProgressBar progressGreat;

  @NonNull
  public final VerticalProgressBar progressMiss;

  @NonNull
  public final VerticalProgressBar progressPerfect;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding for the included title layout, not a View. The title's own views are reached through
   * this object's fields, and its root view through getRoot().
   */
  @NonNull
  public final PublicTitleBinding title;

  /**
   * Most fields are TextViews. A swapped constructor argument between two of them would still
   * compile and would show a value in the wrong place.
   */
  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvAverageStride;

  @NonNull
  public final TextView tvCadence;

  @NonNull
  public final TextView tvFinishTime;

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
  public final TextView tvPace;

  @NonNull
  public final TextView tvPaceAverage;

  @NonNull
  public final TextView tvPerfect;

  @NonNull
  public final TextView tvRankTime;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRunTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedAverage;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvStride;

  @NonNull
  public final TextView tvTennisScore;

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
  public final TextView tvTotalSteps;

  @NonNull
  public final TextView tvWallAll;

  @NonNull
  public final TextView tvWallNum;

  @NonNull
  public final TextView tvWallNumTitle;

  @NonNull
  public final TextView tvWallTop;

  @NonNull
  public final TextView tvWallTopTitle;

  @NonNull
  public final ImageView viewSmallQuestionnaire;

  /**
   * Takes the binding component, the layout root and the number of observable local fields the
   * base must track, then one view per field in alphabetical field order. Because so many
   * parameters share a type, the caller's argument order alone keeps each view tied to the right
   * field.
   */
  public FragmentSportResultDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBigQuestionnaire, ConstraintLayout conTime,
      CardView cvCadence, CardView cvKal, CardView cvRaceCar, CardView cvScore, CardView cvSpeed,
      CardView cvTennis, CardView cvTodayKcal, CardView cvWall, GraphView graphView, ImageView ivBpm,
      LinearLayoutCompat llData, LinearLayoutCompat llHrValue, LinearLayoutCompat llScoreTennis,
      NestedScrollView nslView, HollowPieNewChart pieChart, RoundProgressBar progress,
      VerticalProgressBar progressGreat, VerticalProgressBar progressMiss,
      VerticalProgressBar progressPerfect, RecyclerView recyclerView, PublicTitleBinding title,
      TextView tvAverageSpeed, TextView tvAverageStride, TextView tvCadence, TextView tvFinishTime,
      TextView tvGreat, TextView tvHr, TextView tvKcal, TextView tvKcalTitle, TextView tvLevel1,
      TextView tvLevel2, TextView tvLevel3, TextView tvLevel4, TextView tvLevel5, TextView tvMiss,
      TextView tvName, TextView tvPace, TextView tvPaceAverage, TextView tvPerfect,
      TextView tvRankTime, TextView tvRanking, TextView tvRunTitle, TextView tvScore,
      TextView tvSpeed, TextView tvSpeedAverage, TextView tvSteps, TextView tvStride,
      TextView tvTennisScore, TextView tvTime, TextView tvTimeTitle, TextView tvTip,
      TextView tvTitle, TextView tvTodayBpm, TextView tvTodayKcalUnit, TextView tvTotalSteps,
      TextView tvWallAll, TextView tvWallNum, TextView tvWallNumTitle, TextView tvWallTop,
      TextView tvWallTopTitle, ImageView viewSmallQuestionnaire) {
    // The base must be initialised first; it uses _localFieldCount to size its table of observed
    // local fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBigQuestionnaire = clBigQuestionnaire;
    this.conTime = conTime;
    this.cvCadence = cvCadence;
    this.cvKal = cvKal;
    this.cvRaceCar = cvRaceCar;
    this.cvScore = cvScore;
    this.cvSpeed = cvSpeed;
    this.cvTennis = cvTennis;
    this.cvTodayKcal = cvTodayKcal;
    this.cvWall = cvWall;
    this.graphView = graphView;
    this.ivBpm = ivBpm;
    this.llData = llData;
    this.llHrValue = llHrValue;
    this.llScoreTennis = llScoreTennis;
    this.nslView = nslView;
    this.pieChart = pieChart;
    this.progress = progress;
    this.progressGreat = progressGreat;
    this.progressMiss = progressMiss;
    this.progressPerfect = progressPerfect;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvAverageStride = tvAverageStride;
    this.tvCadence = tvCadence;
    this.tvFinishTime = tvFinishTime;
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
    this.tvPace = tvPace;
    this.tvPaceAverage = tvPaceAverage;
    this.tvPerfect = tvPerfect;
    this.tvRankTime = tvRankTime;
    this.tvRanking = tvRanking;
    this.tvRunTitle = tvRunTitle;
    this.tvScore = tvScore;
    this.tvSpeed = tvSpeed;
    this.tvSpeedAverage = tvSpeedAverage;
    this.tvSteps = tvSteps;
    this.tvStride = tvStride;
    this.tvTennisScore = tvTennisScore;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTodayBpm = tvTodayBpm;
    this.tvTodayKcalUnit = tvTodayKcalUnit;
    this.tvTotalSteps = tvTotalSteps;
    this.tvWallAll = tvWallAll;
    this.tvWallNum = tvWallNum;
    this.tvWallNumTitle = tvWallNumTitle;
    this.tvWallTop = tvWallTop;
    this.tvWallTopTitle = tvWallTopTitle;
    this.viewSmallQuestionnaire = viewSmallQuestionnaire;
  }

  /**
   * Inflates with no parent and no attachment, using whatever default component DataBindingUtil
   * holds, which is null if none was set. With no parent, layout_ attributes on the layout's root
   * are not resolved against a container.
   */
  @NonNull
  public static FragmentSportResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the view tree from the layout resource and returns the binding
    // attached to it, cast to this type.
    return ViewDataBinding.<FragmentSportResultDetailBinding>inflateInternal(inflater, R.layout.fragment_sport_result_detail, null, false, component);
  }

  /**
   * Use this form when the result goes into a container: root lets the root's layout parameters be
   * resolved, and attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static FragmentSportResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportResultDetailBinding>inflateInternal(inflater, R.layout.fragment_sport_result_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, again with the
   * default component.
   */
  public static FragmentSportResultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportResultDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view. The cast relies on
    // that lookup producing a binding for fragment_sport_result_detail.
    return (FragmentSportResultDetailBinding)bind(component, view, R.layout.fragment_sport_result_detail);
  }
}
