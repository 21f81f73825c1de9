/*
 * Declares the typed handle for the data_fragment layout: an AutoWebView, a SeekBar held in the
 * progressBar field, and a bindable MessageViewModel. Every static inflate and bind overload
 * passes the data_fragment id and DataBindingUtil's default component to ViewDataBinding helpers.
 * Those helpers return a binding whose subclass implements setViewModel.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.message.MessageViewModel;
import com.calsalio.family.sport.controller.views.AutoWebView;

public abstract class DataFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AutoWebView autoWebView;

  @NonNull
  public final SeekBar progressBar;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected MessageViewModel mViewModel;

  /**
   * The subclass finds both views before calling this; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  public DataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoWebView autoWebView, SeekBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoWebView = autoWebView;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the library, which inflates data_fragment and
    // returns its binding.
    return ViewDataBinding.<DataFragmentBinding>inflateInternal(inflater, R.layout.data_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and attachToRoot is false.
    return ViewDataBinding.<DataFragmentBinding>inflateInternal(inflater, R.layout.data_fragment, null, false, component);
  }

  public static DataFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from data_fragment.
    return (DataFragmentBinding)bind(component, view, R.layout.data_fragment);
  }
}
