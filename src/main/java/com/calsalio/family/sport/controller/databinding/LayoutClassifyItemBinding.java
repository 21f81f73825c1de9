/*
 * Declares the data-binding holder for the classify item layout, with ivImage, tvJump and tvText
 * plus a bindable item of type ClassifyItem. Callers obtain instances through inflate or bind,
 * which defer to ViewDataBinding and the default component. They then hand data to the views with
 * setItem. getItem returns whatever was last stored. Storing the item and scheduling the view
 * update are left to the concrete subclass.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.main.subcategory.ClassifyItem;

/**
 * A {@link ViewDataBinding}
 * for data-binding onto {@link com.calsalio.family.sport.controller.R.layout.layout_classify_item}
 * */
@SuppressWarnings("unchecked")
public abstract class LayoutClassifyItemBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvText;

  /**
   * Written by the subclass in setItem; it stays null until set, and in that case executeBindings
   * passes null URL and name to the adapters.
   */
  @Bindable
  protected ClassifyItem mItem;

  public LayoutClassifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivImage, TextView tvJump, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvJump = tvJump;
    this.tvText = tvText;
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable ClassifyItem item);

  @Nullable
  public ClassifyItem getItem() {
    // Returns the stored value without triggering a rebind; it is null before the first setItem.
    return mItem;
  }

  @NonNull
  public static LayoutClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any custom binding adapters come from the globally set
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutClassifyItemBinding>inflateInternal(inflater, R.layout.layout_classify_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the root has no container layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<LayoutClassifyItemBinding>inflateInternal(inflater, R.layout.layout_classify_item, null, false, component);
  }

  public static LayoutClassifyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClassifyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding to create from the layout id, and the result is cast to this
    // type.
    return (LayoutClassifyItemBinding)bind(component, view, R.layout.layout_classify_item);
  }
}
