/*
 * Declares the typed fields of the fragment_unregister layout, namely a text view used as the next
 * button and an included title binding, together with a bindable SettingViewModel. setViewModel is
 * left abstract for the concrete binding, and getViewModel returns the stored mViewModel. The
 * static factories supply DataBindingUtil's default component when none is given, hand the
 * fragment_unregister layout ID to inflateInternal or the base bind, and cast the result to this
 * type.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.setting.SettingViewModel;

public abstract class FragmentUnregisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final PublicTitleBinding title;

  /**
   * Changed only through the subclass's setViewModel and null until a model is set.
   */
  @Bindable
  public SettingViewModel mViewModel;

  /**
   * Both view fields are final and set once; _localFieldCount goes to the base class to size its
   * tracking of observable fields.
   */
  public FragmentUnregisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNext, PublicTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentUnregisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnregisterBinding>inflateInternal(inflater, R.layout.fragment_unregister, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnregisterBinding>inflateInternal(inflater, R.layout.fragment_unregister, null, false, component);
  }

  @Deprecated
  public static FragmentUnregisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class by this layout ID, which is what makes the cast
    // hold.
    return (FragmentUnregisterBinding)bind(component, view, R.layout.fragment_unregister);
  }
}
