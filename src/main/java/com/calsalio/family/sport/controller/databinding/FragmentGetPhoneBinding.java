/*
 * Declares the data-binding type for the get-phone layout. It holds the button, the two text views
 * and the included title binding, along with a ResetPhoneViewModel variable that subclasses must
 * set through setViewModel. The static inflate and bind overloads all pass the layout id to
 * ViewDataBinding, and the overloads without a component fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.resetphone.ResetPhoneViewModel;

public abstract class FragmentGetPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final TextView textView2;

  /**
   * title is the binding of an included layout, not a plain view, so its own views are reached
   * through it.
   */
  @NonNull
  public final PublicTitleBinding title;

  @NonNull
  public final TextView tvPhone;

  /**
   * This holds the value last passed to setViewModel; getViewModel returns it and may return null.
   */
  @Bindable
  public ResetPhoneViewModel mViewModel;

  public FragmentGetPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNext, TextView textView2, PublicTitleBinding title, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.textView2 = textView2;
    this.title = title;
    this.tvPhone = tvPhone;
  }

  /**
   * Implementations store the model and take care of scheduling any rebind the model requires.
   */
  public abstract void setViewModel(@Nullable ResetPhoneViewModel viewModel);

  @Nullable
  public ResetPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root belongs to no container.
    return (FragmentGetPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_phone, null, false, component);
  }

  @NonNull
  public static FragmentGetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // attachToParent is passed through to inflateInternal, so the parent must be non-null whenever
    // attachToParent is true.
    return (FragmentGetPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_phone, parent, attachToParent, component);
  }

  public static FragmentGetPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the cast
    // narrows the result to this type.
    return (FragmentGetPhoneBinding)bind(component, view, R.layout.fragment_get_phone);
  }
}
