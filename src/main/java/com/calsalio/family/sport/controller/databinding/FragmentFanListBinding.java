/*
 * Exposes the recycler view, refresh layout and the included title's child binding of
 * fragment_fan_list as final fields. It also holds a bindable MessageViewModel that subclasses set
 * through the abstract setViewModel. Instances come from the static inflate and bind factories.
 * The overloads without a component add DataBindingUtil's default component and forward to the
 * deprecated ones, which use this layout's id. getViewModel returns whatever the last setViewModel
 * stored, or null before any call.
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
 * Binding for fragment_fan_list (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentFanListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * A child binding for the included public_title layout rather than a plain view, so its state is
   * managed through this binding.
   */
  @NonNull
  public final com.calsalio.family.sport.controller.databinding.PublicTitleBinding title;

  /**
   * Written only by the subclass's setViewModel; the field is protected so that override can store
   * it.
   */
  @Bindable
  protected com.calsalio.family.sport.controller.ui.message.MessageViewModel mViewModel;

  /**
   * The arguments match the subclass casts from binding slots 1 to 3; slot 3 is the include's
   * binding.
   */
  protected FragmentFanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.calsalio.family.sport.controller.databinding.PublicTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  /**
   * Implementations store the model and mark the binding dirty; the subclass shown also notifies
   * BR.viewModel and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.message.MessageViewModel viewModel);

  @Nullable
  public com.calsalio.family.sport.controller.ui.message.MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFanListBinding>inflateInternal(inflater, R.layout.fragment_fan_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller receives a detached root.
    return ViewDataBinding.<FragmentFanListBinding>inflateInternal(inflater, R.layout.fragment_fan_list, null, false, component);
  }

  public static FragmentFanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFanListBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this layout id on the view and casts it to this type.
    return (FragmentFanListBinding)bind(component, view, R.layout.fragment_fan_list);
  }
}
