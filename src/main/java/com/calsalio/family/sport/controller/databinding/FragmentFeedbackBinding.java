/*
 * Exposes six views of fragment_feedback as final fields set once by a subclass constructor: the
 * next button, a content edit text, two recycler views, a character-count text view and the
 * included title's child binding. It also holds a bindable SettingViewModel that subclasses set
 * through the abstract setViewModel; getViewModel returns it, or null before any call. Instances
 * come from the static inflate and bind factories. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass this
 * layout's id to inflateInternal or to bind.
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
 * Binding for fragment_feedback; fields and their order follow the constructor of FragmentFeedbackBindingImpl.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPic;

  /**
   * Holds the included title layout's own binding, not a bare view.
   */
  @NonNull
  public final com.calsalio.family.sport.controller.databinding.PublicTitleBinding title;

  @NonNull
  public final android.widget.TextView tvCount;

  /**
   * Protected so the concrete setViewModel can assign it; getViewModel only reads it.
   */
  @Bindable
  protected com.calsalio.family.sport.controller.ui.setting.SettingViewModel mViewModel;

  /**
   * A subclass must pass the views in this order; swapping the two RecyclerView arguments would
   * compile yet bind recyclerView and rvPic to each other's views.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnNext,
      androidx.appcompat.widget.AppCompatEditText etContent,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.recyclerview.widget.RecyclerView rvPic,
      com.calsalio.family.sport.controller.databinding.PublicTitleBinding title,
      android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etContent = etContent;
    this.recyclerView = recyclerView;
    this.rvPic = rvPic;
    this.title = title;
    this.tvCount = tvCount;
  }

  /**
   * Implementations store the model in mViewModel and mark the binding for rebinding.
   */
  public abstract void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.setting.SettingViewModel viewModel);

  @Nullable
  public com.calsalio.family.sport.controller.ui.setting.SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root is returned detached for the caller to place.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Retrieves the binding for this layout id on the view and casts it to this type.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
