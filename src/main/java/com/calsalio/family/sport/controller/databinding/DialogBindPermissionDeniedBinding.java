/*
 * Declares the abstract data-binding type for dialog_bind_permission_denied, holding its three
 * child views that have ids. The data binding library creates the concrete subclass,
 * DialogBindPermissionDeniedBindingImpl, when this layout is inflated or bound. The short
 * overloads pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * give the layout id to ViewDataBinding so that it can build the matching binding.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class DialogBindPermissionDeniedBinding extends ViewDataBinding {
  @NonNull
  public final View tv;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvView;

  /**
   * _localFieldCount is how many observable fields the binding watches;
   * DialogBindPermissionDeniedBindingImpl passes 0.
   */
  public DialogBindPermissionDeniedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tv, TextView tvMessage, TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.tvMessage = tvMessage;
    this.tvView = tvView;
  }

  @NonNull
  public static DialogBindPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBindPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Maps an already inflated view of this layout to its binding, with the library matching the
   * view by layout id.
   */
  public static DialogBindPermissionDeniedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the inflater, so with true the new view is added to root.
    return ViewDataBinding.<DialogBindPermissionDeniedBinding>inflateInternal(inflater, R.layout.dialog_bind_permission_denied, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBindPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBindPermissionDeniedBinding>inflateInternal(inflater, R.layout.dialog_bind_permission_denied, null, false, component);
  }

  @Deprecated
  public static DialogBindPermissionDeniedBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, and the cast then narrows its result
    // to this type.
    return (DialogBindPermissionDeniedBinding)bind(component, view, R.layout.dialog_bind_permission_denied);
  }
}
