/*
 * Typed handle over the fragment_question_purpose layout. It exposes the next button, the included
 * public_title binding and a RecyclerView as final fields, plus a QuestionViewModel slot. The
 * inflate overloads go through ViewDataBinding.inflateInternal and the bind overloads through the
 * base bind, each with that layout id, and the result is cast to this type. Overloads that omit
 * the component use DataBindingUtil.getDefaultComponent(); the concrete subclass fills the fields
 * and implements setViewModel.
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

public abstract class FragmentQuestionPurposeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final PublicTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getViewModel returns this field, and only the subclass's setViewModel assigns it, so that
   * setter is declared abstract here.
   */
  @Bindable
  public QuestionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the base class tracks, such as the included
   * title binding.
   */
  public FragmentQuestionPurposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNext, PublicTitleBinding includeTitle,
      RecyclerView recyclerView) {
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
  public static FragmentQuestionPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root is left unattached and without a container's layout params; the
   * caller must add it.
   */
  @NonNull
  public static FragmentQuestionPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionPurposeBinding>inflateInternal(inflater, R.layout.fragment_question_purpose, null, false, component);
  }

  /**
   * Every inflate overload reaches this one, which hands root and attachToRoot to the inflater
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentQuestionPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionPurposeBinding>inflateInternal(inflater, R.layout.fragment_question_purpose, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated fragment_question_purpose layout, because the base
   * bind is keyed by that layout id.
   */
  public static FragmentQuestionPurposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionPurposeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuestionPurposeBinding)bind(component, view, R.layout.fragment_question_purpose);
  }
}
