/*
 * Defines the typed handle for the fragment_login_sex_new layout. It holds final references to the
 * layout's next button, container, title include, two images and three text views, plus a bindable
 * QuestionViewModel slot. Callers get an instance only through the static inflate and bind
 * overloads. Each overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_login_sex_new, and DataBindingUtil's default component is filled in when none
 * is given. The concrete subclass supplies setViewModel and passes the view references through the
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.question.QuestionViewModel;

public abstract class FragmentLoginSexNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final ConstraintLayout clSex;

  /**
   * This holds the binding of the included public_title layout, not a plain view, so the title's
   * own views are reached through it.
   */
  @NonNull
  public final PublicTitleBinding includeTitle;

  @NonNull
  public final ImageView ivSexMan;

  @NonNull
  public final ImageView ivSexWoman;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexMan;

  @NonNull
  public final TextView tvSexWoman;

  /**
   * getViewModel reads this field, and only the subclass's setViewModel writes it, so it stays
   * null until that is called.
   */
  @Bindable
  public QuestionViewModel mViewModel;

  /**
   * The int count goes straight to ViewDataBinding, which uses it to size its tracking of observed
   * fields; each view argument arrives already cast by the subclass.
   */
  public FragmentLoginSexNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNext, ConstraintLayout clSex, PublicTitleBinding includeTitle,
      ImageView ivSexMan, ImageView ivSexWoman, TextView tvSex, TextView tvSexMan,
      TextView tvSexWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clSex = clSex;
    this.includeTitle = includeTitle;
    this.ivSexMan = ivSexMan;
    this.ivSexWoman = ivSexWoman;
    this.tvSex = tvSex;
    this.tvSexMan = tvSexMan;
    this.tvSexWoman = tvSexWoman;
  }

  /**
   * The subclass decides whether setting the model also marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginSexNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added to it; the
   * default component is filled in before delegating.
   */
  @NonNull
  public static FragmentLoginSexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginSexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginSexNewBinding>inflateInternal(inflater, R.layout.fragment_login_sex_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginSexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the returned binding's root view has no parent
    // until the caller adds one.
    return ViewDataBinding.<FragmentLoginSexNewBinding>inflateInternal(inflater, R.layout.fragment_login_sex_new, null, false, component);
  }

  /**
   * The view must come from fragment_login_sex_new, because that layout id is what selects the
   * binding class built for it.
   */
  public static FragmentLoginSexNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginSexNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginSexNewBinding)bind(component, view, R.layout.fragment_login_sex_new);
  }
}
