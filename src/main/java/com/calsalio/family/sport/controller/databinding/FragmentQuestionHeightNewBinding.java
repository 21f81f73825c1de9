/*
 * Defines the typed handle for the fragment_question_height_new layout. It exposes a next button,
 * a card, the title include, a background image, a RulerView and a title text view, plus a
 * bindable QuestionViewModel slot. The static inflate and bind overloads each end in
 * ViewDataBinding.inflateInternal or bind with that layout id. Where no component is given,
 * DataBindingUtil's default component is supplied. The subclass supplies setViewModel and hands
 * the cast views to the constructor.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.question.QuestionViewModel;
import com.calsalio.family.sport.controller.views.RulerView;

public abstract class FragmentQuestionHeightNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final CardView cvHeight;

  /**
   * This is a binding of the included public_title layout, not a single view.
   */
  @NonNull
  public final PublicTitleBinding includeTitle;

  @NonNull
  public final ImageView ivBgHeight;

  /**
   * This is the project's own RulerView type, so mapBindings must find a RulerView at this id or
   * the subclass's cast fails.
   */
  @NonNull
  public final RulerView rulerHeight;

  @NonNull
  public final TextView tvTitle;

  /**
   * This stays null until the subclass's setViewModel runs, and getViewModel returns it unchanged.
   */
  @Bindable
  public QuestionViewModel mViewModel;

  /**
   * The count argument goes straight to ViewDataBinding, and every view parameter is assigned once
   * here and never reassigned.
   */
  public FragmentQuestionHeightNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNext, CardView cvHeight,
      PublicTitleBinding includeTitle, ImageView ivBgHeight, RulerView rulerHeight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cvHeight = cvHeight;
    this.includeTitle = includeTitle;
    this.ivBgHeight = ivBgHeight;
    this.rulerHeight = rulerHeight;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuestionHeightNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuestionHeightNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is added before delegating, and root is used for layout params even
    // when nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionHeightNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionHeightNewBinding>inflateInternal(inflater, R.layout.fragment_question_height_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionHeightNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the returned view has no parent yet.
    return ViewDataBinding.<FragmentQuestionHeightNewBinding>inflateInternal(inflater, R.layout.fragment_question_height_new, null, false, component);
  }

  /**
   * The given view must have been inflated from fragment_question_height_new, since that layout id
   * decides which binding class is produced.
   */
  public static FragmentQuestionHeightNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionHeightNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQuestionHeightNewBinding)bind(component, view, R.layout.fragment_question_height_new);
  }
}
