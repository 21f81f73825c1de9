/*
 * Gives typed access to the four views of the search-result screen and the ways to inflate
 * R.layout.fragment_search_result or bind a view of it. Component-free overloads add
 * DataBindingUtil's default component and defer to their deprecated twins, which call into
 * ViewDataBinding.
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
 * Binding for fragment_search_result (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearchContent;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.google.android.material.tabs.TabLayout myTab;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Each argument is stored once in a final field, and the subclass passes them in this order.
   */
  protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText etSearchContent,
      android.widget.ImageView ivBack,
      com.google.android.material.tabs.TabLayout myTab,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchContent = etSearchContent;
    this.ivBack = ivBack;
    this.myTab = myTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so no parent layout params are applied.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  public static FragmentSearchResultBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding to build; the cast narrows it.
    return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
  }
}
