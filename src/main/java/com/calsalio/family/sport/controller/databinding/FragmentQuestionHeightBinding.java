/*
 * Typed handle over the fragment_question_height layout. It exposes six views as final fields: the
 * next button, a card, the included public_title binding, a background image, a RulerView and a
 * title text, plus a QuestionViewModel slot. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal and every bind overload to the base bind, both with that layout
 * id, so callers receive this type directly. Overloads with no component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields from the mapped
 * view tree and implements setViewModel.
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

public abstract class FragmentQuestionHeightBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final CardView cvHeight;

  @NonNull
  public final PublicTitleBinding includeTitle;

  @NonNull
  public final ImageView ivBgHeight;

  @NonNull
  public final RulerView rulerHeight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getViewModel and written only through the subclass's setViewModel, which is why
   * that setter stays abstract.
   */
  @Bindable
  public QuestionViewModel mViewModel;

  /**
   * The parameters follow the field order, which is not the slot order of the mapped views; the
   * implementation casts each slot to the matching parameter. _localFieldCount is 1 there, for the
   * title binding.
   */
  public FragmentQuestionHeightBinding(Object _bindingComponent, View _root,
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
  public static FragmentQuestionHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root is not attached and gets no container layout params; the
   * caller adds it.
   */
  @NonNull
  public static FragmentQuestionHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionHeightBinding>inflateInternal(inflater, R.layout.fragment_question_height, null, false, component);
  }

  /**
   * All inflate overloads end here, where root and attachToRoot go to the inflater as passed.
   */
  @Deprecated
  @NonNull
  public static FragmentQuestionHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionHeightBinding>inflateInternal(inflater, R.layout.fragment_question_height, root, attachToRoot, component);
  }

  /**
   * The view has to be the root of an inflated fragment_question_height layout, because the base
   * bind looks it up by that layout id.
   */
  public static FragmentQuestionHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionHeightBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuestionHeightBinding)bind(component, view, R.layout.fragment_question_height);
  }
}
