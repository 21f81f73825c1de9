/*
 * Declares the data-binding form of the item_hot_event_detailed layout: typed fields for its
 * fourteen child views, plus static entry points that inflate or bind it. The class is abstract;
 * ItemHotEventDetailedBindingImpl in this package is the concrete subclass that resolves the
 * views. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Every path ends in a ViewDataBinding call keyed by
 * R.layout.item_hot_event_detailed.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.CircleImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.main.DashedVerticalLineView;

public abstract class ItemHotEventDetailedBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final CircleImageView avatar3;

  @NonNull
  public final ConstraintLayout avatars;

  @NonNull
  public final ImageView buttonBg;

  @NonNull
  public final DashedVerticalLineView dashedVerticalLineView;

  @NonNull
  public final TextView hotEventApplyTv;

  @NonNull
  public final TextView hotEventTitle;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView numberOfParticipants;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then stores the child
   * views the subclass supplies. No lookup happens here, so the caller must pass views already
   * resolved from the layout, in parameter order.
   */
  public ItemHotEventDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar1, CircleImageView avatar2, CircleImageView avatar3,
      ConstraintLayout avatars, ImageView buttonBg,
      DashedVerticalLineView dashedVerticalLineView, TextView hotEventApplyTv,
      TextView hotEventTitle, ShapeableImageView ivCover, TextView numberOfParticipants,
      TextView tvEndTime, TextView tvStartTime, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatars = avatars;
    this.buttonBg = buttonBg;
    this.dashedVerticalLineView = dashedVerticalLineView;
    this.hotEventApplyTv = hotEventApplyTv;
    this.hotEventTitle = hotEventTitle;
    this.ivCover = ivCover;
    this.numberOfParticipants = numberOfParticipants;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public static ItemHotEventDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the view-binding classes, attachToParent goes to the library, which attaches the root
    // itself when it is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotEventDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and returns the binding the library builds for it, typed by the explicit
    // type argument.
    return ViewDataBinding.<ItemHotEventDetailedBinding>inflateInternal(inflater, R.layout.item_hot_event_detailed, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHotEventDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component substitution as above, but for the overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotEventDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the parent-taking overload with a null parent and no attach, so the root
    // carries no container layout params.
    return ViewDataBinding.<ItemHotEventDetailedBinding>inflateInternal(inflater, R.layout.item_hot_event_detailed, null, false, component);
  }

  public static ItemHotEventDetailedBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotEventDetailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding for the layout id. The cast
    // assumes the view was inflated from item_hot_event_detailed.
    return (ItemHotEventDetailedBinding)bind(component, view, R.layout.item_hot_event_detailed);
  }
}
