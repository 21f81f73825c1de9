/*
 * Declares the view fields and static inflate and bind entry points for the full record item
 * layout, which carries avatar, identity, barrier and space views for both members. Each overload
 * without a component passes DataBindingUtil's default component to its component-taking
 * counterpart. That counterpart calls bind or inflateInternal with the sport_record_muti_item
 * layout id and casts the result to this type. A concrete subclass supplies all nineteen views
 * through the constructor, and the fields never change after that.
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

public abstract class SportRecordMutiItemBinding extends ViewDataBinding {
  /**
   * The One and Two widget sets are symmetric in type: a barrier, an avatar ImageView, a Space and
   * an identity TextView each, plus barrierVer and sponeHorOne shared between them.
   */
  @NonNull
  public final Barrier barrierOne;

  @NonNull
  public final Barrier barrierTwo;

  @NonNull
  public final Barrier barrierVer;

  @NonNull
  public final ImageView ivMemberOneAvatar;

  @NonNull
  public final ImageView ivMemberTwoAvatar;

  @NonNull
  public final Space spaceOne;

  @NonNull
  public final Space spaceTwo;

  @NonNull
  public final Space sponeHorOne;

  @NonNull
  public final TextView tvGameOne;

  @NonNull
  public final TextView tvGameTwo;

  @NonNull
  public final TextView tvIdentifyOne;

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

  public SportRecordMutiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierOne, Barrier barrierTwo, Barrier barrierVer, ImageView ivMemberOneAvatar,
      ImageView ivMemberTwoAvatar, Space spaceOne, Space spaceTwo, Space sponeHorOne,
      TextView tvGameOne, TextView tvGameTwo, TextView tvIdentifyOne, TextView tvIdentifyTwo,
      TextView tvName, TextView tvSingleMulti, TextView tvSportScore, TextView tvSportScoreTwo,
      TextView tvSportTime, TextView tvSportTimeTwo, TextView tvTime) {
    // The base class receives the root and local field count; the nineteen views that follow are
    // only stored, so their order must match what the subclass passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierOne = barrierOne;
    this.barrierTwo = barrierTwo;
    this.barrierVer = barrierVer;
    this.ivMemberOneAvatar = ivMemberOneAvatar;
    this.ivMemberTwoAvatar = ivMemberTwoAvatar;
    this.spaceOne = spaceOne;
    this.spaceTwo = spaceTwo;
    this.sponeHorOne = sponeHorOne;
    this.tvGameOne = tvGameOne;
    this.tvGameTwo = tvGameTwo;
    this.tvIdentifyOne = tvIdentifyOne;
    this.tvIdentifyTwo = tvIdentifyTwo;
    this.tvName = tvName;
    this.tvSingleMulti = tvSingleMulti;
    this.tvSportScore = tvSportScore;
    this.tvSportScoreTwo = tvSportScoreTwo;
    this.tvSportTime = tvSportTime;
    this.tvSportTimeTwo = tvSportTimeTwo;
    this.tvTime = tvTime;
  }

  public static SportRecordMutiItemBinding bind(@NonNull View view) {
    // Uses the default component; use this one-argument form for views inflated elsewhere from
    // sport_record_muti_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportRecordMutiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportRecordMutiItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id yielding this binding type; passing a view from another
    // layout would not produce a SportRecordMutiItemBinding.
    return (SportRecordMutiItemBinding)bind(component, view, R.layout.sport_record_muti_item);
  }

  @Deprecated
  @NonNull
  public static SportRecordMutiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used as the parent for layout params whether or not attachToRoot adds the new view
    // to it.
    return (SportRecordMutiItemBinding)inflateInternal(inflater, R.layout.sport_record_muti_item, root, attachToRoot, component);
  }

  @NonNull
  public static SportRecordMutiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument form with the default component, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportRecordMutiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root layout params come
    // from nothing but the layout itself.
    return (SportRecordMutiItemBinding)inflateInternal(inflater, R.layout.sport_record_muti_item, null, false, component);
  }
}
