/*
 * Abstract binding for the sport-course layout, exposing its title text, action text and list view
 * as final public fields. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those hand the
 * layout resource id to ViewDataBinding's inflateInternal or bind, which return the concrete
 * binding for that layout.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.family.sport.controller.R;

public abstract class HomeViewSportCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the views they found; _localFieldCount is the number of observed fields,
   * which the shown subclass sets to 0.
   */
  public HomeViewSportCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvAction, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeViewSportCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot flag are forwarded unchanged to inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeViewSportCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeViewSportCourseBinding bind(@NonNull View view) {
    // The view must come from home_view_sport_course, because the overload casts the result to
    // this type and any other binding type throws ClassCastException.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeViewSportCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library choose the binding class for this layout.
    return ViewDataBinding.<HomeViewSportCourseBinding>inflateInternal(inflater, R.layout.home_view_sport_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeViewSportCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeViewSportCourseBinding>inflateInternal(inflater, R.layout.home_view_sport_course, null, false, component);
  }

  @Deprecated
  public static HomeViewSportCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeViewSportCourseBinding) ViewDataBinding.bind(component, view, R.layout.home_view_sport_course);
  }
}
