/*
 * Declares the view references and the view-model slot for the full-screen web page layout, and
 * provides factories that build instances of it. Every inflate and bind overload resolves to the
 * data-binding runtime with the fragment_webview_fullscreen layout id. The runtime returns the
 * concrete subclass, which fills these final fields. Callers then read the views directly and set
 * the view model through the abstract setter. The short overloads pass the default binding
 * component, or a null parent with no attachment.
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

public abstract class FragmentWebviewFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final AutoWebView autoWebView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWebImg0;

  @NonNull
  public final ImageView ivWebImg1;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MessageViewModel mViewModel;

  /**
   * Receives views the subclass has already found and cast; _localFieldCount tells the base class
   * how many observable fields it may track.
   */
  public FragmentWebviewFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoWebView autoWebView, ConstraintLayout clRoot, ImageView ivBack, ImageView ivWebImg0,
      ImageView ivWebImg1, SeekBar progressBar, View space, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoWebView = autoWebView;
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.ivWebImg0 = ivWebImg0;
    this.ivWebImg1 = ivWebImg1;
    this.progressBar = progressBar;
    this.space = space;
    this.tvTitle = tvTitle;
  }

  /**
   * Each implementation decides whether setting the view model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and with attachToRoot true the inflated hierarchy is also
   * added to it.
   */
  @NonNull
  public static FragmentWebviewFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebviewFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewFullscreenBinding>inflateInternal(inflater, R.layout.fragment_webview_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentWebviewFullscreenBinding>inflateInternal(inflater, R.layout.fragment_webview_fullscreen, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one.
   */
  public static FragmentWebviewFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewFullscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime picks the implementation registered for this layout id, and the cast narrows its
    // general result to this type.
    return (FragmentWebviewFullscreenBinding)bind(component, view, R.layout.fragment_webview_fullscreen);
  }
}
