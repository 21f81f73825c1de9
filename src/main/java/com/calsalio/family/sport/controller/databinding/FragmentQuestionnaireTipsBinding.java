/*
 * Declares the binding type for fragment_questionnaire_tips, which holds references to the
 * layout's buttons, containers, images and text views. Unlike the question bindings, it has no
 * variables and no included binding. Callers obtain it from the static inflate or bind methods,
 * which pass the layout id to ViewDataBinding or DataBindingUtil. The constructor stores each view
 * reference as supplied.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class FragmentQuestionnaireTipsBinding extends ViewDataBinding {
  /**
   * The next button is an AppCompatButton here, while the question layouts use an
   * AppCompatTextView for theirs.
   */
  @NonNull
  public final AppCompatButton btnNext;

  /**
   * clNext and clTitle are the two ConstraintLayout containers with ids in the layout.
   */
  @NonNull
  public final ConstraintLayout clNext;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * ivBack, ivScanner, ivShare and ivWebImg are the image views with ids, stored in alphabetical
   * order.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScanner;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWebImg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  public FragmentQuestionnaireTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, ConstraintLayout clNext,
      ConstraintLayout clTitle, ImageView ivBack, ImageView ivScanner, ImageView ivShare,
      ImageView ivWebImg, TextView tv1, TextView tv2, TextView tvEdit, TextView tvJump,
      TextView tvRead, TextView tvSave, TextView tvTitle) {
    // _localFieldCount is passed straight to ViewDataBinding, since this class declares no
    // observable variable of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clNext = clNext;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivScanner = ivScanner;
    this.ivShare = ivShare;
    this.ivWebImg = ivWebImg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvEdit = tvEdit;
    this.tvJump = tvJump;
    this.tvRead = tvRead;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentQuestionnaireTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default DataBindingComponent, and attachToRoot decides whether the
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionnaireTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_questionnaire_tips and returns the binding created for
    // that layout.
    return ViewDataBinding.<FragmentQuestionnaireTipsBinding>inflateInternal(inflater, R.layout.fragment_questionnaire_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionnaireTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionnaireTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionnaireTipsBinding>inflateInternal(inflater, R.layout.fragment_questionnaire_tips, null, false, component);
  }

  public static FragmentQuestionnaireTipsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionnaireTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds, and the cast narrows the result to
    // this type.
    return (FragmentQuestionnaireTipsBinding)bind(component, view, R.layout.fragment_questionnaire_tips);
  }
}
