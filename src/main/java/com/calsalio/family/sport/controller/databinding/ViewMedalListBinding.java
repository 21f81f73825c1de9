/*
 * Gives typed access to the medal list layout's title, count and total text views and its recycler
 * view, and creates bindings either by inflating that layout or by binding a view already inflated
 * from it. Every factory without a component argument fetches the default binding component and
 * passes it to its component overload. That overload calls the base class with
 * R.layout.view_medal_list and casts the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;

public abstract class ViewMedalListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Views follow the local field count in alphabetical order of their names, not layout order, and
   * the concrete subclass must supply them in exactly this order.
   */
  public ViewMedalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvCount, TextView tvTitle, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  public static ViewMedalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMedalListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMedalListBinding)bind(component, view, R.layout.view_medal_list);
  }

  @Deprecated
  @NonNull
  public static ViewMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMedalListBinding)inflateInternal(inflater, R.layout.view_medal_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root gets no layout parameters from a
    // container until the caller adds it to one.
    return (ViewMedalListBinding)inflateInternal(inflater, R.layout.view_medal_list, null, false, component);
  }
}
