/*
 * Holds the action type screen's RecyclerView, SmartRefreshLayout and included title binding, plus
 * a bindable SportCourseViewModel. A subclass constructor passes the three views in order and
 * implements setViewModel, and getViewModel just returns whatever that setter left in mViewModel.
 * The inflate overloads load fragment_sport_action_type through inflateInternal, and the bind
 * overloads wrap a view already inflated from it; overloads without a component pass
 * DataBindingUtil's default component.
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
 * Binding for fragment_sport_action_type; fields and their order follow the constructor of FragmentSportActionTypeBindingImpl.
 */
public abstract class FragmentSportActionTypeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Pull-to-refresh container; this class only holds the reference.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included public_title layout, not a plain view.
   */
  @NonNull
  public final com.calsalio.family.sport.controller.databinding.PublicTitleBinding title;

  /**
   * Bindable so a setter can announce changes through notifyPropertyChanged; null until set.
   */
  @Bindable
  protected com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel mViewModel;

  /**
   * The three views are stored unchanged; the local field count comes from the subclass.
   */
  protected FragmentSportActionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.calsalio.family.sport.controller.databinding.PublicTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  /**
   * A subclass decides whether setting the view model also notifies observers and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel viewModel);

  @Nullable
  public com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSportActionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportActionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<FragmentSportActionTypeBinding>inflateInternal(inflater, R.layout.fragment_sport_action_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportActionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportActionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<FragmentSportActionTypeBinding>inflateInternal(inflater, R.layout.fragment_sport_action_type, null, false, component);
  }

  public static FragmentSportActionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportActionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on an already inflated view and casts it to this type.
    return (FragmentSportActionTypeBinding)bind(component, view, R.layout.fragment_sport_action_type);
  }
}
