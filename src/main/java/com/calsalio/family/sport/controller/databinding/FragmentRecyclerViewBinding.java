/*
 * Exposes the image view, recycler view and title text view of the fragment_recycler_view layout
 * as final fields, and offers static factories that either inflate that layout or attach to a view
 * that is already inflated. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the object that is
 * returned. This abstract type declares no bindable variables, so once created a binding only
 * serves as a holder of view references.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;

/**
 * Typed handle on the views of R.layout.fragment_recycler_view. The three view fields are final,
 * so they stay fixed for the life of the binding.
 */
public abstract class FragmentRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to the base class, and each view argument is stored as given,
   * so a caller must pass the views of this layout in parameter order or the fields will point at
   * the wrong views.
   */
  public FragmentRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; LayoutInflater then ignores attachToRoot and no parent supplies layout
    // params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_recycler_view, null, false, component);
  }

  public static FragmentRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_recycler_view layout, because the
    // layout id decides which binding class is built.
    return (FragmentRecyclerViewBinding)bind(component, view, R.layout.fragment_recycler_view);
  }
}
