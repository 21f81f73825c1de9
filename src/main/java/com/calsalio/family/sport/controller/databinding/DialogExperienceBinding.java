/*
 * Abstract binding for dialog_experience, exposing the three TextViews tvCancel, tvContent and
 * tvFinish plus static factories keyed to that layout id. The plain inflate and bind overloads
 * forward DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind.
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
 * Binding for dialog_experience (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class DialogExperienceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvFinish;

  /**
   * All three views share one type, so a caller passing them out of order still compiles;
   * DialogExperienceBindingImpl passes them in slot order cancel, content, finish.
   */
  protected DialogExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvContent,
      android.widget.TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvFinish = tvFinish;
  }

  @NonNull
  public static DialogExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; with
    // true the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExperienceBinding>inflateInternal(inflater, R.layout.dialog_experience, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogExperienceBinding>inflateInternal(inflater, R.layout.dialog_experience, null, false, component);
  }

  public static DialogExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a dialog_experience inflation.
    return (DialogExperienceBinding)bind(component, view, R.layout.dialog_experience);
  }
}
