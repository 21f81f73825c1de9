/*
 * Abstract binding for a feedback picture item, exposing the picture and a delete image as public
 * fields. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Those give the item_feedback_pic layout id to ViewDataBinding to inflate or
 * bind, and return the concrete binding for that layout.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class ItemFeedbackPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  /**
   * Subclasses pass in the two image views found in the layout; _localFieldCount is the number of
   * fields the binding observes.
   */
  public ItemFeedbackPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
  }

  @NonNull
  public static ItemFeedbackPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbackPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent; the caller adds getRoot to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFeedbackPicBinding bind(@NonNull View view) {
    // The view must be inflated from item_feedback_pic, since the overload casts the result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackPicBinding>inflateInternal(inflater, R.layout.item_feedback_pic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackPicBinding>inflateInternal(inflater, R.layout.item_feedback_pic, null, false, component);
  }

  @Deprecated
  public static ItemFeedbackPicBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another type for this view makes the cast throw ClassCastException.
    return (ItemFeedbackPicBinding) ViewDataBinding.bind(component, view, R.layout.item_feedback_pic);
  }
}
