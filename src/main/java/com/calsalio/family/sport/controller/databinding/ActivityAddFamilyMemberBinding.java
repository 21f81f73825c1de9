/*
 * Declares the typed view holder for the add-family-member layout. It has one final field per view
 * with an id, a nested binding for each of the three profile rows and the divider, and a bindable
 * FamilyMemberViewModel. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind, using R.layout.activity_add_family_member.
 * ActivityAddFamilyMemberBindingImpl supplies setViewModel and the code that pushes view-model
 * values into these views.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.family.FamilyMemberViewModel;

public abstract class ActivityAddFamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Built by the subclass from the included divider's root view. It is null when that view is
   * absent from the inflated layout.
   */
  @NonNull
  public final CommonLayoutDividingLineBinding commonDividingLine;

  @NonNull
  public final AppCompatEditText etName;

  /**
   * The three profile rows follow the same rule: each wraps its include's root view, or is null if
   * that view was not found.
   */
  @NonNull
  public final CommonProfileSettingNavItemBinding includeLayoutBirthday;

  @NonNull
  public final CommonProfileSettingNavItemBinding includeLayoutGender;

  @NonNull
  public final CommonProfileSettingNavItemBinding includeLayoutMemberIdentity;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ImageView viewCircle;

  /**
   * Written by the subclass's setViewModel and read by getViewModel and the binding expressions.
   */
  @Bindable
  public FamilyMemberViewModel mViewModel;

  /**
   * Takes views the subclass has already looked up. _localFieldCount is the number of observable
   * fields the base class tracks; the subclass passes 2, one for each view-model LiveData.
   */
  public ActivityAddFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, ConstraintLayout clRoot, CommonLayoutDividingLineBinding commonDividingLine,
      AppCompatEditText etName, CommonProfileSettingNavItemBinding includeLayoutBirthday,
      CommonProfileSettingNavItemBinding includeLayoutGender,
      CommonProfileSettingNavItemBinding includeLayoutMemberIdentity, ImageView ivAvatar,
      ImageView ivBack, ImageView ivTip, LinearLayout linearLayout, TextView tvNameTip,
      TextView tvTitle, View viewBottom, ImageView viewCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.clRoot = clRoot;
    this.commonDividingLine = commonDividingLine;
    this.etName = etName;
    this.includeLayoutBirthday = includeLayoutBirthday;
    this.includeLayoutGender = includeLayoutGender;
    this.includeLayoutMemberIdentity = includeLayoutMemberIdentity;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivTip = ivTip;
    this.linearLayout = linearLayout;
    this.tvNameTip = tvNameTip;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewCircle = viewCircle;
  }

  /**
   * The subclass also marks the view model dirty here and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FamilyMemberViewModel viewModel);

  @Nullable
  public FamilyMemberViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil and inflates without a parent.
   */
  @NonNull
  public static ActivityAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the layout is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityAddFamilyMemberBinding>inflateInternal(inflater, R.layout.activity_add_family_member, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFamilyMemberBinding>inflateInternal(inflater, R.layout.activity_add_family_member, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated; the base bind looks up the binding for this layout id,
   * which is then cast to this type.
   */
  public static ActivityAddFamilyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFamilyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddFamilyMemberBinding)bind(component, view, R.layout.activity_add_family_member);
  }
}
