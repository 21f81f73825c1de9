/*
 * Holds the ten views of dialog_share_view that screen code reads, from the background
 * ConstraintLayout and NestedScrollView to four TextViews and three ImageViews, and provides
 * static inflate and bind entry points. Each public field is final and set once in the protected
 * constructor, so a subclass must supply every view in the declared argument order. The
 * component-free overloads forward DataBindingUtil's default component to the deprecated
 * overloads, which pass R.layout.dialog_share_view to the library.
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
 * Binding for dialog_share_view; fields and their order follow the constructor of DialogShareViewBindingImpl.
 */
public abstract class DialogShareViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBg;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.ImageView ivUp;

  @NonNull
  public final android.widget.LinearLayout llShare;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollview;

  @NonNull
  public final android.widget.TextView tvFriends;

  @NonNull
  public final android.widget.TextView tvQq;

  @NonNull
  public final android.widget.TextView tvUp;

  @NonNull
  public final android.widget.TextView tvWx;

  /**
   * Arguments are positional. tvFriends, tvQq, tvUp and tvWx are all TextView, so swapping two of
   * them still compiles but wires the wrong view to a field.
   */
  protected DialogShareViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBg,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivShare,
      android.widget.ImageView ivUp,
      android.widget.LinearLayout llShare,
      androidx.core.widget.NestedScrollView nestedScrollview,
      android.widget.TextView tvFriends,
      android.widget.TextView tvQq,
      android.widget.TextView tvUp,
      android.widget.TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivUp = ivUp;
    this.llShare = llShare;
    this.nestedScrollview = nestedScrollview;
    this.tvFriends = tvFriends;
    this.tvQq = tvQq;
    this.tvUp = tvUp;
    this.tvWx = tvWx;
  }

  @NonNull
  public static DialogShareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogShareViewBinding>inflateInternal(inflater, R.layout.dialog_share_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root's layout attributes get no parent to resolve against until
    // the view is added somewhere.
    return ViewDataBinding.<DialogShareViewBinding>inflateInternal(inflater, R.layout.dialog_share_view, null, false, component);
  }

  public static DialogShareViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from this layout; the library's result is cast to this type.
    return (DialogShareViewBinding)bind(component, view, R.layout.dialog_share_view);
  }
}
