/*
 * Declares the views and the bind and inflate entry points for the top-head record layout. Unlike
 * the bottom-head variant, this layout has member-one avatar, identity, barrier and space views
 * and no member-two ones, while keeping both game, time and score text pairs. Every overload
 * passes sport_record_muti_top_head_item to the base bind or inflateInternal and casts the result
 * to this type, using the default component when none is given. The thirteen view fields are final
 * and are assigned once by the constructor that a subclass calls.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class SportRecordMutiTopHeadItemBinding extends ViewDataBinding {
  /**
   * Non-null references fixed at construction; callers read or set the widgets through these
   * fields directly.
   */
  @NonNull
  public final Barrier barrierOne;

  @NonNull
  public final ImageView ivMemberOneAvatar;

  @NonNull
  public final Space spaceOne;

  @NonNull
  public final TextView tvGameOne;

  @NonNull
  public final TextView tvGameTwo;

  @NonNull
  public final TextView tvIdentifyOne;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSingleMulti;

  @NonNull
  public final TextView tvSportScore;

  @NonNull
  public final TextView tvSportScoreTwo;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvSportTimeTwo;

  @NonNull
  public final TextView tvTime;

  public SportRecordMutiTopHeadItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierOne, ImageView ivMemberOneAvatar, Space spaceOne,
      TextView tvGameOne, TextView tvGameTwo, TextView tvIdentifyOne, TextView tvName,
      TextView tvSingleMulti, TextView tvSportScore, TextView tvSportScoreTwo, TextView tvSportTime,
      TextView tvSportTimeTwo, TextView tvTime) {
    // After the base class records the component, root and local field count, each view argument
    // is copied into its field in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierOne = barrierOne;
    this.ivMemberOneAvatar = ivMemberOneAvatar;
    this.spaceOne = spaceOne;
    this.tvGameOne = tvGameOne;
    this.tvGameTwo = tvGameTwo;
    this.tvIdentifyOne = tvIdentifyOne;
    this.tvName = tvName;
    this.tvSingleMulti = tvSingleMulti;
    this.tvSportScore = tvSportScore;
    this.tvSportScoreTwo = tvSportScoreTwo;
    this.tvSportTime = tvSportTime;
    this.tvSportTimeTwo = tvSportTimeTwo;
    this.tvTime = tvTime;
  }

  public static SportRecordMutiTopHeadItemBinding bind(@NonNull View view) {
    // Uses the default component when attaching to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportRecordMutiTopHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportRecordMutiTopHeadItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id producing this binding type for the given view.
    return (SportRecordMutiTopHeadItemBinding)bind(component, view, R.layout.sport_record_muti_top_head_item);
  }

  @Deprecated
  @NonNull
  public static SportRecordMutiTopHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null, and the
    // binding is returned in both cases.
    return (SportRecordMutiTopHeadItemBinding)inflateInternal(inflater, R.layout.sport_record_muti_top_head_item, root, attachToRoot, component);
  }

  @NonNull
  public static SportRecordMutiTopHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportRecordMutiTopHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment, and returns the binding for the new
    // view tree.
    return (SportRecordMutiTopHeadItemBinding)inflateInternal(inflater, R.layout.sport_record_muti_top_head_item, null, false, component);
  }
}
