/*
 * Declares typed handles for the id'd views of the mine layout, along with the view-model slot and
 * the static inflate and bind entry points. A concrete subclass passes all fifty-six views to the
 * constructor, which stores each in a public final field. Callers reach views through these fields
 * instead of looking them up by id. Every inflate and bind overload ends in a library call keyed
 * by R.layout.fragment_mine. The overloads without a component argument supply the library's
 * default component.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.mine.MineViewModel;
import com.calsalio.family.sport.controller.views.MyNestedScrollView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final: it is set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardviewSport;

  @NonNull
  public final CardView cardviewTime;

  /**
   * The constructor stores whatever it is given, so a wrong view type shows up as a failed cast in
   * the subclass that builds this binding, not here.
   */
  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final ConstraintLayout conImage;

  @NonNull
  public final ConstraintLayout conKal;

  @NonNull
  public final ConstraintLayout conSportStatistics;

  @NonNull
  public final ConstraintLayout conTime;

  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final ConstraintLayout csFamily;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as AppCompatImageView rather than ImageView, as is ivMyMedal, so callers can use
   * AppCompat members without a cast.
   */
  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivMyMedal;

  @NonNull
  public final ImageView ivOfficialWeChat;

  @NonNull
  public final ImageView ivOpenUserInfo;

  @NonNull
  public final ImageView ivSportData;

  /**
   * layoutItems and llSportStatus are LinearLayoutCompat, while llDataDetail and llLike are the
   * platform LinearLayout; the two types cannot be assigned to each other.
   */
  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final LinearLayout llDataDetail;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayoutCompat llSportStatus;

  /**
   * This class sets no range or progress on the bar; that is left to whoever uses the binding.
   */
  @NonNull
  public final ProgressBar pbLevel;

  /**
   * A SmartRefreshLayout from the smart refresh library; this class attaches no refresh listener.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as the project's MyNestedScrollView, so callers reach that class's members without
   * casting.
   */
  @NonNull
  public final MyNestedScrollView scrollView;

  /**
   * slCoin and slMedal are typed as the com.lihang ShadowLayout.
   */
  @NonNull
  public final ShadowLayout slCoin;

  @NonNull
  public final ShadowLayout slMedal;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Despite the tv prefix, this handle is an ImageView, as are tvScan, tvSetting and tvSex;
   * casting any of them to TextView would fail.
   */
  @NonNull
  public final ImageView tvAvatar;

  @NonNull
  public final TextView tvCalTitle;

  @NonNull
  public final TextView tvCalValue;

  @NonNull
  public final TextView tvCoinDaily;

  @NonNull
  public final TextView tvCoinTotal;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final TextView tvMemberCounter;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvMyEvents;

  @NonNull
  public final TextView tvMyFamily;

  @NonNull
  public final TextView tvMyOrderList;

  @NonNull
  public final ImageView tvScan;

  @NonNull
  public final ImageView tvSetting;

  @NonNull
  public final ImageView tvSex;

  @NonNull
  public final TextView tvSportDataTitle;

  @NonNull
  public final TextView tvSportPlan;

  @NonNull
  public final TextView tvSportTotal;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTodaySportTitle;

  @NonNull
  public final TextView tvUserKcal;

  @NonNull
  public final TextView tvUsername;

  @Bindable
  public MineViewModel mViewModel;

  /**
   * The parameter order must match the order in which the subclass passes its casts. Swapping two
   * parameters of the same type would still compile but bind the wrong view.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CardView cardviewSport, CardView cardviewTime,
      ConstraintLayout clLevel, ConstraintLayout conImage, ConstraintLayout conKal,
      ConstraintLayout conSportStatistics, ConstraintLayout conTime, ConstraintLayout conTop,
      ConstraintLayout csFamily, ImageView ivCoin, ImageView ivImage, AppCompatImageView ivLevel,
      ImageView ivMedal, ImageView ivMessage, AppCompatImageView ivMyMedal,
      ImageView ivOfficialWeChat, ImageView ivOpenUserInfo, ImageView ivSportData,
      LinearLayoutCompat layoutItems, LinearLayout llDataDetail, LinearLayout llLike,
      LinearLayoutCompat llSportStatus, ProgressBar pbLevel, SmartRefreshLayout refreshLayout,
      MyNestedScrollView scrollView, ShadowLayout slCoin, ShadowLayout slMedal,
      ConstraintLayout titleBar, ImageView tvAvatar, TextView tvCalTitle, TextView tvCalValue,
      TextView tvCoinDaily, TextView tvCoinTotal, TextView tvDistance, TextView tvFan,
      TextView tvFollow, TextView tvLevel, TextView tvLike, TextView tvMedal,
      TextView tvMemberCounter, TextView tvMsgNum, TextView tvMyEvents, TextView tvMyFamily,
      TextView tvMyOrderList, ImageView tvScan, ImageView tvSetting, ImageView tvSex,
      TextView tvSportDataTitle, TextView tvSportPlan, TextView tvSportTotal,
      TextView tvTimeTitle, TextView tvTimeValue, TextView tvTodaySportTitle, TextView tvUserKcal,
      TextView tvUsername) {
    // The base class is set up with the observed-field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardviewSport = cardviewSport;
    this.cardviewTime = cardviewTime;
    this.clLevel = clLevel;
    this.conImage = conImage;
    this.conKal = conKal;
    this.conSportStatistics = conSportStatistics;
    this.conTime = conTime;
    this.conTop = conTop;
    this.csFamily = csFamily;
    this.ivCoin = ivCoin;
    this.ivImage = ivImage;
    this.ivLevel = ivLevel;
    this.ivMedal = ivMedal;
    this.ivMessage = ivMessage;
    this.ivMyMedal = ivMyMedal;
    this.ivOfficialWeChat = ivOfficialWeChat;
    this.ivOpenUserInfo = ivOpenUserInfo;
    this.ivSportData = ivSportData;
    this.layoutItems = layoutItems;
    this.llDataDetail = llDataDetail;
    this.llLike = llLike;
    this.llSportStatus = llSportStatus;
    this.pbLevel = pbLevel;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.slCoin = slCoin;
    this.slMedal = slMedal;
    this.titleBar = titleBar;
    this.tvAvatar = tvAvatar;
    this.tvCalTitle = tvCalTitle;
    this.tvCalValue = tvCalValue;
    this.tvCoinDaily = tvCoinDaily;
    this.tvCoinTotal = tvCoinTotal;
    this.tvDistance = tvDistance;
    this.tvFan = tvFan;
    this.tvFollow = tvFollow;
    this.tvLevel = tvLevel;
    this.tvLike = tvLike;
    this.tvMedal = tvMedal;
    this.tvMemberCounter = tvMemberCounter;
    this.tvMsgNum = tvMsgNum;
    this.tvMyEvents = tvMyEvents;
    this.tvMyFamily = tvMyFamily;
    this.tvMyOrderList = tvMyOrderList;
    this.tvScan = tvScan;
    this.tvSetting = tvSetting;
    this.tvSex = tvSex;
    this.tvSportDataTitle = tvSportDataTitle;
    this.tvSportPlan = tvSportPlan;
    this.tvSportTotal = tvSportTotal;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTimeValue = tvTimeValue;
    this.tvTodaySportTitle = tvTodaySportTitle;
    this.tvUserKcal = tvUserKcal;
    this.tvUsername = tvUsername;
  }

  /**
   * Left to the subclass, which decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    // Returns the stored field as is: null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which may be null if none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class the library builds; with attachToRoot true the new
    // view is added to root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching returns a detached view that has no parent layout params.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a fragment_mine layout, since the library picks
    // the binding by that layout id.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
