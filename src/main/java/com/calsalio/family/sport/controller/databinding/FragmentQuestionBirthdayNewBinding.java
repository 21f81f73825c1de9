/*
 * Defines the typed handle for the fragment_question_birthday_new layout. It exposes only the next
 * button and the included title binding, plus a bindable QuestionViewModel slot. Instances come
 * from the static inflate and bind overloads, each of which ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The default component is filled in
 * where none is passed, and the subclass implements setViewModel.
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
import com.calsalio.family.sport.controller.ui.question.QuestionViewModel;

public abstract class FragmentQuestionBirthdayNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  /**
   * This is the included public_title binding, and the title's views are reached through it.
   */
  @NonNull
  public final PublicTitleBinding includeTitle;

  /**
   * This stays null until the subclass's setViewModel stores a value; getViewModel returns it as
   * is.
   */
  @Bindable
  public QuestionViewModel mViewModel;

  /**
   * Only two views are passed in, and the local field count goes unchanged to ViewDataBinding.
   */
  public FragmentQuestionBirthdayNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNext, PublicTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.includeTitle = includeTitle;
  }

  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuestionBirthdayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuestionBirthdayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here; when attachToRoot is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionBirthdayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionBirthdayNewBinding>inflateInternal(inflater, R.layout.fragment_question_birthday_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionBirthdayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<FragmentQuestionBirthdayNewBinding>inflateInternal(inflater, R.layout.fragment_question_birthday_new, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_question_birthday_new, since that id picks the
   * binding class to build.
   */
  public static FragmentQuestionBirthdayNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionBirthdayNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQuestionBirthdayNewBinding)bind(component, view, R.layout.fragment_question_birthday_new);
  }
}
