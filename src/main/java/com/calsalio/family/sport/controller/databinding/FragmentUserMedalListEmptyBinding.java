/*
 * References three views of fragment_user_medal_list_empty and offers static inflate and bind
 * helpers for that layout; no variable or setter is declared, so nothing needs setting after
 * inflation.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

/**
 * Binding for fragment_user_medal_list_empty (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentUserMedalListEmptyBinding extends ViewDataBinding {
  /**
   * Despite the tv prefix this field is an ImageView; its type, not its name, decides which
   * methods apply.
   */
  @NonNull
  public final android.widget.ImageView tvAvatar;

  @NonNull
  public final android.widget.TextView tvBtn;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The subclass passes the three views in this order with 0 as _localFieldCount.
   */
  protected FragmentUserMedalListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView tvAvatar,
      android.widget.TextView tvBtn,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAvatar = tvAvatar;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentUserMedalListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserMedalListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_user_medal_list_empty and returns its binding.
    return ViewDataBinding.<FragmentUserMedalListEmptyBinding>inflateInternal(inflater, R.layout.fragment_user_medal_list_empty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached.
   */
  @NonNull
  public static FragmentUserMedalListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserMedalListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserMedalListEmptyBinding>inflateInternal(inflater, R.layout.fragment_user_medal_list_empty, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static FragmentUserMedalListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserMedalListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_user_medal_list_empty.
    return (FragmentUserMedalListEmptyBinding)bind(component, view, R.layout.fragment_user_medal_list_empty);
  }
}
