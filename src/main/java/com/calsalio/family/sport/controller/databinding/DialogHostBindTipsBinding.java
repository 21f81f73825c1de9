/*
 * Declares the public handles of dialog_host_bind_tips, with static factories to create them: two
 * ImageViews, two plain Views named line and line1, and four TextViews. The inflate overloads
 * lacking a component fill in DataBindingUtil's default and call inflateInternal with this layout
 * id. The bind overloads wrap a view already inflated from it. The constructor sets each field
 * once from what a concrete subclass passes.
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

public abstract class DialogHostBindTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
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
   * Views are stored by parameter position. The subclass must follow this order: ivClose, ivIcon,
   * line, line1, tvContent, tvFinish, tvReset, tvTitle.
   */
  public DialogHostBindTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivIcon, View line, View line1, TextView tvContent,
      TextView tvFinish, TextView tvReset, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.line = line;
    this.line1 = line1;
    this.tvContent = tvContent;
    this.tvFinish = tvFinish;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogHostBindTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHostBindTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHostBindTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters.
    return ViewDataBinding.<DialogHostBindTipsBinding>inflateInternal(inflater, R.layout.dialog_host_bind_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHostBindTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogHostBindTipsBinding>inflateInternal(inflater, R.layout.dialog_host_bind_tips, null, false, component);
  }

  public static DialogHostBindTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHostBindTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's binding for this layout id is cast to this type.
    return (DialogHostBindTipsBinding)bind(component, view, R.layout.dialog_host_bind_tips);
  }
}
