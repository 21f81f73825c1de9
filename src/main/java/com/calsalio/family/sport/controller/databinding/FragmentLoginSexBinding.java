/*
 * Exposes the fragment_login_sex views that screen code reads: a button, two CardViews, an
 * included title binding and three ImageViews. It has no view-model slot, so no setViewModel or
 * getViewModel is declared. Static factories either inflate R.layout.fragment_login_sex through
 * ViewDataBinding.inflateInternal or wrap an already inflated view through bind. The overloads
 * without a component delegate with DataBindingUtil's default component. The concrete subclass
 * assigns the seven final fields once through the protected constructor.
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
 * Binding for fragment_login_sex (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentLoginSexBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnNext;

  @NonNull
  public final androidx.cardview.widget.CardView cvFemale;

  @NonNull
  public final androidx.cardview.widget.CardView cvMale;

  /**
   * A child binding for the included title layout; unlike the other fields it is not a View.
   */
  @NonNull
  public final com.calsalio.family.sport.controller.databinding.PublicTitleBinding includeTitle;

  @NonNull
  public final android.widget.ImageView ivFemale;

  @NonNull
  public final android.widget.ImageView ivMale;

  @NonNull
  public final android.widget.ImageView ivSex;

  /**
   * The seven view arguments must follow the slot order 1 to 7 that the subclass casts from its
   * binding array; a mismatch gives a ClassCastException or the wrong view in a field.
   */
  protected FragmentLoginSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnNext,
      androidx.cardview.widget.CardView cvFemale,
      androidx.cardview.widget.CardView cvMale,
      com.calsalio.family.sport.controller.databinding.PublicTitleBinding includeTitle,
      android.widget.ImageView ivFemale,
      android.widget.ImageView ivMale,
      android.widget.ImageView ivSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cvFemale = cvFemale;
    this.cvMale = cvMale;
    this.includeTitle = includeTitle;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivSex = ivSex;
  }

  @NonNull
  public static FragmentLoginSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters.
    return ViewDataBinding.<FragmentLoginSexBinding>inflateInternal(inflater, R.layout.fragment_login_sex, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller has to add the returned root view.
    return ViewDataBinding.<FragmentLoginSexBinding>inflateInternal(inflater, R.layout.fragment_login_sex, null, false, component);
  }

  public static FragmentLoginSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginSexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_login_sex.
    return (FragmentLoginSexBinding)bind(component, view, R.layout.fragment_login_sex);
  }
}
