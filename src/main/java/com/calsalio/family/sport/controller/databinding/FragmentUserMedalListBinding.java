/*
 * Declares typed view handles for the user medal list layout, plus static inflate and bind entry
 * points for R.layout.fragment_user_medal_list. The layout has no data variables. The class
 * therefore only holds the final view references its subclass passes to the constructor. Among
 * them is viewEmpty, the binding of an included layout. Callers get an instance through inflate or
 * bind and reach views through these fields.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;

public abstract class FragmentUserMedalListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final ImageView tvAvatar;

  @NonNull
  public final TextView tvOwnCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserScale;

  @NonNull
  public final ViewAnimator viewAnimation;

  /**
   * viewEmpty is a nested binding, not a view; its own fields give access to the included layout's
   * views.
   */
  @NonNull
  public final FragmentUserMedalListEmptyBinding viewEmpty;

  public FragmentUserMedalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivShare, LinearLayoutCompat llCount,
      RecyclerView recyclerView, ConstraintLayout title, ImageView tvAvatar, TextView tvOwnCount,
      TextView tvTitle, TextView tvUserScale, ViewAnimator viewAnimation,
      FragmentUserMedalListEmptyBinding viewEmpty) {
    // _localFieldCount sizes the observable slots the subclass uses. Each view argument is stored
    // unchanged in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llCount = llCount;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvAvatar = tvAvatar;
    this.tvOwnCount = tvOwnCount;
    this.tvTitle = tvTitle;
    this.tvUserScale = tvUserScale;
    this.viewAnimation = viewAnimation;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static FragmentUserMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentUserMedalListBinding>inflateInternal(inflater, R.layout.fragment_user_medal_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<FragmentUserMedalListBinding>inflateInternal(inflater, R.layout.fragment_user_medal_list, null, false, component);
  }

  public static FragmentUserMedalListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_user_medal_list layout, because the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserMedalListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserMedalListBinding)bind(component, view, R.layout.fragment_user_medal_list);
  }
}
