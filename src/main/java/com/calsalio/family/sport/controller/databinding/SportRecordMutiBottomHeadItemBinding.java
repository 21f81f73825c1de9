/*
 * Declares the public view fields of the bottom-head record layout, along with static entry points
 * that either inflate that layout or attach to a view already inflated from it. Every bind and
 * inflate overload ends in one of two base-class calls, bind or inflateInternal, with this
 * layout's resource id, and casts the result to this type. Overloads without a component argument
 * pass DataBindingUtil's default component. The fields are final and are set only in the
 * constructor, which a concrete subclass calls with views it found in the inflated tree.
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

public abstract class SportRecordMutiBottomHeadItemBinding extends ViewDataBinding {
  /**
   * Each view field is non-null once the binding is built; this layout has ivMemberTwoAvatar and
   * tvIdentifyTwo but no member-one counterparts, alongside both game, time and score text pairs.
   */
  @NonNull
  public final Barrier barrierTwo;

  @NonNull
  public final Barrier barrierVer;

  @NonNull
  public final ImageView ivMemberTwoAvatar;

  @NonNull
  public final Space spaceTwo;

  @NonNull
  public final Space sponeHorOne;

  @NonNull
  public final TextView tvGameOne;

  @NonNull
  public final TextView tvGameTwo;

  @NonNull
  public final TextView tvIdentifyTwo;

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

  public SportRecordMutiBottomHeadItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTwo, Barrier barrierVer, ImageView ivMemberTwoAvatar,
      Space spaceTwo, Space sponeHorOne, TextView tvGameOne, TextView tvGameTwo,
      TextView tvIdentifyTwo, TextView tvName, TextView tvSingleMulti, TextView tvSportScore,
      TextView tvSportScoreTwo, TextView tvSportTime, TextView tvSportTimeTwo, TextView tvTime) {
    // _localFieldCount tells the base class how many observable fields to track; a subclass must
    // pass the views in exactly this parameter order, or the fields will point at the wrong
    // widgets or fail the casts.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTwo = barrierTwo;
    this.barrierVer = barrierVer;
    this.ivMemberTwoAvatar = ivMemberTwoAvatar;
    this.spaceTwo = spaceTwo;
    this.sponeHorOne = sponeHorOne;
    this.tvGameOne = tvGameOne;
    this.tvGameTwo = tvGameTwo;
    this.tvIdentifyTwo = tvIdentifyTwo;
    this.tvName = tvName;
    this.tvSingleMulti = tvSingleMulti;
    this.tvSportScore = tvSportScore;
    this.tvSportScoreTwo = tvSportScoreTwo;
    this.tvSportTime = tvSportTime;
    this.tvSportTimeTwo = tvSportTimeTwo;
    this.tvTime = tvTime;
  }

  public static SportRecordMutiBottomHeadItemBinding bind(@NonNull View view) {
    // Delegates to the component-taking overload with the default component, so a caller can
    // attach to an existing view without supplying one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportRecordMutiBottomHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportRecordMutiBottomHeadItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created for the view, and the cast relies on
    // that class being this type.
    return (SportRecordMutiBottomHeadItemBinding)bind(component, view, R.layout.sport_record_muti_bottom_head_item);
  }

  @Deprecated
  @NonNull
  public static SportRecordMutiBottomHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; either way the binding for the
    // new view tree is returned.
    return (SportRecordMutiBottomHeadItemBinding)inflateInternal(inflater, R.layout.sport_record_muti_bottom_head_item, root, attachToRoot, component);
  }

  @NonNull
  public static SportRecordMutiBottomHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportRecordMutiBottomHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // layout params from a parent.
    return (SportRecordMutiBottomHeadItemBinding)inflateInternal(inflater, R.layout.sport_record_muti_bottom_head_item, null, false, component);
  }
}
