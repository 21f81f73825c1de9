/*
 * Declares the binding type for fragment_question_weight, which exposes the next button, a
 * CardView, the included title binding, a background ImageView, a RulerView and a TextView, plus a
 * QuestionViewModel variable. Callers obtain instances through the static inflate and bind
 * methods. These resolve the layout id through ViewDataBinding or DataBindingUtil and return the
 * concrete subclass, which fills the fields through the constructor and implements setViewModel.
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

public abstract class FragmentQuestionWeightBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final CardView cvWeight;

  /**
   * This holds the binding of the included public_title layout rather than a plain view, so it
   * carries its own dirty state.
   */
  @NonNull
  public final PublicTitleBinding includeTitle;

  @NonNull
  public final ImageView ivBgWeight;

  /**
   * RulerView is the app's own view type, and the binding only holds a reference to it.
   */
  @NonNull
  public final RulerView rulerWeight;

  @NonNull
  public final TextView tvTitle;

  /**
   * This stays null until setViewModel is called on the concrete binding.
   */
  @Bindable
  public QuestionViewModel mViewModel;

  public FragmentQuestionWeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNext, CardView cvWeight,
      PublicTitleBinding includeTitle, ImageView ivBgWeight, RulerView rulerWeight,
      TextView tvTitle) {
    // _localFieldCount is passed straight to ViewDataBinding. The six view references are stored
    // exactly as the subclass supplies them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cvWeight = cvWeight;
    this.includeTitle = includeTitle;
    this.ivBgWeight = ivBgWeight;
    this.rulerWeight = rulerWeight;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuestionWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default DataBindingComponent, and attachToRoot chooses whether the
    // new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_question_weight and returns the binding created for it.
    return ViewDataBinding.<FragmentQuestionWeightBinding>inflateInternal(inflater, R.layout.fragment_question_weight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionWeightBinding>inflateInternal(inflater, R.layout.fragment_question_weight, null, false, component);
  }

  public static FragmentQuestionWeightBinding bind(@NonNull View view) {
    // This binds an already inflated fragment_question_weight view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast then narrows the result
    // to this type.
    return (FragmentQuestionWeightBinding)bind(component, view, R.layout.fragment_question_weight);
  }
}
