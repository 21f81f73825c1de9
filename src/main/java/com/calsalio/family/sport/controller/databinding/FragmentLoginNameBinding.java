/*
 * Exposes the fragment_login_name views that screen code reads (a button, a text field and an
 * included title binding) together with a QuestionViewModel slot. Static factories inflate
 * R.layout.fragment_login_name or wrap a view already inflated from it. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated ones. The
 * concrete subclass stores the view model through the abstract setViewModel and assigns the final
 * view fields once through the protected constructor.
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
 * Binding for fragment_login_name (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentLoginNameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etName;

  /**
   * A child binding for the included title layout rather than a view.
   */
  @NonNull
  public final com.calsalio.family.sport.controller.databinding.PublicTitleBinding includeTitle;

  /**
   * Its type is QuestionViewModel, not LoginViewModel, so setVariable in the subclass casts to
   * that type.
   */
  @Bindable
  protected com.calsalio.family.sport.controller.ui.question.QuestionViewModel mViewModel;

  /**
   * View arguments must come in the order the subclass casts them from the binding array: slot 1,
   * then 2, then 3.
   */
  protected FragmentLoginNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnNext,
      androidx.appcompat.widget.AppCompatEditText etName,
      com.calsalio.family.sport.controller.databinding.PublicTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etName = etName;
    this.includeTitle = includeTitle;
  }

  /**
   * Implementations also notify BR.viewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.question.QuestionViewModel viewModel);

  @Nullable
  public com.calsalio.family.sport.controller.ui.question.QuestionViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLoginNameBinding>inflateInternal(inflater, R.layout.fragment_login_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentLoginNameBinding>inflateInternal(inflater, R.layout.fragment_login_name, null, false, component);
  }

  public static FragmentLoginNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_login_name.
    return (FragmentLoginNameBinding)bind(component, view, R.layout.fragment_login_name);
  }
}
