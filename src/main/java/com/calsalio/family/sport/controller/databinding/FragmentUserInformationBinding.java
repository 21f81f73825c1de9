/*
 * Declares typed view handles and the bindable UserInfoViewModel for the user information layout,
 * plus static inflate and bind entry points that build a binding for
 * R.layout.fragment_user_information. The constructor sets each final field once, from views a
 * subclass has already located. Included layouts appear as their own binding objects, not as plain
 * views. setViewModel is abstract; the subclass in this document stores the model in mViewModel,
 * so getViewModel and the layout expressions see the same object.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.mine.UserInfoViewModel;

public abstract class FragmentUserInformationBinding extends ViewDataBinding {
  @NonNull
  public final CommonLayoutDividingLineBinding commonDividingLine;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final CommonProfileSettingNavItemBinding includeLayoutBirthday;

  @NonNull
  public final CommonProfileSettingNavItemBinding includeLayoutGender;

  @NonNull
  public final CommonProfileSettingNavItemBinding includeLayoutHeight;

  @NonNull
  public final CommonProfileSettingNavItemBinding includeLayoutWeight;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * title is the nested binding of the included title layout, so its views are reached through it.
   */
  @NonNull
  public final PublicTitleBinding title;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final ImageView viewCircle;

  /**
   * Holds whatever setViewModel last received. It is null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  public UserInfoViewModel mViewModel;

  public FragmentUserInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLayoutDividingLineBinding commonDividingLine, AppCompatEditText etName,
      CommonProfileSettingNavItemBinding includeLayoutBirthday,
      CommonProfileSettingNavItemBinding includeLayoutGender,
      CommonProfileSettingNavItemBinding includeLayoutHeight,
      CommonProfileSettingNavItemBinding includeLayoutWeight, ImageView ivAvatar,
      LinearLayout linearLayout, PublicTitleBinding title, TextView tvNameTip, ImageView viewCircle) {
    // _localFieldCount is how many observable slots the subclass registers listeners in. The
    // remaining arguments are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonDividingLine = commonDividingLine;
    this.etName = etName;
    this.includeLayoutBirthday = includeLayoutBirthday;
    this.includeLayoutGender = includeLayoutGender;
    this.includeLayoutHeight = includeLayoutHeight;
    this.includeLayoutWeight = includeLayoutWeight;
    this.ivAvatar = ivAvatar;
    this.linearLayout = linearLayout;
    this.title = title;
    this.tvNameTip = tvNameTip;
    this.viewCircle = viewCircle;
  }

  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentUserInformationBinding>inflateInternal(inflater, R.layout.fragment_user_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInformationBinding>inflateInternal(inflater, R.layout.fragment_user_information, null, false, component);
  }

  public static FragmentUserInformationBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_user_information layout, because the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserInformationBinding)bind(component, view, R.layout.fragment_user_information);
  }
}
