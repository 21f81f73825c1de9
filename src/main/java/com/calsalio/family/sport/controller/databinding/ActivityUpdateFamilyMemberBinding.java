/*
 * Declares the data-binding base for the activity_update_family_member layout. It holds public
 * final fields for the layout's views, nested bindings for its included layouts, and the bindable
 * view model. The static inflate and bind methods go through ViewDataBinding, which creates the
 * concrete subclass for this layout id and fills these fields through the constructor.
 * setViewModel is left abstract for that subclass. The deprecated overloads take an explicit
 * binding component, and the others pass DataBindingUtil's default component.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.family.FamilyMemberViewModel;

public abstract class ActivityUpdateFamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A nested binding for an included layout: views inside the include are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final CommonLayoutDividingLineBinding commonDividingLine;

  @NonNull
  public final AppCompatEditText etName;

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
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView tvMergeTitle;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewCircle;

  /**
   * Written by the subclass's setViewModel and read by getViewModel and by the subclass's switch
   * listener; it stays null until a model is set.
   */
  @Bindable
  public FamilyMemberViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and it is passed
   * unchanged to ViewDataBinding. The remaining arguments are assigned to the matching fields in
   * order.
   */
  public ActivityUpdateFamilyMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, CommonLayoutDividingLineBinding commonDividingLine,
      AppCompatEditText etName, CommonProfileSettingNavItemBinding includeLayoutBirthday,
      CommonProfileSettingNavItemBinding includeLayoutGender,
      CommonProfileSettingNavItemBinding includeLayoutMemberIdentity, ImageView ivAvatar,
      ImageView ivBack, LinearLayout linearLayout, RecyclerView rcList, Switch switchBtn,
      TextView tvMergeTitle, TextView tvNameTip, TextView tvRightName, TextView tvTitle,
      ImageView viewCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.commonDividingLine = commonDividingLine;
    this.etName = etName;
    this.includeLayoutBirthday = includeLayoutBirthday;
    this.includeLayoutGender = includeLayoutGender;
    this.includeLayoutMemberIdentity = includeLayoutMemberIdentity;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.rcList = rcList;
    this.switchBtn = switchBtn;
    this.tvMergeTitle = tvMergeTitle;
    this.tvNameTip = tvNameTip;
    this.tvRightName = tvRightName;
    this.tvTitle = tvTitle;
    this.viewCircle = viewCircle;
  }

  /**
   * The implementation in this package stores the model, marks the view-model dirty bit and
   * requests a rebind. null is accepted.
   */
  public abstract void setViewModel(@Nullable FamilyMemberViewModel viewModel);

  @Nullable
  public FamilyMemberViewModel getViewModel() {
    // Returns the model as last set, or null before the first setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static ActivityUpdateFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. With no parent, the inflated root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding object that data binding
    // created for it, here with no parent and no attachment.
    return ViewDataBinding.<ActivityUpdateFamilyMemberBinding>inflateInternal(inflater, R.layout.activity_update_family_member, null, false, component);
  }

  @NonNull
  public static ActivityUpdateFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent.
    return ViewDataBinding.<ActivityUpdateFamilyMemberBinding>inflateInternal(inflater, R.layout.activity_update_family_member, parent, attachToParent, component);
  }

  public static ActivityUpdateFamilyMemberBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; the view passed in must be its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateFamilyMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast. The view must come from
    // this layout id for the cast to hold.
    return (ActivityUpdateFamilyMemberBinding)bind(component, view, R.layout.activity_update_family_member);
  }
}
