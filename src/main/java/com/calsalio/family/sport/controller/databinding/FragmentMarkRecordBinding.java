/*
 * Declares the view references and the view-model slot for the mark record layout, plus static
 * factories that inflate that layout or bind to a view already inflated from it. Each factory
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins call ViewDataBinding with
 * R.layout.fragment_mark_record, so the object returned is the concrete subclass registered for
 * that layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.markrecord.MarkRecordFragmentViewModel;

import org.libpag.PAGView;

public abstract class FragmentMarkRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivScoreBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final PAGView pag;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout showView;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvMaxScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Public and mutable; subclasses assign it in setViewModel, and getViewModel returns this same
   * reference.
   */
  @Bindable
  public MarkRecordFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views arrive in
   * the same order as the fields and are stored as given, with no null checks.
   */
  public FragmentMarkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBg, ImageView ivScoreBg, ImageView ivShare, PAGView pag,
      RecyclerView rvList, ConstraintLayout showView, TextView tvBg, TextView tvMaxScore,
      TextView tvScore, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivScoreBg = ivScoreBg;
    this.ivShare = ivShare;
    this.pag = pag;
    this.rvList = rvList;
    this.showView = showView;
    this.tvBg = tvBg;
    this.tvMaxScore = tvMaxScore;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  /**
   * Each implementation decides whether assigning the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MarkRecordFragmentViewModel viewModel);

  @Nullable
  public MarkRecordFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the layout params, and attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static FragmentMarkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMarkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarkRecordBinding>inflateInternal(inflater, R.layout.fragment_mark_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMarkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarkRecordBinding>inflateInternal(inflater, R.layout.fragment_mark_record, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_mark_record instead of inflating a new
   * one.
   */
  public static FragmentMarkRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarkRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMarkRecordBinding)bind(component, view, R.layout.fragment_mark_record);
  }
}
