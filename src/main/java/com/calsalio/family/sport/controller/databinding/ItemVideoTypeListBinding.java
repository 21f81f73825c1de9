/*
 * Gives screen code the ImageView and TextView of the item_video_type_list layout. Callers obtain
 * an instance either by inflating the layout or by binding an existing view tree built from it.
 * Each plain overload reads DataBindingUtil's default component and forwards to a deprecated
 * overload that takes the component explicitly. That overload passes R.layout.item_video_type_list
 * to ViewDataBinding, which creates the subclass that fills iv and tv.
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
 * Binding for item_video_type_list (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class ItemVideoTypeListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final android.widget.TextView tv;

  /**
   * The subclass supplies iv and tv already located in the tree. _localFieldCount is the number of
   * observable fields the library should watch.
   */
  protected ItemVideoTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv,
      android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  @NonNull
  public static ItemVideoTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the library's default component, null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the layout is added under root. A non-null root
    // also provides layout params.
    return ViewDataBinding.<ItemVideoTypeListBinding>inflateInternal(inflater, R.layout.item_video_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate the layout on its own, leaving placement to the caller.
    return ViewDataBinding.<ItemVideoTypeListBinding>inflateInternal(inflater, R.layout.item_video_type_list, null, false, component);
  }

  public static ItemVideoTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when the view is the root of an item_video_type_list tree. The library result is
    // cast to this type.
    return (ItemVideoTypeListBinding)bind(component, view, R.layout.item_video_type_list);
  }
}
