/*
 * Exposes the single TextView of dialog_questionnaire_status to screen code and offers static ways
 * to get a binding: inflate with or without a parent, or bind to a view that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. Those overloads hand the layout id to the library's inflate or bind
 * call.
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
 * Binding for dialog_questionnaire_status (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class DialogQuestionnaireStatusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvView;

  /**
   * A subclass passes the looked-up TextView here, and it is stored once in the final field.
   */
  protected DialogQuestionnaireStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvView = tvView;
  }

  @NonNull
  public static DialogQuestionnaireStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionnaireStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQuestionnaireStatusBinding>inflateInternal(inflater, R.layout.dialog_questionnaire_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuestionnaireStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionnaireStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DialogQuestionnaireStatusBinding>inflateInternal(inflater, R.layout.dialog_questionnaire_status, null, false, component);
  }

  public static DialogQuestionnaireStatusBinding bind(@NonNull View view) {
    // Binds to an existing view hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuestionnaireStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogQuestionnaireStatusBinding)bind(component, view, R.layout.dialog_questionnaire_status);
  }
}
