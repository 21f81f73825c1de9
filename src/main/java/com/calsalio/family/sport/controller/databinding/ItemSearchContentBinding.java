/*
 * Holds the four views of the item_search_content layout, one ImageView and three TextViews, and
 * gives callers two ways to get them: inflate a fresh copy of the layout, or attach to a view tree
 * already inflated from it. Each non-deprecated factory fetches DataBindingUtil's default
 * component and forwards to its deprecated twin. The twin hands the layout id to ViewDataBinding's
 * inflateInternal or bind. The library then creates the concrete subclass, which fills these
 * public final fields through the protected constructor.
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
 * Binding for item_search_content (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class ItemSearchContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivVideo;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * The subclass passes in the views it has already located in the inflated tree. _localFieldCount
   * tells the library how many observable fields to track for this binding.
   */
  protected ItemSearchContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivVideo,
      android.widget.TextView tvDesc,
      android.widget.TextView tvName,
      android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideo = ivVideo;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered as the library default, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. A non-null root also
    // supplies the layout params for the new views.
    return ViewDataBinding.<ItemSearchContentBinding>inflateInternal(inflater, R.layout.item_search_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent together with false inflates the layout detached, with no parent layout params
    // applied.
    return ViewDataBinding.<ItemSearchContentBinding>inflateInternal(inflater, R.layout.item_search_content, null, false, component);
  }

  public static ItemSearchContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from item_search_content. The library looks
    // up the binding for that layout id, and the result is cast to this type.
    return (ItemSearchContentBinding)bind(component, view, R.layout.item_search_content);
  }
}
