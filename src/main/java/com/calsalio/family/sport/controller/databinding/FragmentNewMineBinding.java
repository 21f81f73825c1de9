/*
 * Holds typed references to the views of the fragment_new_mine layout, plus two bindable
 * view-model slots: one MineViewModel and one GrowthLevelViewModel. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.fragment_new_mine, and casts the result to this type. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The class is abstract: a concrete subclass
 * supplies the views to the constructor and implements the two view-model setters, while the
 * getters here only read the protected fields.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.growth.GrowthLevelViewModel;
import com.calsalio.family.sport.controller.ui.mine.MineViewModel;
import com.calsalio.family.sport.controller.views.MyNestedScrollView;
import com.lihang.ShadowLayout;

public abstract class FragmentNewMineBinding extends ViewDataBinding {
    @NonNull
    public final View bg;
    @NonNull
    public final View bottomSpace;
    /**
     * Unlike the other fields, this is a nested binding object rather than a view, so the views of
     * the LayoutPrivilegesBinding are reached through it instead of directly on this binding.
     */
    @NonNull
    public final LayoutPrivilegesBinding cardviewEquity;
    @NonNull
    public final View conTop;
    @NonNull
    public final LinearLayout groupImageWareHouse;
    @NonNull
    public final LinearLayout ivAddOfficalWx;
    @NonNull
    public final ImageView ivCoin;
    @NonNull
    public final ImageView ivMedal;
    @NonNull
    public final ImageView ivMessage;
    @NonNull
    public final AppCompatImageView ivMyMedal;
    @NonNull
    public final ImageView ivOpenUserInfo;
    @NonNull
    public final LinearLayout layoutFans;
    @NonNull
    public final LinearLayout layoutFollow;
    @NonNull
    public final ConstraintLayout layoutFunctions;
    @NonNull
    public final View layoutSocial;
    @NonNull
    public final View layoutUserInfo;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final MyNestedScrollView scrollView;
    @NonNull
    public final ShadowLayout slCoin;
    @NonNull
    public final ShadowLayout slMedal;
    @NonNull
    public final ConstraintLayout titleBar;
    @NonNull
    public final TextView tvAddWxText;
    @NonNull
    public final TextView tvAddWxTitle;
    @NonNull
    public final ImageView tvAvatar;
    @NonNull
    public final TextView tvCoinDaily;
    @NonNull
    public final TextView tvCoinTotal;
    @NonNull
    public final TextView tvCreateImage;
    @NonNull
    public final TextView tvDeviceStatus;
    @NonNull
    public final TextView tvFan;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvHelpTalk;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvMedal;
    @NonNull
    public final TextView tvMemberCounter;
    @NonNull
    public final TextView tvMsgNum;
    @NonNull
    public final TextView tvMyDevice;
    @NonNull
    public final TextView tvMyEvents;
    @NonNull
    public final TextView tvMyFamily;
    @NonNull
    public final TextView tvMyOrderList;
    @NonNull
    public final TextView tvMyReport;
    @NonNull
    public final ImageView tvScan;
    @NonNull
    public final ImageView tvSetting;
    @NonNull
    public final ImageView tvSex;
    @NonNull
    public final TextView tvShoppingMall;
    @NonNull
    public final TextView tvSportPlan;
    @NonNull
    public final TextView tvUsername;
    @NonNull
    public final TextView tvWareHouseTitle;
    @NonNull
    public final ViewPager2 viewpagerLevel;
    @Bindable
    protected GrowthLevelViewModel mRightsAndInterestsOfMemberVM;
    /**
     * Protected, so the concrete subclass can write it while callers go through setViewModel and
     * getViewModel.
     */
    @Bindable
    protected MineViewModel mViewModel;

    /**
     * _localFieldCount tells the superclass how many observable fields the subclass will track.
     * Every other argument is stored unchanged in the final field of the same name, so views must
     * arrive in exactly this order. Many parameters share a type (View, LinearLayout, TextView,
     * ImageView), so a swapped pair still compiles and only shows up as the wrong view being
     * updated.
     */
    public FragmentNewMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     View bg, View bottomSpace, LayoutPrivilegesBinding cardviewEquity, View conTop,
                                     LinearLayout groupImageWareHouse, LinearLayout ivAddOfficalWx, ImageView ivCoin,
                                     ImageView ivMedal, ImageView ivMessage, AppCompatImageView ivMyMedal, ImageView ivOpenUserInfo,
                                     LinearLayout layoutFans, LinearLayout layoutFollow, ConstraintLayout layoutFunctions,
                                     View layoutSocial, View layoutUserInfo, LinearLayout llLike, MyNestedScrollView scrollView,
                                     ShadowLayout slCoin, ShadowLayout slMedal, ConstraintLayout titleBar, TextView tvAddWxText,
                                     TextView tvAddWxTitle, ImageView tvAvatar, TextView tvCoinDaily, TextView tvCoinTotal,
                                     TextView tvCreateImage, TextView tvDeviceStatus, TextView tvFan, TextView tvFollow,
                                     TextView tvHelpTalk, TextView tvLike, TextView tvMedal, TextView tvMemberCounter,
                                     TextView tvMsgNum, TextView tvMyDevice, TextView tvMyEvents, TextView tvMyFamily,
                                     TextView tvMyOrderList, TextView tvMyReport, ImageView tvScan, ImageView tvSetting,
                                     ImageView tvSex, TextView tvShoppingMall, TextView tvSportPlan, TextView tvUsername,
                                     TextView tvWareHouseTitle, ViewPager2 viewpagerLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.bottomSpace = bottomSpace;
        this.cardviewEquity = cardviewEquity;
        this.conTop = conTop;
        this.groupImageWareHouse = groupImageWareHouse;
        this.ivAddOfficalWx = ivAddOfficalWx;
        this.ivCoin = ivCoin;
        this.ivMedal = ivMedal;
        this.ivMessage = ivMessage;
        this.ivMyMedal = ivMyMedal;
        this.ivOpenUserInfo = ivOpenUserInfo;
        this.layoutFans = layoutFans;
        this.layoutFollow = layoutFollow;
        this.layoutFunctions = layoutFunctions;
        this.layoutSocial = layoutSocial;
        this.layoutUserInfo = layoutUserInfo;
        this.llLike = llLike;
        this.scrollView = scrollView;
        this.slCoin = slCoin;
        this.slMedal = slMedal;
        this.titleBar = titleBar;
        this.tvAddWxText = tvAddWxText;
        this.tvAddWxTitle = tvAddWxTitle;
        this.tvAvatar = tvAvatar;
        this.tvCoinDaily = tvCoinDaily;
        this.tvCoinTotal = tvCoinTotal;
        this.tvCreateImage = tvCreateImage;
        this.tvDeviceStatus = tvDeviceStatus;
        this.tvFan = tvFan;
        this.tvFollow = tvFollow;
        this.tvHelpTalk = tvHelpTalk;
        this.tvLike = tvLike;
        this.tvMedal = tvMedal;
        this.tvMemberCounter = tvMemberCounter;
        this.tvMsgNum = tvMsgNum;
        this.tvMyDevice = tvMyDevice;
        this.tvMyEvents = tvMyEvents;
        this.tvMyFamily = tvMyFamily;
        this.tvMyOrderList = tvMyOrderList;
        this.tvMyReport = tvMyReport;
        this.tvScan = tvScan;
        this.tvSetting = tvSetting;
        this.tvSex = tvSex;
        this.tvShoppingMall = tvShoppingMall;
        this.tvSportPlan = tvSportPlan;
        this.tvUsername = tvUsername;
        this.tvWareHouseTitle = tvWareHouseTitle;
        this.viewpagerLevel = viewpagerLevel;
    }

    /**
     * Wraps a view already inflated from fragment_new_mine, using the default binding component.
     */
    public static FragmentNewMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is created for the view, and the cast assumes the
        // view really came from fragment_new_mine.
        return (FragmentNewMineBinding)ViewDataBinding.bind(component, view, R.layout.fragment_new_mine);
    }

    /**
     * Inflates with no parent and without attaching, by delegating to the two-argument overload
     * with the default component.
     */
    @NonNull
    public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters for the inflated view, and with attachToRoot true the new
     * view is also added to root, as with LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_new_mine and returns its binding, which this cast
        // narrows to FragmentNewMineBinding.
        return (FragmentNewMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_mine, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false, so the returned
        // root view has no parent and no layout parameters from a container.
        return (FragmentNewMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_mine, null, false, component);
    }

    /**
     * Abstract, so the concrete subclass decides how the value is stored and when the views
     * refresh. Null is accepted.
     */
    public abstract void setRightsAndInterestsOfMemberVM(@Nullable GrowthLevelViewModel rightsAndInterestsOfMemberVM);

    /**
     * Returns whatever is currently in mRightsAndInterestsOfMemberVM, or null if nothing was
     * assigned.
     */
    @Nullable
    public GrowthLevelViewModel getRightsAndInterestsOfMemberVM() {
        return mRightsAndInterestsOfMemberVM;
    }

    /**
     * Abstract setter for the main view model. Null is accepted, as the annotation allows.
     */
    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    /**
     * Returns mViewModel as stored, or null before any assignment.
     */
    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }
}
