/*
 * Exposes the action library layout as a RecyclerView field, the included title's own binding, and
 * a bindable SportCourseViewModel. An implementation supplies both views to the constructor and
 * must implement setViewModel, which fills mViewModel for getViewModel to return. The inflate
 * overloads load fragment_sport_action_library through inflateInternal, optionally attaching to a
 * parent, and the bind overloads wrap an existing view. Forms without a component use
 * DataBindingUtil's default.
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
 * Binding for fragment_sport_action_library (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentSportActionLibraryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Binding of the included public_title layout, not a plain view; the title's own views are
   * reached through it.
   */
  @NonNull
  public final com.calsalio.family.sport.controller.databinding.PublicTitleBinding title;

  /**
   * Bindable so setViewModel can notify observers; null until set.
   */
  @Bindable
  protected com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel mViewModel;

  /**
   * The implementation passes 1 as the local field count and registers title as a child after this
   * constructor returns.
   */
  protected FragmentSportActionLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.calsalio.family.sport.controller.databinding.PublicTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * The implementation stores the value, raises a dirty bit, notifies and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel viewModel);

  @Nullable
  public com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentSportActionLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportActionLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<FragmentSportActionLibraryBinding>inflateInternal(inflater, R.layout.fragment_sport_action_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportActionLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportActionLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<FragmentSportActionLibraryBinding>inflateInternal(inflater, R.layout.fragment_sport_action_library, null, false, component);
  }

  public static FragmentSportActionLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportActionLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on an already inflated view and casts it.
    return (FragmentSportActionLibraryBinding)bind(component, view, R.layout.fragment_sport_action_library);
  }
}
