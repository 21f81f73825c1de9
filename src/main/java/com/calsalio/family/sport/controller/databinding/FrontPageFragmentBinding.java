/*
 * Declares the view references and the MainViewModel slot for the front page layout, and provides
 * factories that build instances of it. Every inflate and bind overload resolves to the
 * data-binding runtime with the front_page_fragment layout id. The runtime returns the concrete
 * subclass, which fills these final fields. Callers then use the views directly and hand in the
 * view model through the abstract setter. The short overloads pass the default binding component,
 * or a null parent with no attachment.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.main.MainViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.libpag.PAGImageView;

public abstract class FrontPageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clQueryHost;

  @NonNull
  public final AppCompatTextView etSearch;

  @NonNull
  public final ImageView ivRemoteControl;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final PAGImageView pagLoad;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Receives views the subclass has already found and cast; _localFieldCount sets how many
   * observable fields the base class can track.
   */
  public FrontPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clQueryHost, AppCompatTextView etSearch, ImageView ivRemoteControl,
      LinearLayout linearLayout2, PAGImageView pagLoad, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQueryHost = clQueryHost;
    this.etSearch = etSearch;
    this.ivRemoteControl = ivRemoteControl;
    this.linearLayout2 = linearLayout2;
    this.pagLoad = pagLoad;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation decides how a new view model is applied, for example whether it schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and with attachToRoot true the inflated hierarchy is also
   * added to it.
   */
  @NonNull
  public static FrontPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrontPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrontPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrontPageFragmentBinding>inflateInternal(inflater, R.layout.front_page_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FrontPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FrontPageFragmentBinding>inflateInternal(inflater, R.layout.front_page_fragment, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one.
   */
  public static FrontPageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrontPageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the implementation registered for this layout id, and the cast narrows the
    // result to this type.
    return (FrontPageFragmentBinding)bind(component, view, R.layout.front_page_fragment);
  }
}
