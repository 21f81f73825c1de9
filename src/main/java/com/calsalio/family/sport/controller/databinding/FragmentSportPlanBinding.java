/*
 * Gives typed access to the views of the fragment_sport_plan layout. These include a round
 * progress bar with consumed, calorie and target texts, a rest image and text, two constraint
 * groups, a weight section with start and end marks and a BMI row, a course title, a list and the
 * included public_title header. Every static inflate and bind method ends in ViewDataBinding with
 * a binding component, which yields a concrete subclass that sets these final fields once in its
 * constructor. Callers only read the fields after inflation.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.views.BubbleProgressView;
import com.calsalio.family.sport.controller.views.RoundProgressBar;

public abstract class FragmentSportPlanBinding extends ViewDataBinding {
  @NonNull
  public final BubbleProgressView bubbleProgress;

  @NonNull
  public final Group groupData;

  @NonNull
  public final Group groupRest;

  @NonNull
  public final ImageView ivRest;

  @NonNull
  public final ConstraintLayout layoutWeight;

  @NonNull
  public final RoundProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView stvBmi;

  @NonNull
  public final SuperTextView stvWeightTitle;

  /**
   * This holds the binding of the included public_title layout rather than a view, so the header's
   * own views are reached through it.
   */
  @NonNull
  public final PublicTitleBinding title;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndMark;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartMark;

  @NonNull
  public final TextView tvTarget;

  /**
   * Parameter order must match the order in which the subclass constructor passes its mapped
   * slots. Two adjacent TextViews swapped here would still compile and would wire each field to
   * the other view.
   */
  public FragmentSportPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleProgressView bubbleProgress, Group groupData, Group groupRest, ImageView ivRest,
      ConstraintLayout layoutWeight, RoundProgressBar progress, RecyclerView recyclerView,
      SuperTextView stvBmi, SuperTextView stvWeightTitle, PublicTitleBinding title, TextView tvCal,
      TextView tvConsume, TextView tvCourseTitle, TextView tvEnd, TextView tvEndMark,
      TextView tvRest, TextView tvStart, TextView tvStartMark, TextView tvTarget) {
    // _localFieldCount tells the base class how many observed fields to track by local id.
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleProgress = bubbleProgress;
    this.groupData = groupData;
    this.groupRest = groupRest;
    this.ivRest = ivRest;
    this.layoutWeight = layoutWeight;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.stvBmi = stvBmi;
    this.stvWeightTitle = stvWeightTitle;
    this.title = title;
    this.tvCal = tvCal;
    this.tvConsume = tvConsume;
    this.tvCourseTitle = tvCourseTitle;
    this.tvEnd = tvEnd;
    this.tvEndMark = tvEndMark;
    this.tvRest = tvRest;
    this.tvStart = tvStart;
    this.tvStartMark = tvStartMark;
    this.tvTarget = tvTarget;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated root is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSportPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the caller must add it to
   * a hierarchy.
   */
  @NonNull
  public static FragmentSportPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated fragment_sport_plan view instead of inflating a new one.
   */
  public static FragmentSportPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here. The cast holds because inflateInternal builds the binding
   * class tied to R.layout.fragment_sport_plan.
   */
  @NonNull
  @Deprecated
  public static FragmentSportPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSportPlanBinding)ViewDataBinding.<FragmentSportPlanBinding>inflateInternal(inflater, R.layout.fragment_sport_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSportPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSportPlanBinding)ViewDataBinding.<FragmentSportPlanBinding>inflateInternal(inflater, R.layout.fragment_sport_plan, null, false, component);
  }

  /**
   * This is the endpoint of the one-argument bind. It maps an existing view tree against the same
   * layout id.
   */
  @Deprecated
  public static FragmentSportPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSportPlanBinding)bind(component, view, R.layout.fragment_sport_plan);
  }
}
