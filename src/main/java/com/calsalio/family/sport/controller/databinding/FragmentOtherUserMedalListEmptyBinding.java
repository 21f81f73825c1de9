/*
 * Holds the three views of the medal list's empty-state layout and offers the same inflate and
 * bind factories as the other bindings, each resolving to
 * R.layout.fragment_other_user_medal_list_empty. It can be used on its own, or nested as viewEmpty
 * inside the medal list binding, where mapBindings creates it from the include mapping rather than
 * through these factories.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class FragmentOtherUserMedalListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tvAvatar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  /**
   * The local field count goes to ViewDataBinding first; the three views are then stored exactly
   * as the subclass passed them.
   */
  public FragmentOtherUserMedalListEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView tvAvatar, TextView tvBtn, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAvatar = tvAvatar;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentOtherUserMedalListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtherUserMedalListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOtherUserMedalListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherUserMedalListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the empty-state layout and returns its binding; attachToRoot true
    // adds it to root.
    return ViewDataBinding.<FragmentOtherUserMedalListEmptyBinding>inflateInternal(inflater, R.layout.fragment_other_user_medal_list_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOtherUserMedalListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false to the same inflateInternal path.
    return ViewDataBinding.<FragmentOtherUserMedalListEmptyBinding>inflateInternal(inflater, R.layout.fragment_other_user_medal_list_empty, null, false, component);
  }

  @Deprecated
  public static FragmentOtherUserMedalListEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_other_user_medal_list_empty.
    return (FragmentOtherUserMedalListEmptyBinding)bind(component, view, R.layout.fragment_other_user_medal_list_empty);
  }
}
