/*
 * Declares the data-binding type for the view_custom_list_item layout and exposes its two
 * TextViews as fields. The non-deprecated static methods fetch DataBindingUtil's default component
 * and forward to the deprecated overloads that take a component. Those overloads hand the layout
 * ID to ViewDataBinding's inflate or bind helpers, and the instance comes back typed as this
 * abstract class.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class ViewCustomListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it is passed
   * straight to ViewDataBinding.
   */
  public ViewCustomListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ViewCustomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCustomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCustomListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCustomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed through to the inflater here, so
    // attaching is not done by hand.
    return ViewDataBinding.<ViewCustomListItemBinding>inflateInternal(inflater, R.layout.view_custom_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCustomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the new tree is returned detached.
    return ViewDataBinding.<ViewCustomListItemBinding>inflateInternal(inflater, R.layout.view_custom_list_item, null, false, component);
  }

  @Deprecated
  public static ViewCustomListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build, and the cast holds only for a
    // view inflated from view_custom_list_item.
    return (ViewCustomListItemBinding)bind(component, view, R.layout.view_custom_list_item);
  }
}
