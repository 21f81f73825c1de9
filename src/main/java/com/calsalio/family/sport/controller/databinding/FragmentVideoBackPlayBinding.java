/*
 * Declares the binding for fragment_video_back_play, which holds a RecyclerView, the included
 * title's binding and a VideoBackPlayViewModel field. The static inflate overloads add the default
 * component or a null, unattached parent and end in inflateInternal, while bind casts the base
 * result to this type. A concrete subclass supplies the views through the constructor and
 * implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.videobackplay.VideoBackPlayViewModel;

public abstract class FragmentVideoBackPlayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final PublicTitleBinding title;

  /**
   * Null until setViewModel runs; getViewModel returns this field.
   */
  @Bindable
  public VideoBackPlayViewModel mViewModel;

  /**
   * The title is passed as a binding so its own views and bindings stay reachable.
   */
  public FragmentVideoBackPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, PublicTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable VideoBackPlayViewModel viewModel);

  @Nullable
  public VideoBackPlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoBackPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoBackPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoBackPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentVideoBackPlayBinding>inflateInternal(inflater, R.layout.fragment_video_back_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoBackPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoBackPlayBinding>inflateInternal(inflater, R.layout.fragment_video_back_play, null, false, component);
  }

  public static FragmentVideoBackPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBackPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_video_back_play; the cast narrows the base result.
    return (FragmentVideoBackPlayBinding)bind(component, view, R.layout.fragment_video_back_play);
  }
}
