/*
 * Declares the view references and the view-model slot for the share variant of the mark record
 * screen. Static factories either inflate fragment_mark_record_share or bind to a view already
 * inflated from it. It takes the same MarkRecordFragmentViewModel type as the mark record binding,
 * so one view model object can be given to both. The factories without a component forward to
 * deprecated overloads with DataBindingUtil.getDefaultComponent(), and those overloads hand the
 * layout id to ViewDataBinding.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.markrecord.MarkRecordFragmentViewModel;

public abstract class FragmentMarkRecordShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBgShare;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivScoreBgShare;

  @NonNull
  public final RecyclerView rvListShare;

  /**
   * A plain NestedScrollView here, unlike the MyNestedScrollView held by the main fragment
   * binding.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The layout root: the subclass passes index 0 of its bindings array for this argument.
   */
  @NonNull
  public final ConstraintLayout shareView;

  @NonNull
  public final TextView tvMaxScore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScoreShare;

  @NonNull
  public final TextView tvTimeShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Public and mutable; subclasses assign it in setViewModel, and getViewModel returns this same
   * reference.
   */
  @Bindable
  public MarkRecordFragmentViewModel mViewModel;

  /**
   * The fourteen views arrive in the same order as the fields and are stored without null checks;
   * _localFieldCount tells the base class how many observable slots the subclass uses.
   */
  public FragmentMarkRecordShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, ImageView ivAvatar, ImageView ivBgShare,
      ImageView ivQrcode, ImageView ivScoreBgShare, RecyclerView rvListShare,
      NestedScrollView scrollView, ConstraintLayout shareView, TextView tvMaxScore, TextView tvName,
      TextView tvScoreShare, TextView tvTimeShare, TextView tvTitle, TextView tvVideoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivAvatar = ivAvatar;
    this.ivBgShare = ivBgShare;
    this.ivQrcode = ivQrcode;
    this.ivScoreBgShare = ivScoreBgShare;
    this.rvListShare = rvListShare;
    this.scrollView = scrollView;
    this.shareView = shareView;
    this.tvMaxScore = tvMaxScore;
    this.tvName = tvName;
    this.tvScoreShare = tvScoreShare;
    this.tvTimeShare = tvTimeShare;
    this.tvTitle = tvTitle;
    this.tvVideoName = tvVideoName;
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
  public static FragmentMarkRecordShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentMarkRecordShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarkRecordShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarkRecordShareBinding>inflateInternal(inflater, R.layout.fragment_mark_record_share, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMarkRecordShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarkRecordShareBinding>inflateInternal(inflater, R.layout.fragment_mark_record_share, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_mark_record_share instead of inflating a
   * new one.
   */
  public static FragmentMarkRecordShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarkRecordShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMarkRecordShareBinding)bind(component, view, R.layout.fragment_mark_record_share);
  }
}
