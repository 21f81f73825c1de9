/*
 * Exposes the four views of fragment_evaluate_result that screen code reads, as final fields set
 * once from a subclass constructor. Static factories hand out instances. The inflate overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call inflateInternal with this layout's id. bind follows the same
 * two-step path for a view that has already been inflated. No bindable variable is declared, so an
 * instance only holds view references.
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
 * Binding for fragment_evaluate_result (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentEvaluateResultBinding extends ViewDataBinding {
  @NonNull
  public final org.libpag.PAGView ivProcessing;

  @NonNull
  public final android.widget.ImageView ivResult;

  @NonNull
  public final android.widget.TextView tvBackPreviousTips;

  @NonNull
  public final android.widget.TextView tvResult;

  /**
   * The view arguments arrive in the order the subclass casts them from its binding array (slots 1
   * to 4). _localFieldCount is forwarded unchanged; the subclass shown passes 0 because it
   * observes nothing.
   */
  protected FragmentEvaluateResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.libpag.PAGView ivProcessing,
      android.widget.ImageView ivResult,
      android.widget.TextView tvBackPreviousTips,
      android.widget.TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProcessing = ivProcessing;
    this.ivResult = ivResult;
    this.tvBackPreviousTips = tvBackPreviousTips;
    this.tvResult = tvResult;
  }

  @NonNull
  public static FragmentEvaluateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form: fills in the default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEvaluateResultBinding>inflateInternal(inflater, R.layout.fragment_evaluate_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEvaluateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentEvaluateResultBinding>inflateInternal(inflater, R.layout.fragment_evaluate_result, null, false, component);
  }

  public static FragmentEvaluateResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvaluateResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this layout id on the given view and casts it to this type.
    return (FragmentEvaluateResultBinding)bind(component, view, R.layout.fragment_evaluate_result);
  }
}
