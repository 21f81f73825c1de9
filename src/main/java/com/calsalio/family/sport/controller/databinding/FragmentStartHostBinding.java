/*
 * Holds final references to the views of fragment_start_host, including the included public_title
 * layout as a child binding, and creates instances through static inflate and bind helpers that
 * delegate to ViewDataBinding with R.layout.fragment_start_host. It declares no bindable variable,
 * so the binding only carries views; state such as whether the checkbox is ticked lives in the
 * widget itself.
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
 * Binding for fragment_start_host; fields and their order follow the constructor of FragmentStartHostBindingImpl.
 */
public abstract class FragmentStartHostBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkbox;

  @NonNull
  public final android.widget.ImageView ivFirst;

  @NonNull
  public final android.widget.ImageView ivStep2;

  @NonNull
  public final android.widget.ImageView ivStep3;

  /**
   * Here the include is exposed as publicTitle, not title as in the other screen bindings, so
   * header views are reached through publicTitle.
   */
  @NonNull
  public final com.calsalio.family.sport.controller.databinding.PublicTitleBinding publicTitle;

  @NonNull
  public final android.widget.TextView tvFirstTip;

  @NonNull
  public final android.widget.TextView tvSeconodTip;

  @NonNull
  public final android.widget.TextView tvSeconodTipContent;

  @NonNull
  public final android.widget.TextView tvThirdTip;

  @NonNull
  public final android.widget.TextView tvThirdTipContent;

  /**
   * Eleven views arrive in declaration order; the five TextViews sit next to each other, so a
   * misordered argument would still compile and bind the wrong text view.
   */
  protected FragmentStartHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnNext,
      androidx.appcompat.widget.AppCompatCheckBox checkbox,
      android.widget.ImageView ivFirst,
      android.widget.ImageView ivStep2,
      android.widget.ImageView ivStep3,
      com.calsalio.family.sport.controller.databinding.PublicTitleBinding publicTitle,
      android.widget.TextView tvFirstTip,
      android.widget.TextView tvSeconodTip,
      android.widget.TextView tvSeconodTipContent,
      android.widget.TextView tvThirdTip,
      android.widget.TextView tvThirdTipContent) {
    // The view fields are final, so they are assigned here once and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.checkbox = checkbox;
    this.ivFirst = ivFirst;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.publicTitle = publicTitle;
    this.tvFirstTip = tvFirstTip;
    this.tvSeconodTip = tvSeconodTip;
    this.tvSeconodTipContent = tvSeconodTipContent;
    this.tvThirdTip = tvThirdTip;
    this.tvThirdTipContent = tvThirdTipContent;
  }

  /**
   * Uses the default component; the parent supplies layout parameters and receives the view only
   * when attachToRoot is true.
   */
  @NonNull
  public static FragmentStartHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_start_host and returns the binding the library creates for
    // that layout.
    return ViewDataBinding.<FragmentStartHostBinding>inflateInternal(inflater, R.layout.fragment_start_host, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentStartHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStartHostBinding>inflateInternal(inflater, R.layout.fragment_start_host, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_start_host, using the default component.
   */
  public static FragmentStartHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for views from this layout.
    return (FragmentStartHostBinding)bind(component, view, R.layout.fragment_start_host);
  }
}
