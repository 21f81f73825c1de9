/*
 * Abstract data-binding holder for the view_quesion_item layout, exposing its single TextView as
 * tvText. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout id. The overloads without a component argument pass DataBindingUtil's default
 * component, and a concrete subclass supplies the view.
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

public abstract class ViewQuesionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * Stores the text view handed in by the subclass after the base constructor has recorded the
   * component, root and local field count.
   */
  public ViewQuesionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static ViewQuesionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewQuesionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuesionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewQuesionItemBinding>inflateInternal(inflater, R.layout.view_quesion_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewQuesionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is never attached and the caller must
    // add it.
    return ViewDataBinding.<ViewQuesionItemBinding>inflateInternal(inflater, R.layout.view_quesion_item, null, false, component);
  }

  public static ViewQuesionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuesionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed on this layout id, so the cast expects a view inflated from
    // view_quesion_item.
    return (ViewQuesionItemBinding)bind(component, view, R.layout.view_quesion_item);
  }
}
