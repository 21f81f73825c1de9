/*
 * Declares the binding for dialog_member_delete and exposes two text views to screen code. Each
 * inflate overload resolves to ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload resolves to ViewDataBinding.bind. In both cases callers receive the concrete subclass
 * typed as this class, with its fields set through the protected constructor.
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
 * Binding for dialog_member_delete (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class DialogMemberDeleteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDelectIcon;

  @NonNull
  public final android.widget.TextView tvIndependentIcon;

  /**
   * Parameters arrive in slot order from the subclass, tvDelectIcon before tvIndependentIcon.
   */
  protected DialogMemberDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDelectIcon,
      android.widget.TextView tvIndependentIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelectIcon = tvDelectIcon;
    this.tvIndependentIcon = tvIndependentIcon;
  }

  @NonNull
  public static DialogMemberDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shortcut with the default component. attachToRoot true adds the inflated tree to root; false
    // only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMemberDeleteBinding>inflateInternal(inflater, R.layout.dialog_member_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMemberDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated single-inflater overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMemberDeleteBinding>inflateInternal(inflater, R.layout.dialog_member_delete, null, false, component);
  }

  public static DialogMemberDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMemberDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated elsewhere. The cast fails if the returned binding
    // belongs to another layout's binding class.
    return (DialogMemberDeleteBinding)bind(component, view, R.layout.dialog_member_delete);
  }
}
