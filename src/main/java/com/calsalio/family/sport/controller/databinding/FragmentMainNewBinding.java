/*
 * Exposes typed references to the views of the fragment_main_new layout, plus a MainViewModel
 * slot. Its factory methods build a binding either by inflating that layout or by attaching to a
 * view already inflated from it. Every factory overload passes the fragment_main_new layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, so the data binding library picks the
 * concrete subclass that fills the fields and applies the view model from that id. Callers set the
 * view model through the abstract setViewModel, and getViewModel returns whatever the subclass
 * last stored.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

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

public abstract class FragmentMainNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clQueryHost;

  @NonNull
  public final AppCompatTextView etSearch;

  @NonNull
  public final ImageView ivHost;

  @NonNull
  public final PAGImageView pagLoad;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only the subclass's setViewModel writes this, and getViewModel returns it as-is, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The subclass looks up and casts the views before passing them in. _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass registers; the main-page subclass
   * passes 2.
   */
  public FragmentMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clQueryHost, AppCompatTextView etSearch, ImageView ivHost, PAGImageView pagLoad,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQueryHost = clQueryHost;
    this.etSearch = etSearch;
    this.ivHost = ivHost;
    this.pagLoad = pagLoad;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, as every non-deprecated overload here does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainNewBinding>inflateInternal(inflater, R.layout.fragment_main_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is inflated detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentMainNewBinding>inflateInternal(inflater, R.layout.fragment_main_new, null, false, component);
  }

  public static FragmentMainNewBinding bind(@NonNull View view) {
    // Attaches to an existing view tree instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainNewBinding)bind(component, view, R.layout.fragment_main_new);
  }
}
