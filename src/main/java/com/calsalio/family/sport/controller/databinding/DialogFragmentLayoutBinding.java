/*
 * Declares the public view handles of dialog_fragment_layout and the static ways to obtain them:
 * an included comment-editing binding, a top TextView, a RecyclerView and the SmartRefreshLayout
 * around it. The inflate overloads without a component argument fill in DataBindingUtil's default
 * component and end in inflateInternal with this layout id. The bind overloads wrap a view that is
 * already inflated. A concrete subclass supplies the views to the constructor, so the fields are
 * set once and never change.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Holds the included layout's own binding rather than a View; its fields reach the views inside
   * the include.
   */
  @NonNull
  public final IncludeEditCommentBinding layoutComment;

  @NonNull
  public final TextView lineTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The views are stored exactly
   * as the subclass passes them.
   */
  public DialogFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeEditCommentBinding layoutComment, TextView lineTop, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutComment = layoutComment;
    this.lineTop = lineTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static DialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<DialogFragmentLayoutBinding>inflateInternal(inflater, R.layout.dialog_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLayoutBinding>inflateInternal(inflater, R.layout.dialog_fragment_layout, null, false, component);
  }

  public static DialogFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's binding for this layout id is cast to this type.
    return (DialogFragmentLayoutBinding)bind(component, view, R.layout.dialog_fragment_layout);
  }
}
