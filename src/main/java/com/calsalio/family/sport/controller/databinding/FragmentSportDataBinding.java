/*
 * Gives typed, final access to the twenty-seven views of the fragment_sport_data layout and a
 * bindable MineViewModel slot. The static inflate overloads create the layout, either alone or
 * into a parent, and bind attaches to a view that is already inflated. Each form without a
 * component fills in DataBindingUtil's default and forwards to a deprecated form, which passes the
 * layout id to ViewDataBinding. The view model is written only by the abstract setViewModel and
 * read back through getViewModel from the shared protected field.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.mine.MineViewModel;
import com.calsalio.family.sport.controller.views.MyNestedScrollView;

public abstract class FragmentSportDataBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group controls the visibility of the views it references, so changing this
   * group's visibility changes all of them together.
   */
  @NonNull
  public final Group groupChildArea;

  @NonNull
  public final ImageView ivAvatar0;

  @NonNull
  public final ImageView ivAvatar1;

  /**
   * Declared as a TextView, unlike the ImageView fields ivAvatar0 and ivAvatar1, so only TextView
   * methods apply to it.
   */
  @NonNull
  public final TextView ivAvatar2;

  @NonNull
  public final ImageView ivGoPlan;

  @NonNull
  public final ImageView ivLighting;

  @NonNull
  public final ImageView ivSportData;

  @NonNull
  public final ImageView ivWarning;

  /**
   * layoutChildPlan and layoutSportsData are typed only as View, so callers need a cast to use
   * anything beyond View methods.
   */
  @NonNull
  public final View layoutChildPlan;

  @NonNull
  public final LinearLayout layoutFinishPlan;

  @NonNull
  public final CardView layoutSports;

  @NonNull
  public final View layoutSportsData;

  /**
   * A TextView, whereas layoutFinishPlan is a LinearLayout, so the two plan areas are handled
   * differently.
   */
  @NonNull
  public final TextView layoutUnFinishPlan;

  @NonNull
  public final LinearLayoutCompat llSportStatus;

  /**
   * Typed as the project's MyNestedScrollView, so the layout must declare that class for this
   * field's cast to succeed.
   */
  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final TextView tvCalTitle;

  @NonNull
  public final TextView tvCalValue;

  @NonNull
  public final TextView tvLighting;

  @NonNull
  public final TextView tvSportDataTitle;

  @NonNull
  public final TextView tvSportsConsumeKal;

  @NonNull
  public final TextView tvSportsConsumeMin;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTimeUnit;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvUserKcal;

  /**
   * viewDivideLine and viewDividerLine are distinct views with their own ids, so code should not
   * mix them up.
   */
  @NonNull
  public final View viewDivideLine;

  @NonNull
  public final View viewDividerLine;

  /**
   * Null until the implementing class's setViewModel stores a value.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Parameters follow field declaration order, so an implementing class must pass each view in
   * that order, whatever order the layout uses.
   */
  public FragmentSportDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupChildArea, ImageView ivAvatar0, ImageView ivAvatar1, TextView ivAvatar2,
      ImageView ivGoPlan, ImageView ivLighting, ImageView ivSportData, ImageView ivWarning,
      View layoutChildPlan, LinearLayout layoutFinishPlan, CardView layoutSports,
      View layoutSportsData, TextView layoutUnFinishPlan, LinearLayoutCompat llSportStatus,
      MyNestedScrollView scrollView, TextView tvCalTitle, TextView tvCalValue, TextView tvLighting,
      TextView tvSportDataTitle, TextView tvSportsConsumeKal, TextView tvSportsConsumeMin,
      TextView tvTimeTitle, TextView tvTimeUnit, TextView tvTimeValue, TextView tvUserKcal,
      View viewDivideLine, View viewDividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupChildArea = groupChildArea;
    this.ivAvatar0 = ivAvatar0;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivGoPlan = ivGoPlan;
    this.ivLighting = ivLighting;
    this.ivSportData = ivSportData;
    this.ivWarning = ivWarning;
    this.layoutChildPlan = layoutChildPlan;
    this.layoutFinishPlan = layoutFinishPlan;
    this.layoutSports = layoutSports;
    this.layoutSportsData = layoutSportsData;
    this.layoutUnFinishPlan = layoutUnFinishPlan;
    this.llSportStatus = llSportStatus;
    this.scrollView = scrollView;
    this.tvCalTitle = tvCalTitle;
    this.tvCalValue = tvCalValue;
    this.tvLighting = tvLighting;
    this.tvSportDataTitle = tvSportDataTitle;
    this.tvSportsConsumeKal = tvSportsConsumeKal;
    this.tvSportsConsumeMin = tvSportsConsumeMin;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTimeUnit = tvTimeUnit;
    this.tvTimeValue = tvTimeValue;
    this.tvUserKcal = tvUserKcal;
    this.viewDivideLine = viewDivideLine;
    this.viewDividerLine = viewDividerLine;
  }

  @NonNull
  public static FragmentSportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the inflated root has no parent layout params.
    return ViewDataBinding.<FragmentSportDataBinding>inflateInternal(inflater, R.layout.fragment_sport_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentSportDataBinding>inflateInternal(inflater, R.layout.fragment_sport_data, null, false, component);
  }

  public static FragmentSportDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_sport_data layout.
    return (FragmentSportDataBinding)bind(component, view, R.layout.fragment_sport_data);
  }

  /**
   * The implementing class decides whether setting the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    // Returns the last stored view model, or null if none has been set.
    return mViewModel;
  }
}
