/*
 * Declares the typed view fields of the fragment_target_reset layout (a save button, three text
 * rows and an included title binding) together with static factories that create the binding. The
 * overloads that take no component pass DataBindingUtil's default component. Each factory ends in
 * inflateInternal or the base bind with this layout's resource ID and casts the result to this
 * type.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.calsalio.family.sport.controller.R;

public abstract class FragmentTargetResetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final SuperTextView stvTarget;

  @NonNull
  public final SuperTextView stvTime;

  @NonNull
  public final SuperTextView stvWeightTarget;

  @NonNull
  public final PublicTitleBinding title;

  /**
   * The fields are final and set only here; _localFieldCount tells the base class how many
   * observable fields to track, which is 1 for the title in the implementation.
   */
  public FragmentTargetResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, SuperTextView stvTarget, SuperTextView stvTime,
      SuperTextView stvWeightTarget, PublicTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.stvTarget = stvTarget;
    this.stvTime = stvTime;
    this.stvWeightTarget = stvWeightTarget;
    this.title = title;
  }

  /**
   * Goes through the component-taking bind below with the default component, which stays null
   * unless one was set.
   */
  public static FragmentTargetResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTargetResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTargetResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTargetResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTargetResetBinding>inflateInternal(inflater, R.layout.fragment_target_reset, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTargetResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTargetResetBinding>inflateInternal(inflater, R.layout.fragment_target_reset, null, false, component);
  }

  @Deprecated
  public static FragmentTargetResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind picks the binding class from the fragment_target_reset
    // layout ID.
    return (FragmentTargetResetBinding)bind(component, view, R.layout.fragment_target_reset);
  }
}
