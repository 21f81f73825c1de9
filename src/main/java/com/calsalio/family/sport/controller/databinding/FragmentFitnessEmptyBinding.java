/*
 * Binding for the fragment_fitness_empty layout, with no view fields and no variables, so it only
 * gives typed access to the inflated root. The plain inflate and bind overloads forward
 * DataBindingUtil's default component to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class FragmentFitnessEmptyBinding extends ViewDataBinding {

  /**
   * Nothing to store; the subclass passes 0 for _localFieldCount.
   */
  public FragmentFitnessEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFitnessEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFitnessEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitnessEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fragment_fitness_empty selects this binding in the library.
    return ViewDataBinding.<FragmentFitnessEmptyBinding>inflateInternal(inflater, R.layout.fragment_fitness_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFitnessEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root stays detached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentFitnessEmptyBinding>inflateInternal(inflater, R.layout.fragment_fitness_empty, null, false, component);
  }

  public static FragmentFitnessEmptyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFitnessEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_fitness_empty layout.
    return (FragmentFitnessEmptyBinding)bind(component, view, R.layout.fragment_fitness_empty);
  }
}
