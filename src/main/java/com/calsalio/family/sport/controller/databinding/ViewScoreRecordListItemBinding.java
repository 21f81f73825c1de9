/*
 * Abstract data-binding holder for view_score_record_list_item, exposing three TextViews:
 * tvRecord, tvScore and tvTime. Each inflate overload reaches ViewDataBinding.inflateInternal and
 * each bind overload the base bind, always with this layout id. The overloads without a component
 * argument pass DataBindingUtil's default component, and the subclass finds the views and hands
 * them to the constructor.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class ViewScoreRecordListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * The three text views come in alphabetical order, and the subclass maps its array slots to that
   * order, so any reorder here must be matched there.
   */
  public ViewScoreRecordListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRecord, TextView tvScore, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecord = tvRecord;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewScoreRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewScoreRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScoreRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise a given root only
    // supplies layout params.
    return ViewDataBinding.<ViewScoreRecordListItemBinding>inflateInternal(inflater, R.layout.view_score_record_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewScoreRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches.
    return ViewDataBinding.<ViewScoreRecordListItemBinding>inflateInternal(inflater, R.layout.view_score_record_list_item, null, false, component);
  }

  public static ViewScoreRecordListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScoreRecordListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from this layout, since the base bind looks up the binding by layout
    // id.
    return (ViewScoreRecordListItemBinding)bind(component, view, R.layout.view_score_record_list_item);
  }
}
