/*
 * Declares the binding type for fragment_question_test, which exposes the next button, the
 * included title binding and the RecyclerView as final fields, along with the QuestionViewModel
 * variable. Callers get instances from the static inflate and bind methods, which hand the layout
 * id to ViewDataBinding or DataBindingUtil. A concrete subclass fills the fields through the
 * constructor and implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.question.QuestionViewModel;

public abstract class FragmentQuestionTestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final PublicTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This stays null until setViewModel is called on the concrete binding, and getViewModel returns
   * it as is.
   */
  @Bindable
  public QuestionViewModel mViewModel;

  public FragmentQuestionTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNext, PublicTitleBinding includeTitle, RecyclerView recyclerView) {
    // _localFieldCount is the number of observable slots the subclass tracks. The views are stored
    // as given, in the order button, title, list.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuestionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent. attachToRoot decides whether the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionTestBinding>inflateInternal(inflater, R.layout.fragment_question_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionTestBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and without attaching, so the root's layout params are
    // not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionTestBinding>inflateInternal(inflater, R.layout.fragment_question_test, null, false, component);
  }

  public static FragmentQuestionTestBinding bind(@NonNull View view) {
    // This binds a view that was already inflated from fragment_question_test, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class, and the result is cast to this
    // type.
    return (FragmentQuestionTestBinding)bind(component, view, R.layout.fragment_question_test);
  }
}
