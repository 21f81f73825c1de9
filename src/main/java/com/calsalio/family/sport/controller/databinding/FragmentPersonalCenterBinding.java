/*
 * Gives typed access to the views of the fragment_personal_center layout and carries one bindable
 * variable, a PersonalCenterViewModel. The constructor receives every view from the concrete
 * subclass. The static inflate and bind methods obtain that subclass through ViewDataBinding for
 * this layout. setViewModel is abstract, so the subclass decides how the variable is recorded,
 * while getViewModel reads the shared mViewModel field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.personalcenter.PersonalCenterViewModel;

public abstract class FragmentPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLevel;

  /**
   * conTop is the layout's root view (slot 0 in the subclass), so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llDataDetail;

  @NonNull
  public final LinearLayout llFan;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayoutCompat llMedal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textview;

  /**
   * tvAvatar and tvSex are ImageViews despite their prefix, so callers set images on them, not
   * text.
   */
  @NonNull
  public final ImageView tvAvatar;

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
  public final ImageView tvSex;

  @NonNull
  public final TextView tvUserFollow;

  @NonNull
  public final TextView tvUsername;

  /**
   * Holds the model last passed to setViewModel; it stays null until one is set.
   */
  @Bindable
  public PersonalCenterViewModel mViewModel;

  /**
   * The local field count goes to ViewDataBinding first; each view argument is then stored in the
   * field of the same name.
   */
  public FragmentPersonalCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLevel, ConstraintLayout conTop, ImageView ivBack,
      ImageView ivMedal, ImageView ivMore, LinearLayout llDataDetail, LinearLayout llFan,
      LinearLayout llFollow, LinearLayout llLike, LinearLayoutCompat llMedal,
      RecyclerView recyclerView, TextView textview, ImageView tvAvatar, TextView tvFan,
      TextView tvFollow, TextView tvLevel, TextView tvLike, TextView tvMedal, ImageView tvSex,
      TextView tvUserFollow, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLevel = clLevel;
    this.conTop = conTop;
    this.ivBack = ivBack;
    this.ivMedal = ivMedal;
    this.ivMore = ivMore;
    this.llDataDetail = llDataDetail;
    this.llFan = llFan;
    this.llFollow = llFollow;
    this.llLike = llLike;
    this.llMedal = llMedal;
    this.recyclerView = recyclerView;
    this.textview = textview;
    this.tvAvatar = tvAvatar;
    this.tvFan = tvFan;
    this.tvFollow = tvFollow;
    this.tvLevel = tvLevel;
    this.tvLike = tvLike;
    this.tvMedal = tvMedal;
    this.tvSex = tvSex;
    this.tvUserFollow = tvUserFollow;
    this.tvUsername = tvUsername;
  }

  /**
   * Implementations receive the value that setVariable passes for this layout's viewModel id, and
   * null is allowed.
   */
  public abstract void setViewModel(@Nullable PersonalCenterViewModel viewModel);

  @Nullable
  public PersonalCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPersonalCenterBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_personal_center and returns its binding;
    // attachToRoot true adds the tree to root.
    return ViewDataBinding.<FragmentPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_personal_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false to inflateInternal.
    return ViewDataBinding.<FragmentPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_personal_center, null, false, component);
  }

  @Deprecated
  public static FragmentPersonalCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_personal_center.
    return (FragmentPersonalCenterBinding)bind(component, view, R.layout.fragment_personal_center);
  }
}
