/*
 * Holds typed references to the views of the device-add layout: a button, two images, two shape
 * layouts, three text views and an included title binding. The static inflate and bind methods
 * create or attach a binding for R.layout.fragment_device_add; the overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeRelativeLayout;
import com.calsalio.family.sport.controller.R;

public abstract class FragmentDeviceAddBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ShapeRelativeLayout layout1;

  @NonNull
  public final ShapeRelativeLayout layout2;

  @NonNull
  public final PublicTitleBinding publicTitle;

  @NonNull
  public final TextView tvDeviceNoWifi;

  @NonNull
  public final TextView tvDeviceWifi;

  @NonNull
  public final TextView tvTip;

  /**
   * Views are passed in from a concrete subclass that has already mapped them from the layout;
   * _localFieldCount is the number of observed fields that subclass tracks.
   */
  public FragmentDeviceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, ImageView iv1, ImageView iv2, ShapeRelativeLayout layout1,
      ShapeRelativeLayout layout2, PublicTitleBinding publicTitle, TextView tvDeviceNoWifi,
      TextView tvDeviceWifi, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.publicTitle = publicTitle;
    this.tvDeviceNoWifi = tvDeviceNoWifi;
    this.tvDeviceWifi = tvDeviceWifi;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<FragmentDeviceAddBinding>inflateInternal(inflater, R.layout.fragment_device_add, null, false, component);
  }

  @NonNull
  public static FragmentDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return ViewDataBinding.<FragmentDeviceAddBinding>inflateInternal(inflater, R.layout.fragment_device_add, root, attachToRoot, component);
  }

  public static FragmentDeviceAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view's layout is fragment_device_add.
    return (FragmentDeviceAddBinding)bind(component, view, R.layout.fragment_device_add);
  }
}
