/*
 * Abstract data-binding holder for view_share_bottom_logo, exposing a logo image, a QR code image
 * and a name text. Every inflate overload calls ViewDataBinding.inflateInternal, and both bind
 * overloads call the base bind, with this layout id. The overloads without a component argument
 * pass DataBindingUtil's default component. The constructor only stores the views it receives.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class ViewShareBottomLogoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvName;

  /**
   * Takes ivLogo, ivQrcode and tvName in alphabetical order, so whatever builds this binding must
   * pass them in that order.
   */
  public ViewShareBottomLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ImageView ivQrcode, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivQrcode = ivQrcode;
    this.tvName = tvName;
  }

  @NonNull
  public static ViewShareBottomLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShareBottomLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShareBottomLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a given root only
    // supplies layout params.
    return ViewDataBinding.<ViewShareBottomLogoBinding>inflateInternal(inflater, R.layout.view_share_bottom_logo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewShareBottomLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params come from a parent and nothing is attached.
    return ViewDataBinding.<ViewShareBottomLogoBinding>inflateInternal(inflater, R.layout.view_share_bottom_logo, null, false, component);
  }

  public static ViewShareBottomLogoBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareBottomLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the class from this layout id, so the view must come from
    // view_share_bottom_logo for the cast to hold.
    return (ViewShareBottomLogoBinding)bind(component, view, R.layout.view_share_bottom_logo);
  }
}
