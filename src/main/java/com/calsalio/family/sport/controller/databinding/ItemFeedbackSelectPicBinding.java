/*
 * Declares the binding type for the item_feedback_select_pic layout, which holds one image view.
 * Its static factories either inflate that layout or bind a view that is already inflated. The
 * short overloads fill in the default component from DataBindingUtil and delegate to the
 * deprecated overloads, which take an explicit component.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalio.family.sport.controller.R;

public abstract class ItemFeedbackSelectPicBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSelect;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The select-picture
   * implementation passes 0.
   */
  public ItemFeedbackSelectPicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
  }

  public static ItemFeedbackSelectPicBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbackSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackSelectPicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the library builds for this layout id, cast to this type.
    return (ItemFeedbackSelectPicBinding)bind(component, view, R.layout.item_feedback_select_pic);
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFeedbackSelectPicBinding)inflateInternal(inflater, R.layout.item_feedback_select_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The root's layout_ attributes from the XML
    // are therefore not turned into layout params.
    return (ItemFeedbackSelectPicBinding)inflateInternal(inflater, R.layout.item_feedback_select_pic, null, false, component);
  }
}
