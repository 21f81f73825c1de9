/*
 * Gives typed access to a RecyclerView and two TextViews in the user-effect list item layout.
 * Every bind and inflate overload reaches the data binding library with
 * R.layout.view_user_effect_list_item and casts what it returns to this type. The concrete
 * subclass sets the three fields once.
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

public abstract class ViewUserEffectListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * The order is recyclerView, tvInfo, tvName; a subclass that swaps the two TextViews still
   * compiles but binds them to the wrong fields.
   */
  public ViewUserEffectListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvInfo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  /**
   * view must be the root of this layout as inflated with its binding information; the default
   * component is used.
   */
  public static ViewUserEffectListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root must be non-null when attachToRoot is true.
   */
  @NonNull
  public static ViewUserEffectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws ClassCastException if the library maps the layout to a class outside this hierarchy.
   */
  @Deprecated
  public static ViewUserEffectListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewUserEffectListItemBinding)bind(component, view, R.layout.view_user_effect_list_item);
  }

  @Deprecated
  @NonNull
  public static ViewUserEffectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewUserEffectListItemBinding)inflateInternal(inflater, R.layout.view_user_effect_list_item, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static ViewUserEffectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserEffectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewUserEffectListItemBinding)inflateInternal(inflater, R.layout.view_user_effect_list_item, null, false, component);
  }
}
