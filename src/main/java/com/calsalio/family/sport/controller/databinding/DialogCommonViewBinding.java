/*
 * Abstract data-binding type for the dialog_common_view layout, exposing an icon, a title, content
 * text, two action texts and two line views. Every static factory passes a component,
 * DataBindingUtil's default unless one is given, to ViewDataBinding.inflateInternal or bind, and
 * casts the result to this type. The concrete subclass fills the public final fields once, in the
 * constructor, from views it finds by id.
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

public abstract class DialogCommonViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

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
   * _localFieldCount tells ViewDataBinding how many observable fields to track for this binding.
   */
  public DialogCommonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, View line, View line1, TextView tvContent, TextView tvFinish,
      TextView tvReset, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.line = line;
    this.line1 = line1;
    this.tvContent = tvContent;
    this.tvFinish = tvFinish;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_common_view and adds the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogCommonViewBinding>inflateInternal(inflater, R.layout.dialog_common_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the root gets no layout params from a container until the
    // caller attaches it.
    return ViewDataBinding.<DialogCommonViewBinding>inflateInternal(inflater, R.layout.dialog_common_view, null, false, component);
  }

  @Deprecated
  public static DialogCommonViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_common_view, since bind builds the binding for that
    // layout id and the result is cast to this type.
    return (DialogCommonViewBinding)bind(component, view, R.layout.dialog_common_view);
  }
}
