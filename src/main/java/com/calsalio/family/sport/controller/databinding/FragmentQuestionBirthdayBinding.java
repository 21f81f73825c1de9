/*
 * Typed handle over the fragment_question_birthday layout. It exposes the next button, the
 * included public_title binding and the birthday container as final fields, plus a
 * QuestionViewModel slot. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in the base bind with the same id, so callers get this
 * type back without naming the implementing class. Overloads that take no component argument fill
 * it in from DataBindingUtil.getDefaultComponent().
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.question.QuestionViewModel;

public abstract class FragmentQuestionBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final PublicTitleBinding includeTitle;

  @NonNull
  public final LinearLayoutCompat llBirthday;

  /**
   * getViewModel reads this field. The subclass's setViewModel writes it, which is why that setter
   * is abstract here.
   */
  @Bindable
  public QuestionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the implementation
   * passes 1, for the included title binding.
   */
  public FragmentQuestionBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNext, PublicTitleBinding includeTitle, LinearLayoutCompat llBirthday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.includeTitle = includeTitle;
    this.llBirthday = llBirthday;
  }

  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuestionBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached,
   * so the caller must add it.
   */
  @NonNull
  public static FragmentQuestionBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag match the no-parent overload that forwards here.
    return ViewDataBinding.<FragmentQuestionBirthdayBinding>inflateInternal(inflater, R.layout.fragment_question_birthday, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionBirthdayBinding>inflateInternal(inflater, R.layout.fragment_question_birthday, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated fragment_question_birthday layout, because the lookup
   * is keyed by that layout id.
   */
  public static FragmentQuestionBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionBirthdayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQuestionBirthdayBinding)bind(component, view, R.layout.fragment_question_birthday);
  }
}
