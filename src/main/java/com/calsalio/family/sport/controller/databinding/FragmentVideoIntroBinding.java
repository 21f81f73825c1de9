/*
 * Abstract binding type for fragment_video_intro. It holds a final reference to each view the
 * concrete class maps, plus the bindable view model, and offers static inflate and bind factories
 * for that layout. The subclass casts its mapped slots and passes them to the constructor in
 * parameter order, and the constructor stores each one unchanged. The concrete class implements
 * setViewModel, and the overloads without a component route through
 * DataBindingUtil.getDefaultComponent().
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.SuperTextView;
import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.video.videointro.VideoIntroViewModel;

public abstract class FragmentVideoIntroBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conInfo;

  @NonNull
  public final AppCompatImageView ivAvatar1;

  @NonNull
  public final AppCompatImageView ivAvatar2;

  /**
   * The concrete binding wires this view's click listener to the view model's showSelectDialog. It
   * is the only view there with behaviour set from the model.
   */
  @NonNull
  public final AppCompatImageView ivAvatar3;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final AppCompatImageView ivTitle1;

  @NonNull
  public final AppCompatImageView ivTitle2;

  @NonNull
  public final ConstraintLayout layoutMark;

  @NonNull
  public final CardView layoutMatcherUser;

  @NonNull
  public final RelativeLayout layoutMyRank;

  @NonNull
  public final ConstraintLayout layoutRank;

  @NonNull
  public final LinearLayout layoutThreeRank;

  @NonNull
  public final SuperTextView stvMarkNew;

  @NonNull
  public final SuperTextView stvMarkTitle;

  @NonNull
  public final SuperTextView stvMarkTop;

  @NonNull
  public final SuperTextView stvName;

  @NonNull
  public final SuperTextView stvRankMine;

  @NonNull
  public final SuperTextView stvRankTitle;

  @NonNull
  public final TextView tvDifficulty;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvKal;

  @NonNull
  public final TextView tvKcalValue;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final LottieAnimationView viewLike;

  /**
   * Written by the subclass's setViewModel, which also sets a dirty bit and requests a rebind.
   * Assigning this field directly skips both, so the click listener would not be updated.
   */
  @Bindable
  public VideoIntroViewModel mViewModel;

  /**
   * Fields are assigned by position, so the subclass's list of casts must follow this parameter
   * order exactly. Two same-typed views swapped there would swap silently, with no error.
   */
  public FragmentVideoIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conInfo, AppCompatImageView ivAvatar1, AppCompatImageView ivAvatar2,
      AppCompatImageView ivAvatar3, ImageView ivLike, AppCompatImageView ivTitle1,
      AppCompatImageView ivTitle2, ConstraintLayout layoutMark, CardView layoutMatcherUser,
      RelativeLayout layoutMyRank, ConstraintLayout layoutRank, LinearLayout layoutThreeRank,
      SuperTextView stvMarkNew, SuperTextView stvMarkTitle, SuperTextView stvMarkTop,
      SuperTextView stvName, SuperTextView stvRankMine, SuperTextView stvRankTitle,
      TextView tvDifficulty, TextView tvInfo, TextView tvKal, TextView tvKcalValue, TextView tvLike,
      TextView tvMyRank, TextView tvTime, TextView tvTimeValue, TextView tvVideoName,
      LottieAnimationView viewLike) {
    // The superclass must be set up with the component, root and local field count before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.conInfo = conInfo;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivLike = ivLike;
    this.ivTitle1 = ivTitle1;
    this.ivTitle2 = ivTitle2;
    this.layoutMark = layoutMark;
    this.layoutMatcherUser = layoutMatcherUser;
    this.layoutMyRank = layoutMyRank;
    this.layoutRank = layoutRank;
    this.layoutThreeRank = layoutThreeRank;
    this.stvMarkNew = stvMarkNew;
    this.stvMarkTitle = stvMarkTitle;
    this.stvMarkTop = stvMarkTop;
    this.stvName = stvName;
    this.stvRankMine = stvRankMine;
    this.stvRankTitle = stvRankTitle;
    this.tvDifficulty = tvDifficulty;
    this.tvInfo = tvInfo;
    this.tvKal = tvKal;
    this.tvKcalValue = tvKcalValue;
    this.tvLike = tvLike;
    this.tvMyRank = tvMyRank;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvVideoName = tvVideoName;
    this.viewLike = viewLike;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind. A null model clears
   * the click listener on the next binding pass.
   */
  public abstract void setViewModel(@Nullable VideoIntroViewModel viewModel);

  /**
   * Returns the last value passed to setViewModel, or null if none has been set yet.
   */
  @Nullable
  public VideoIntroViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object and are what the
    // non-deprecated ones call.
    return ViewDataBinding.<FragmentVideoIntroBinding>inflateInternal(inflater, R.layout.fragment_video_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentVideoIntroBinding>inflateInternal(inflater, R.layout.fragment_video_intro, null, false, component);
  }

  public static FragmentVideoIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_video_intro.
    return (FragmentVideoIntroBinding)bind(component, view, R.layout.fragment_video_intro);
  }
}
