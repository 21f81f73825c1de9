/*
 * Gives screen code typed access to the image view and PAG animation view of the intro banner
 * layout, either by inflating that layout or by wrapping a view already inflated from it. Every
 * factory ends in the data-binding library with R.layout.view_game_intro_banner. A concrete
 * subclass such as ViewGameIntroBannerBindingImpl looks up the two views and passes them to the
 * protected constructor, which stores them in the final fields.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

/**
 * Binding for view_game_intro_banner (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class ViewGameIntroBannerBinding extends ViewDataBinding {
  /**
   * Set once at construction and never reassigned, so it always refers to the view with id iv
   * inside the wrapped layout.
   */
  @NonNull
  public final android.widget.ImageView iv;

  /**
   * PAG animation view from the same layout. Callers keep this same instance for the binding's
   * whole lifetime.
   */
  @NonNull
  public final org.libpag.PAGView pag;

  /**
   * Only subclasses call this. The local field count goes straight to ViewDataBinding, and the
   * Impl passes 0 because nothing in this layout is observed.
   */
  protected ViewGameIntroBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv,
      org.libpag.PAGView pag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.pag = pag;
  }

  /**
   * Uses the default binding component, so callers need not supply one. When attachToRoot is true
   * the view is added to root, but the binding still wraps the inflated layout itself.
   */
  @NonNull
  public static ViewGameIntroBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component. inflateInternal inflates the layout and builds the
   * binding in one call.
   */
  @NonNull
  @Deprecated
  public static ViewGameIntroBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGameIntroBannerBinding>inflateInternal(inflater, R.layout.view_game_intro_banner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the layout's root.
   */
  @NonNull
  public static ViewGameIntroBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameIntroBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewGameIntroBannerBinding>inflateInternal(inflater, R.layout.view_game_intro_banner, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static ViewGameIntroBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and narrows the result to this type.
   */
  @Deprecated
  public static ViewGameIntroBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGameIntroBannerBinding)bind(component, view, R.layout.view_game_intro_banner);
  }
}
