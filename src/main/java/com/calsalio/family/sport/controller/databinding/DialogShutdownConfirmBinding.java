/*
 * Abstract data binding for the dialog_shutdown_confirm layout: it exposes six views as public
 * final fields and offers static bind and inflate entry points. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated twin. That twin calls the
 * library's bind or inflateInternal with this layout's id and casts the result to this type.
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

/**
 * 关机 恢复出厂设置 确认提示
 */

public abstract class DialogShutdownConfirmBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that the subclass has already looked up; the local field count is passed unchanged
   * to ViewDataBinding.
   */
  public DialogShutdownConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, View line1, TextView tvContent, TextView tvFinish, TextView tvReset,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.line1 = line1;
    this.tvContent = tvContent;
    this.tvFinish = tvFinish;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  public static DialogShutdownConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShutdownConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view really comes from
    // dialog_shutdown_confirm.
    return (DialogShutdownConfirmBinding)bind(component, view, R.layout.dialog_shutdown_confirm);
  }

  @NonNull
  public static DialogShutdownConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShutdownConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached from any container.
    return (DialogShutdownConfirmBinding)inflateInternal(inflater, R.layout.dialog_shutdown_confirm, null, false, component);
  }

  @NonNull
  public static DialogShutdownConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShutdownConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return (DialogShutdownConfirmBinding)inflateInternal(inflater, R.layout.dialog_shutdown_confirm, root, attachToRoot, component);
  }
}
