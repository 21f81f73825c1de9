/*
 * Gives typed, non-null access to the views of the fragment_other_user_medal_list layout,
 * including a nested binding for its empty-state include. Callers get an instance from the static
 * inflate or bind methods, which hand this layout's resource id to ViewDataBinding. The concrete
 * subclass locates the views and passes them to the constructor, which keeps each one in a final
 * field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;

public abstract class FragmentOtherUserMedalListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final ImageView tvAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwnCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewAnimator viewAnimation;

  /**
   * Unlike the other fields this is a child binding, not a View, so the empty-state views are
   * reached through it; its tvAvatar and tvName are separate views from this class's fields of the
   * same names.
   */
  @NonNull
  public final FragmentOtherUserMedalListEmptyBinding viewEmpty;

  /**
   * The local field count is passed to ViewDataBinding, which sizes its table of observed fields
   * from it, before any view is stored.
   */
  public FragmentOtherUserMedalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recyclerView, ConstraintLayout title,
      ImageView tvAvatar, TextView tvName, TextView tvOwnCount, TextView tvTitle,
      ViewAnimator viewAnimation, FragmentOtherUserMedalListEmptyBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvAvatar = tvAvatar;
    this.tvName = tvName;
    this.tvOwnCount = tvOwnCount;
    this.tvTitle = tvTitle;
    this.viewAnimation = viewAnimation;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static FragmentOtherUserMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's process-wide default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtherUserMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and its layout params are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOtherUserMedalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherUserMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_other_user_medal_list and returns the binding for
    // it; with attachToRoot true the new tree is added to root.
    return ViewDataBinding.<FragmentOtherUserMedalListBinding>inflateInternal(inflater, R.layout.fragment_other_user_medal_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOtherUserMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherUserMedalListBinding>inflateInternal(inflater, R.layout.fragment_other_user_medal_list, null, false, component);
  }

  @Deprecated
  public static FragmentOtherUserMedalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from fragment_other_user_medal_list.
    return (FragmentOtherUserMedalListBinding)bind(component, view, R.layout.fragment_other_user_medal_list);
  }
}
