/*
 * Declares the data-binding class for the jump_fragment_webview layout: final fields for the web
 * view, title bar, back and image buttons, progress bar and title text, plus a bindable
 * MessageViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload in ViewDataBinding.bind, with the default binding component filled in when none is
 * given; the library then supplies the concrete subclass that implements setViewModel.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.message.MessageViewModel;
import com.calsalio.family.sport.controller.views.AutoWebView;

public abstract class JumpFragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final AutoWebView autoWebView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWebImg0;

  @NonNull
  public final ImageView ivWebImg1;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable slot for the view model; it is written by the subclass's setViewModel and read back
   * by getViewModel.
   */
  @Bindable
  protected MessageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes zero.
   */
  public JumpFragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoWebView autoWebView, ImageView ivBack, ImageView ivWebImg0, ImageView ivWebImg1,
      SeekBar progressBar, ConstraintLayout titleBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoWebView = autoWebView;
    this.ivBack = ivBack;
    this.ivWebImg0 = ivWebImg0;
    this.ivWebImg1 = ivWebImg1;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete subclass decides how storing the view model affects pending bindings.
   */
  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static JumpFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default binding component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JumpFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.jump_fragment_webview, null, false, component);
  }

  @NonNull
  public static JumpFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JumpFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag is passed on to the library, which adds the root to the given parent itself
    // when it is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.jump_fragment_webview, root, attachToRoot, component);
  }

  public static JumpFragmentWebviewBinding bind(@NonNull View view) {
    // Binds an already-inflated view tree of this layout, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JumpFragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against the layout id and creates the concrete binding; the cast
    // narrows its ViewDataBinding result to this type.
    return (JumpFragmentWebviewBinding)bind(component, view, R.layout.jump_fragment_webview);
  }
}
